/*
 * Shows a header row followed by car models in a RecyclerView, narrows them with a
 * case-insensitive name filter, and reports taps and emptiness through two LiveData fields.
 * addData replaces both the full list and the displayed list. The Filter from getFilter replaces
 * only the displayed list, so every query searches the full list last given to addData. Row 0 is
 * always the header, and row n shows displayed model n-1. Binding the header sets hideRecycler
 * from LIST_SIZE.
 */
package com.quatatra.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatra.app.R;
import com.quatatra.app.data.model.car_model.CarBrandModel.CarModel;

import java.util.ArrayList;
import java.util.List;

public class SelectedModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Row 0 gets TYPE_HEADER and every later row TYPE_ITEM; onCreateViewHolder builds a header for
     * any type other than TYPE_ITEM.
     */
    private final static int TYPE_HEADER = 0;
    private final static int TYPE_ITEM = 1;
    /**
     * Count of models in the latest list from addData or publishResults, read only when the header
     * binds.
     */
    private int LIST_SIZE = 0;
    /**
     * Receives the tapped model on each item click.
     */
    public MutableLiveData<CarModel> selectedModelItem = new MutableLiveData<>();
    /**
     * True when the header binds with no models, false whenever an item row binds.
     */
    public MutableLiveData<Boolean> hideRecycler = new MutableLiveData<>();

    /**
     * Full list searched by the filter; selectedModelListFilter below is what the rows display.
     */
    private List<CarModel> selectedModelList = new ArrayList<>();
    private List<CarModel> selectedModelListFilter = new ArrayList<>();
    /**
     * Name compared exactly with each row's name to choose its text color.
     */
    private String selectedCarModel;

    /**
     * Copies the elements of data into the adapter's own lists and redraws every row; an empty
     * data leaves only the header, whose bind then sets hideRecycler to true.
     */
    public void addData(List<CarModel> data, String selectedCarModel) {
        this.selectedCarModel = selectedCarModel;

        this.LIST_SIZE = data.size();

        selectedModelList.clear();
        selectedModelList.addAll(data);

        selectedModelListFilter.clear();
        selectedModelListFilter.addAll(data);

        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // Returns a new Filter on each call; Android runs performFiltering off the main thread and
        // publishResults on it.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<CarModel> results;
                // An empty query publishes the full list object itself, so both fields then refer
                // to the same list until a non-empty query is published.
                if (charString.isEmpty()) {
                    results = selectedModelList;
                } else {
                    List<CarModel> filteredList = new ArrayList<>();
                    for (CarModel row : selectedModelList) {
                        // Case-insensitive substring test, so the query "ab" keeps rows named
                        // "Cab" and "xABy".
                        if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    results = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because both branches hand back an ArrayList.
                selectedModelListFilter = (ArrayList<CarModel>) filterResults.values;
                // LIST_SIZE is updated with the published results so the header knows whether any
                // match exists.
                LIST_SIZE = selectedModelListFilter.size();
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: three displayed models give four rows, with positions 1 to
        // 3 reading indexes 0 to 2.
        return selectedModelListFilter != null ? selectedModelListFilter.size() + 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SelectedModelViewHolder) {
            // A bound item row means at least one model is on screen, so the list is shown.
            hideRecycler.setValue(false);
            ((SelectedModelViewHolder) holder).bind(selectedModelListFilter.get(position - 1));
            ((SelectedModelViewHolder) holder).itemView.setOnClickListener(v -> selectedModelItem.setValue(selectedModelListFilter.get(position - 1)));
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).textViewTitle.setText(R.string.label_select_model);
            // Header-only case: after a query with no match LIST_SIZE is 0, getItemCount returns
            // 1, and this sets hideRecycler to true.
            hideRecycler.setValue(LIST_SIZE <= 0);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_category_model_year, parent, false);
            return new SelectedModelViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_category_model_year_header, parent, false);
            return new HeaderViewHolder(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;

    }

    /**
     * ButterKnife fills textViewTitle from the header layout when the holder is built.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView_title)
        TextView textViewTitle;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Not static because bind reads the adapter's selectedCarModel.
     */
    class SelectedModelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView_year)
        TextView textViewYear;


        SelectedModelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CarModel model) {
            textViewYear.setText(model.getName());
            // The model whose name equals selectedCarModel exactly gets the primary color and
            // every other model color_333333; a null selectedCarModel highlights none.
            textViewYear.setTextColor(model.getName().equals(selectedCarModel) ?
                    ContextCompat.getColor(itemView.getContext(), R.color.primary) :
                    ContextCompat.getColor(itemView.getContext(), R.color.color_333333));
        }
    }
}
