/*
 * Shows a list of production years under one title row in a RecyclerView and reports which year is
 * tapped. Adapter position 0 is the header, and every later position p shows data.get(p - 1), so
 * the item count is the list size plus one. addData replaces the years and the highlighted
 * selection, and initAdapter sets the header font; both trigger a full rebind. Taps are pushed to
 * the LiveData returned by getMutableLiveData, where observers read the chosen year.
 */
package com.quatatra.app.mvvm.ui.motorbike;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import app.binding.CarCategoryModelYearBinding;
import com.quatatra.app.databinding.ItemCarCategoryModelYearHeaderBinding;
import com.quatatra.app.mvvm.data.repository.LocalRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class MotorbikeProductionYearAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * View type codes: items use 1, and the header uses typeHeader, which is never assigned and so
   * stays 0, matching the header's position.
   */
  private final int typeItem;
  private int typeHeader;
  private LocalRepository localRepository;
  private final androidx.lifecycle.MutableLiveData<String> mutableLiveData;
  private final List<String> data;
  private Typeface typeface;
  /**
   * The year drawn in the highlight colour; it may be null, in which case no row matches.
   */
  private String selectedYear;

  public MotorbikeProductionYearAdapter(LocalRepository localRepository) {
    Intrinsics.checkNotNullParameter(localRepository, "localRepository");
    this.localRepository = localRepository;
    this.typeItem = 1;
    this.mutableLiveData = new MutableLiveData<>();
    this.data = new ArrayList<>();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    if (viewType == typeItem) {
      CarCategoryModelYearBinding binding = CarCategoryModelYearBinding.inflate(
              LayoutInflater.from(parent.getContext()),
              parent,
              false
      );
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                    LayoutInflater.from(parent.context),\n                    parent,\n                    false\n                )");
      return new MotorbikeProductionYearViewHolder(binding);
    } else {
      ItemCarCategoryModelYearHeaderBinding binding = ItemCarCategoryModelYearHeaderBinding.inflate(
              LayoutInflater.from(parent.getContext()),
              parent,
              false
      );
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                    LayoutInflater.from(parent.context),\n                    parent,\n                    false\n                )");
      return new MotorbikeProductionYearHeaderViewHolder(binding);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");

    // Item rows are offset by one for the header: with data ["2019", "2020"], position 1 shows
    // "2019" and position 2 shows "2020".
    if (holder instanceof MotorbikeProductionYearViewHolder) {
      ((MotorbikeProductionYearViewHolder) holder).onBind(data.get(position - 1), selectedYear);
      // The listener captures the position given at bind time and emits that year through
      // setValue, which LiveData requires on the main thread.
      holder.itemView.setOnClickListener(v -> mutableLiveData.setValue(data.get(position - 1)));
    } else if (holder instanceof MotorbikeProductionYearHeaderViewHolder) {
      // The header font is replaced only when the stored typeface preference equals
      // TYPEFACE_ZAWGYI; otherwise the layout's own font stays. The title text is set on every
      // bind.
      if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI) {
        ((MotorbikeProductionYearHeaderViewHolder) holder).getBinding().textViewTitle.setTypeface(typeface);
      }
      ((MotorbikeProductionYearHeaderViewHolder) holder).getBinding().textViewTitle.setText(R.string.label_select_year);
    }

  }

  /**
   * Clears before adding, so repeated calls replace the list rather than append to it; an empty
   * list leaves only the header.
   */
  public final void addData(List<String> list, String selectedYear) {
    Intrinsics.checkNotNullParameter(list, "list");
    data.clear();
    this.data.addAll(list);
    this.selectedYear = selectedYear;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // One extra slot for the header, so an empty list still gives a count of 1.
    return data.size() + 1;
  }

  @Override
  public int getItemViewType(int position) {
    // Only position 0 (typeHeader) is a header; all other positions are items.
    return position != typeHeader ? typeItem : typeHeader;
  }

  public final LocalRepository getLocalRepository() {
    return localRepository;
  }

  public final void setLocalRepository(LocalRepository localRepository) {
    Intrinsics.checkNotNullParameter(localRepository, "<set-?>");
    this.localRepository = localRepository;
  }

  public final MutableLiveData<String> getMutableLiveData() {
    return mutableLiveData;
  }

  /**
   * Stores the font the header uses on its next bind, and rebinds everything so the change shows
   * at once.
   */
  public final void initAdapter(Typeface typeface) {
    this.typeface = typeface;
    notifyDataSetChanged();
  }

  public static final class MotorbikeProductionYearViewHolder extends RecyclerView.ViewHolder {
    private final CarCategoryModelYearBinding binding;

    public MotorbikeProductionYearViewHolder(CarCategoryModelYearBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
    }

    public final CarCategoryModelYearBinding getBinding() {
      return binding;
    }

    /**
     * Colours the year with R.color.primary when it equals selectedYear, else with
     * R.color.color_333333. Intrinsics.areEqual compares null-safely, so a null selectedYear
     * matches no year.
     */
    public final void onBind(String year, String selectedYear) {
      Intrinsics.checkNotNullParameter(year, "year");
      binding.textViewYear.setText(year);
      binding.textViewYear.setTextColor(Intrinsics.areEqual(year, selectedYear) ? ContextCompat.getColor(itemView.getContext(), R.color.primary) : ContextCompat.getColor(itemView.getContext(), R.color.color_333333));
    }
  }

  public static final class MotorbikeProductionYearHeaderViewHolder extends RecyclerView.ViewHolder {
    private final ItemCarCategoryModelYearHeaderBinding binding;

    public MotorbikeProductionYearHeaderViewHolder(ItemCarCategoryModelYearHeaderBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
    }

    public final ItemCarCategoryModelYearHeaderBinding getBinding() {
      return binding;
    }
  }
}
