/*
 * Displays a list of categories as single text rows in a RecyclerView. addInterestedCategories
 * replaces the whole list and stores the typeface. Each bind then reads stored preferences to pick
 * which of the category's name fields to show, and applies that typeface.
 */
package com.quatatra.app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public class InterestedCategoryViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CategoriesModel.CategoryModel> interestedCategories = new ArrayList<>();
    private Typeface typeface;
    private Context mContext;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_selected_category, viewGroup, false);

        return new InterestedCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof InterestedCategoryViewHolder){
            InterestedCategoryViewHolder holder = (InterestedCategoryViewHolder) viewHolder;
            // The name depends on two preferences. When the boolean under key_language is true, or
            // unset since it defaults to true, the typeface int decides: TYPEFACE_ZAWGYI shows
            // getName and any other value shows getNameMmUnicode. When key_language is false,
            // getEnName is shown. The preferences are read on every bind, so a change takes effect
            // as rows rebind.
            holder.categoryNameTextView.setText(SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_language")?SharedPrefUtil.INSTANCE.readInt("key_typeface")==PreferenceKey.TYPEFACE_ZAWGYI?interestedCategories.get(position).getName():interestedCategories.get(position).getNameMmUnicode():interestedCategories.get(position).getEnName());


            holder.categoryNameTextView.setTypeface(typeface);

        }
    }

    @Override
    public int getItemCount() {
        return interestedCategories.size();
    }

    public void addInterestedCategories(final Context context,List<CategoriesModel.CategoryModel> categories, Typeface typeface) {
        this.typeface = typeface;
        this.mContext = context;

        // Clearing first makes this a full replacement, not an append; an empty argument leaves
        // the view with no rows, and notifyDataSetChanged redraws every row.
        interestedCategories.clear();
        interestedCategories.addAll(categories);

        notifyDataSetChanged();
    }

    class InterestedCategoryViewHolder extends RecyclerView.ViewHolder{
        TextView categoryNameTextView;

        InterestedCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryNameTextView = itemView.findViewById(R.id.textView_category_name);
        }
    }
}
