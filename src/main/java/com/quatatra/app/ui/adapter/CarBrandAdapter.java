/*
 * Shows a clickable list of car brands, each with a logo and a name, and ends it with a synthetic
 * Other row. addData replaces the rows and redraws. onBindViewHolder fills each row and wires a
 * click that posts the chosen model to carBrandItem, which observers read as the selection.
 */
package com.quatatra.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatatra.app.R;
import com.quatatra.app.data.model.car_model.CarBrandModel;

import java.util.ArrayList;
import java.util.List;

public class CarBrandAdapter extends RecyclerView.Adapter<CarBrandAdapter.CarBrandViewHolder> {

    /**
     * Holds the last clicked brand; setValue is used, so it must be called on the main thread,
     * which view clicks are.
     */
    public MutableLiveData<CarBrandModel> carBrandItem = new MutableLiveData<>();
    private List<CarBrandModel> carBrandModels = new ArrayList<>();

    /**
     * Replaces all rows. The Other entry is appended after copying the caller's rows, so it
     * is always the last row.
     */
    public void addData(List<CarBrandModel> carBrandModels) {
        this.carBrandModels.clear();
        this.carBrandModels.addAll(carBrandModels);
        // Example: three brands passed in give four rows, with Other at position 3.
        this.carBrandModels.add(new CarBrandModel("other","Other"));
        notifyDataSetChanged();
    }


    @Override
    public CarBrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_brand, parent, false);
        return new CarBrandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CarBrandViewHolder holder, int position) {
        // The lambda captures the position of this bind, so a click reports the model that was at
        // that position when the row was bound.
        holder.itemView.setOnClickListener(v -> {
            carBrandItem.setValue(carBrandModels.get(position));
        });
        holder.bind(carBrandModels.get(position));
    }

    @Override
    public int getItemCount() {
        // Before the first addData call this is 0; after it, at least 1, because of the Other row.
        return (carBrandModels != null) ? carBrandModels.size() : 0;
    }

    class CarBrandViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView_car_brand)
        ImageView imageViewCar;
        @BindView(R.id.textView_name)
        TextView textViewName;

        CarBrandViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CarBrandModel carBrandModel) {
            // The Other row, matched by its id, shows a bundled drawable; any other brand loads
            // its logo value, with the car drawable as placeholder while loading.
            if(carBrandModel.getId().equals("other")){
                Glide.with(itemView)
                        .load(itemView.getResources().getDrawable(R.drawable.ic_add_other))
                        .apply(new RequestOptions().placeholder(R.drawable.car))
                        .into(imageViewCar);
            }else{
                Glide.with(itemView)
                        .load(carBrandModel.getLogo())
                        .apply(new RequestOptions().placeholder(R.drawable.car))
                        .into(imageViewCar);
            }

            textViewName.setText(carBrandModel.getName());
        }
    }
}
