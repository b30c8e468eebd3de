/*
 * Shows a list of years in a RecyclerView with one header row above them. Position 0 is always the
 * header and position n shows years[n - 1], so every index into the list is shifted by one. The
 * caller supplies the years and the current choice through setYears and an optional header font
 * through setTypeface, and each call redraws the whole list. A tap on a year pushes that year
 * string to the LiveData from getSelectedYearEvents; the adapter itself does not move its
 * highlight on a tap.
 */
package com.quatatra.app.mvvm.ui.car.v3.production_year;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.binding.CarCategoryModelYearBinding;
import com.quatatra.app.databinding.ItemCarCategoryModelYearHeaderBinding;

import app.repository.AppPreferences;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class CarProductionYearAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final AppPreferences localRepository;
    /**
     * View-type codes are 0 for the header and 1 for each year row, and getItemViewType and
     * onCreateViewHolder must agree on them.
     */
    private final int headerViewType = 0;
    private final int yearViewType = 1;
    private MutableLiveData<String> selectedYearEvents= new MutableLiveData<>();
    /**
     * This is the adapter's own list: setYears clears and refills it, so later changes to the
     * caller's list are not seen.
     */
    private List<String> years = new ArrayList<>();
    private String selectedYear;
    private @Nullable
    Typeface typeface;

    public CarProductionYearAdapter(AppPreferences localRepository) {
        this.localRepository = localRepository;
    }

    /**
     * Replaces every row and redraws all of them. For example, with list [2020, 2021] and
     * selectedYear 2021, the count becomes 3 and row 2 is drawn highlighted.
     */
    public final void setYears(List<String> list, String selectedYear) {
        years.clear();
        years.addAll(list);
        this.selectedYear = selectedYear;
        notifyDataSetChanged();
    }

    /**
     * The font is used only by the header row, and the full refresh rebinds the header so the new
     * font takes effect.
     */
    public final void setTypeface(@Nullable Typeface typeface) {
        this.typeface = typeface;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // one extra row for the header
        return years.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty years list still yields one row, the header alone.
        return position == 0 ? headerViewType : yearViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Year rows read years[position - 1], so position 3 shows the third year, at index 2.
        if(holder instanceof YearViewHolder) {
            ((YearViewHolder) holder).bind(years.get(position - 1), selectedYear);
            // setValue delivers the tapped year to active observers; click events arrive on the
            // main thread that setValue requires.
            holder.itemView.setOnClickListener(v -> selectedYearEvents.setValue(years.get(position - 1)));
        } else if(holder instanceof HeaderViewHolder) {
            // the custom typeface is only applied for this font setting
            if(localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                ((HeaderViewHolder) holder).getBinding().textViewTitle.setTypeface(typeface);
            }
            ((HeaderViewHolder) holder).getBinding().textViewTitle.setText(R.string.label_select_year);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                     int viewType) {
        if(viewType == headerViewType) {
            return new HeaderViewHolder(
                    ItemCarCategoryModelYearHeaderBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    )
            );
        } else {
            return new YearViewHolder(
                    CarCategoryModelYearBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    )
            );
        }
    }

    public static final class YearViewHolder extends RecyclerView.ViewHolder {
        private final CarCategoryModelYearBinding binding;

        public YearViewHolder(CarCategoryModelYearBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Uses the primary color when year equals selectedYear and the common text color
         * otherwise. Both branches set a color, so a reused view never keeps an old highlight.
         */
        public final void bind(String year, String selectedYear) {
            binding.textViewYear.setText(year);
            binding.textViewYear.setTextColor(
                    Objects.equals(year, selectedYear)
                            ? ContextCompat.getColor(itemView.getContext(), R.color.primary)
                            : ContextCompat.getColor(itemView.getContext(), R.color.color_common_text_color));
        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final ItemCarCategoryModelYearHeaderBinding binding;

        public HeaderViewHolder(ItemCarCategoryModelYearHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemCarCategoryModelYearHeaderBinding getBinding() {
            return binding;
        }
    }

    /**
     * Returns the mutable object itself, so callers can both observe taps and set values.
     */
    public final MutableLiveData<String> getSelectedYearEvents() {
        return selectedYearEvents;
    }
}
