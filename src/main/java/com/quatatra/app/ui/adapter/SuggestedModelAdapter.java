/*
 * Lists suggested car models under a header that names the brand, filters them by name, and
 * reports taps and emptiness through two LiveData fields. addData sets the brand, the highlighted
 * model and both lists. The Filter from getFilter replaces only the displayed list, so each query
 * searches the full list from addData. Row 0 is always the header and row n shows displayed model
 * n-1. In this adapter hideRecycler is written only when the header binds, from LIST_SIZE.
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
import com.quatatra.app.data.model.car_model.CarBrandModel.CarSuggestedModel;

import java.util.ArrayList;
import java.util.List;

public class SuggestedModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Row 0 is TYPE_HEADER and all later rows TYPE_ITEM; onCreateViewHolder makes a header for any
     * type other than TYPE_ITEM.
     */
    private final static int TYPE_HEADER = 0;
    private final static int TYPE_ITEM = 1;
    /**
     * Size of the latest list from addData or publishResults; zero makes the header bind hide the
     * recycler.
     */
    private int LIST_SIZE = 0;
    /**
     * Receives the tapped suggested model on each item click.
     */
    public MutableLiveData<CarSuggestedModel> suggestedModelItem = new MutableLiveData<>();
    /**
     * Set only when the header binds: true when LIST_SIZE is zero or less, otherwise false.
     */
    public MutableLiveData<Boolean> hideRecycler = new MutableLiveData<>();

    /**
     * Full list that every query searches; suggestedModelListFilter is what the rows display.
     */
    private List<CarSuggestedModel> suggestedModelList = new ArrayList<>();
    private List<CarSuggestedModel> suggestedModelListFilter = new ArrayList<>();

    /**
     * Filled into the header text as the format argument of label_select_suggested_model, so it
     * should be set before the header binds.
     */
    private String brandName;
    private String selectedCarModel;

    /**
     * Copies the elements of data into the adapter's own lists and redraws every row; an empty
     * data shows only the header, which then hides the recycler.
     */
    public void addData(List<CarSuggestedModel> data, String brandName, String selectedCarModel) {
        this.brandName = brandName;
        this.selectedCarModel = selectedCarModel;

        this.LIST_SIZE = data.size();

        suggestedModelList.clear();
        suggestedModelList.addAll(data);

        suggestedModelListFilter.clear();
        suggestedModelListFilter.addAll(data);

        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is made on each call; Android runs performFiltering off the main thread and
        // publishes on it.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<CarSuggestedModel> results;
                // An empty query publishes the full list object itself, so both fields refer to
                // one list until a non-empty query is published.
                if (charString.isEmpty()) {
                    results = suggestedModelList;
                } else {
                    List<CarSuggestedModel> filteredList = new ArrayList<>();
                    for (CarSuggestedModel row : suggestedModelList) {
                        // Case-insensitive substring match, so the query "ab" keeps "Cab" and
                        // "xABy".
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
                // The cast holds because both branches produce an ArrayList.
                suggestedModelListFilter = (ArrayList<CarSuggestedModel>) filterResults.values;
                // Updated with the published results so the header can tell whether any match is
                // left.
                LIST_SIZE = suggestedModelListFilter.size();
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header: two displayed models give three rows, with positions 1 and
        // 2 reading indexes 0 and 1.
        return suggestedModelListFilter != null ? suggestedModelListFilter.size() + 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SuggestedModelViewHolder) {
            ((SuggestedModelViewHolder) holder).bind(suggestedModelListFilter.get(position - 1));
            ((SuggestedModelViewHolder) holder).itemView.setOnClickListener(v -> suggestedModelItem.setValue(suggestedModelListFilter.get(position - 1)));
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).textViewTitle.setText(holder.itemView.getContext().getString(R.string.label_select_suggested_model, brandName));
            // After a query with no match LIST_SIZE is 0 and only the header row remains, so this
            // sets hideRecycler to true.
            hideRecycler.setValue(LIST_SIZE <= 0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_category_model_year, parent, false);
            return new SuggestedModelViewHolder(v);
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
    class SuggestedModelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView_year)
        TextView textViewYear;


        SuggestedModelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CarSuggestedModel model) {
            textViewYear.setText(model.getName());
            // An exact, case-sensitive name match with selectedCarModel gets the primary color and
            // every other name color_333333; a null selectedCarModel matches nothing.
            textViewYear.setTextColor(model.getName().equals(selectedCarModel) ?
                    ContextCompat.getColor(itemView.getContext(), R.color.primary) :
                    ContextCompat.getColor(itemView.getContext(), R.color.color_333333));
        }
    }
}
