/*
 * Lists car brand names under a fixed title row and highlights the brand the caller marks as
 * selected. Position 0 is always the header, and each later position p shows brand p - 1, so
 * getItemViewType, getItemCount and onBindViewHolder share that offset. addData stores the
 * selection and replaces the rows. A click on a brand row posts that model to carBrandItem.
 */
package com.quatatra.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatra.app.R;
import com.quatatra.app.data.model.car_model.CarBrandModel;

import java.util.ArrayList;
import java.util.List;

public class CarBrandListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the brand clicked last; observers react to each new value.
     */
    public MutableLiveData<CarBrandModel> carBrandItem = new MutableLiveData<>();
    private List<CarBrandModel> carBrandModels = new ArrayList<>();
    /**
     * Compared with each row's name, not its id, so the highlight follows the displayed text.
     */
    private String selectedCarBrand;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * Rows and selection are swapped together before one full redraw, so the colours never mix old
     * and new selections.
     */
    public void addData(List<CarBrandModel> carBrandModels, String selectedCarBrand) {
        this.selectedCarBrand = selectedCarBrand;
        this.carBrandModels.clear();
        this.carBrandModels.addAll(carBrandModels);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any type other than TYPE_ITEM gets the header layout; both layouts are the same ones the
        // year picker inflates.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_category_model_year, parent, false);
            viewHolder = new CarBrandViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_category_model_year_header, parent, false);
            viewHolder = new HeaderViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Example: with brands A and B, position 1 shows A at index 0 and position 2 shows B at
        // index 1; the click uses the same offset.
        if (holder instanceof CarBrandViewHolder) {
            ((CarBrandViewHolder) holder).bind(carBrandModels.get(position - 1).getName());
            holder.itemView.setOnClickListener(v -> {
                carBrandItem.setValue(carBrandModels.get(position - 1));
            });
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).textViewTitle.setText(R.string.label_select_car_brand);
        }
    }

    /**
     * An empty list still gives 1, so only the header shows.
     */
    @Override
    public int getItemCount() {
        // one extra row for the header at position 0
        return (carBrandModels != null) ? carBrandModels.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header, so the title appears once at the top.
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }


    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView_title)
        TextView textViewTitle;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class CarBrandViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView_year)
        TextView textViewYear;

        CarBrandViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(String brandName) {
            textViewYear.setText(brandName);
            // A null selection never equals a name, so in that case every row uses the dark text
            // colour.
            if (brandName.equals(selectedCarBrand)) {
                textViewYear.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.primary));
            } else {
                textViewYear.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_333333));
            }
        }
    }

}
