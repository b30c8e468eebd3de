/*
 * Builds a fixed three-row screen for picking several townships: row 0 holds chips for
 * cityTownships, row 1 a divider, and row 2 chips for townships. Both chip rows read the same
 * selectedTownships list and selectionLimit, so a pick in either row counts toward one shared
 * limit. setData, setStyle, setSelectedTownships and clearSelectedTownships each change this
 * shared state and redraw all three rows. A chip tap toggles the township in selectedTownships, or
 * sets TRUE on getLimitReachedEvents when the limit is already hit. It then redraws only the row
 * holding that chip.
 */
package app.ui.location;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CityChipBinding;
import app.binding.CityItemBinding;
import app.binding.DividerItemBinding;
import app.repository.AppPreferences;

import com.nex3z.flowlayout.FlowLayout;
import com.quatatra.app.R;
import com.quatatra.app.mvvm.data.model.property.Regions;
import com.quatatra.app.mvvm.data.model.property.Townships;
import com.quatatra.app.mvvm.utils.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class TownshipGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * These values double as positions. getItemViewType maps position 0 to cityViewType, 1 to
   * dividerViewType and anything else to townshipViewType. getItemCount is fixed at 3, so there is
   * exactly one row of each kind.
   */
  private final int cityViewType = 0;

  private final int dividerViewType = 1;

  private final int townshipViewType = 2;

  private List<Townships> cityTownships = new ArrayList();

  private List<Townships> townships = new ArrayList();

  private Regions selectedRegion;
  private Typeface typeface;
  /**
   * Stays 0 until setStyle is called. With a limit of 0, a tap on an unselected chip adds nothing
   * and only fires the limit event.
   */
  private int selectionLimit;
  private final MutableLiveData<Boolean> limitReached;
  private AppPreferences repository;

  /**
   * The single selection shared by both chip rows. getSelectedTownships returns this list itself,
   * not a copy, so edits made through it skip the redraw that the setter methods perform.
   */
  private List<Townships> selectedTownships = new ArrayList();

  public final class CityViewHolder extends RecyclerView.ViewHolder {
    private final CityItemBinding binding;


    public CityViewHolder(CityItemBinding cityItemBinding) {
      super(cityItemBinding.getRoot());
      this.binding = cityItemBinding;
    }

    /**
     * Example with a limit of 3 and three townships selected. Tapping a selected chip removes it,
     * leaving 2. Tapping an unselected chip adds nothing and sets TRUE, which notifies observers
     * on every call even when the value is already TRUE. contains and remove match by
     * Townships.equals.
     */
    private static final void toggleTownship(TownshipGroupAdapter adapter, Townships townShip, CityViewHolder cityViewHolder, View view) {
      if (adapter.getSelectedTownships().contains(townShip)) {
        adapter.getSelectedTownships().remove(townShip);
      } else if (adapter.getSelectedTownships().size() < adapter.selectionLimit) {
        adapter.getSelectedTownships().add(townShip);
      } else {
        adapter.getLimitReachedEvents().setValue(Boolean.TRUE);
      }
      // Rebinds only this row. Its bind rebuilds every chip, so the new colours appear.
      adapter.notifyItemChanged(cityViewHolder.getAdapterPosition());
    }

    public final void bind() {
      if (typeface != null) {
        if (repository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
          this.binding.cityNameView.setTypeface(typeface);
        }
      }

      // Hides the title, the layout and the chip container first, so stale content from an earlier
      // bind is cleared. With an empty list everything stays hidden, and the title stays hidden in
      // both cases.
      AppCompatTextView appCompatTextView = this.binding.cityNameView;
      ExtensionsKt.gone(appCompatTextView);
      ConstraintLayout constraintLayout = this.binding.cityLayout;
      ExtensionsKt.gone(constraintLayout);
      FlowLayout flowLayout = this.binding.cityFlowLayout;
      ExtensionsKt.gone(flowLayout);
      if (!cityTownships.isEmpty()) {
        ConstraintLayout constraintLayout2 = this.binding.cityLayout;
        ExtensionsKt.visible(constraintLayout2);
        FlowLayout flowLayout2 = this.binding.cityFlowLayout;
        ExtensionsKt.visible(flowLayout2);
        // Chips are rebuilt from scratch on each bind. Without removeAllViews, every redraw would
        // append another copy of each chip.
        this.binding.cityFlowLayout.removeAllViews();
        for (final Townships township : cityTownships) {
          // Inflated with no parent because the chip is attached to the FlowLayout by hand at the
          // end of the loop.
          CityChipBinding inflate = CityChipBinding.inflate(LayoutInflater.from(this.itemView.getContext()), null, false);

          // When isEnglishLanguage returns true, the chip shows getNameMmZawgyi or
          // getNameMmUnicode, chosen by the saved typeface. Otherwise it shows getNameEn.
          if (repository.isEnglishLanguage()) {
            String mmZawgyi = repository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI ? township.getNameMmZawgyi() : township.getNameMmUnicode();
            inflate.tvCityName.setText(mmZawgyi);
          } else {
            inflate.tvCityName.setText(township.getNameEn());
          }
          if (repository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
            inflate.tvCityName.setTypeface(typeface);
          }
          // The highlight reflects selectedTownships at bind time. After a toggle, the rebind
          // triggered in toggleTownship is what updates it.
          if (getSelectedTownships().contains(township)) {
            inflate.tvCityName.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.color_car_primary));
            inflate.getRoot().setBackgroundResource(R.drawable.background_color_selected_region);
          } else {
            inflate.tvCityName.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.color_common_text_color));
            inflate.getRoot().setBackgroundResource(R.drawable.background_color_region);
          }
          // The lambda captures this holder so that the toggle can ask for its current adapter
          // position.
          inflate.tvCityName.setOnClickListener(view -> toggleTownship(TownshipGroupAdapter.this, township, this, view));
          getBinding().cityFlowLayout.addView(inflate.getRoot());
        }
        return;
      }
      AppCompatTextView appCompatTextView2 = this.binding.cityNameView;
      ExtensionsKt.gone(appCompatTextView2);
      ConstraintLayout constraintLayout3 = this.binding.cityLayout;
      ExtensionsKt.gone(constraintLayout3);
      FlowLayout flowLayout3 = this.binding.cityFlowLayout;
      ExtensionsKt.gone(flowLayout3);
    }

    public final CityItemBinding getBinding() {
      return this.binding;
    }
  }

  public final class DividerViewHolder extends RecyclerView.ViewHolder {

    private final DividerItemBinding binding;

    public DividerViewHolder(DividerItemBinding dividerItemBinding) {
      super(dividerItemBinding.getRoot());
      this.binding = dividerItemBinding;
    }

    /**
     * The divider is visible only when both groups have entries. For example, 2 city townships and
     * 0 townships hide it.
     */
    public final void updateDivider() {
      if (cityTownships.isEmpty() || townships.isEmpty()) {
        View view = this.binding.divider;
        ExtensionsKt.gone(view);
        return;
      }
      View view2 = this.binding.divider;
      ExtensionsKt.visible(view2);
    }
  }

  /**
   * A null list leaves that group unchanged, so setData(null, list2, region) replaces only
   * townships. Non-null lists are copied into the adapter's own lists.
   */
  public final void setData(List<Townships> list, List<Townships> list2, Regions regions) {
    if (list != null) {
      cityTownships.clear();
      cityTownships.addAll(list);
    }
    if (list2 != null) {
      townships.clear();
      townships.addAll(list2);
    }
    selectedRegion = regions;
    notifyDataSetChanged();
  }

  public final class TownshipViewHolder extends RecyclerView.ViewHolder {

    private final CityItemBinding binding;

    public TownshipViewHolder(CityItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    /**
     * Same toggle rule as CityViewHolder, applied to the same selectedTownships list and limit, so
     * picks in both rows add up.
     */
    private static final void toggleTownship(TownshipGroupAdapter adapter, Townships townShip, TownshipViewHolder townshipViewHolder, View view) {
      if (adapter.getSelectedTownships().contains(townShip)) {
        adapter.getSelectedTownships().remove(townShip);
      } else if (adapter.getSelectedTownships().size() < adapter.selectionLimit) {
        adapter.getSelectedTownships().add(townShip);
      } else {
        adapter.getLimitReachedEvents().setValue(Boolean.TRUE);
      }
      adapter.notifyItemChanged(townshipViewHolder.getAdapterPosition());
    }

    /**
     * Mirrors CityViewHolder.bind but builds its chips from townships instead of cityTownships.
     */
    public final void bind() {
      if (typeface != null) {
        if (repository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
          this.binding.cityNameView.setTypeface(typeface);
        }
      }
      AppCompatTextView appCompatTextView = this.binding.cityNameView;
      ExtensionsKt.gone(appCompatTextView);
      ConstraintLayout constraintLayout = this.binding.cityLayout;
      ExtensionsKt.gone(constraintLayout);
      FlowLayout flowLayout = this.binding.cityFlowLayout;
      ExtensionsKt.gone(flowLayout);
      if (!townships.isEmpty()) {
        ConstraintLayout constraintLayout2 = this.binding.cityLayout;
        ExtensionsKt.visible(constraintLayout2);
        FlowLayout flowLayout2 = this.binding.cityFlowLayout;
        ExtensionsKt.visible(flowLayout2);
        this.binding.cityFlowLayout.removeAllViews();
        for (final Townships township : townships) {
          CityChipBinding inflate = CityChipBinding.inflate(LayoutInflater.from(this.itemView.getContext()), null, false);
          if (repository.isEnglishLanguage()) {
            String mmZawgyi = repository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI ? township.getNameMmZawgyi() : township.getNameMmUnicode();
            inflate.tvCityName.setText(mmZawgyi);
          } else {
            inflate.tvCityName.setText(township.getNameEn());
          }
          if (repository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
            inflate.tvCityName.setTypeface(typeface);
          }
          if (getSelectedTownships().contains(township)) {
            inflate.tvCityName.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.color_car_primary));
            inflate.getRoot().setBackgroundResource(R.drawable.background_color_selected_region);
          }else {
            inflate.tvCityName.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.color_common_text_color));
            inflate.getRoot().setBackgroundResource(R.drawable.background_color_region);
          }
          inflate.tvCityName.setOnClickListener(view -> toggleTownship(TownshipGroupAdapter.this, township, this, view));
          getBinding().cityFlowLayout.addView(inflate.getRoot());
        }
        return;
      }
      AppCompatTextView appCompatTextView2 = this.binding.cityNameView;
      ExtensionsKt.gone(appCompatTextView2);
      ConstraintLayout constraintLayout3 = this.binding.cityLayout;
      ExtensionsKt.gone(constraintLayout3);
      FlowLayout flowLayout3 = this.binding.cityFlowLayout;
      ExtensionsKt.gone(flowLayout3);
    }

    public final CityItemBinding getBinding() {
      return this.binding;
    }
  }

  @Override
  public int getItemViewType(int position) {
    return position != this.cityViewType ? position != this.dividerViewType ? this.townshipViewType : this.dividerViewType : this.cityViewType;
  }

  /**
   * Copies into the existing list, so the reference handed out by getSelectedTownships stays
   * current. A null list makes addAll throw.
   */
  public final void setSelectedTownships(List<Townships> list) {
    selectedTownships.clear();
    selectedTownships.addAll(list);
    notifyDataSetChanged();
  }


  /**
   * Sets the chip typeface and the shared selection limit together, then redraws all three rows.
   */
  public final void setStyle(Typeface typeface, int selectionLimit) {
    this.typeface = typeface;
    this.selectionLimit = selectionLimit;
    notifyDataSetChanged();
  }

  /**
   * Empties the shared selection and redraws both chip rows, so no chip stays highlighted.
   */
  public final void clearSelectedTownships() {
    this.selectedTownships.clear();
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return 3;
  }

  public final MutableLiveData<Boolean> getLimitReachedEvents() {
    return this.limitReached;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Dispatches by holder class, matching the holder that onCreateViewHolder built for each view
    // type.
    if (holder instanceof CityViewHolder) {
      ((CityViewHolder) holder).bind();
    } else if (holder instanceof TownshipViewHolder) {
      ((TownshipViewHolder) holder).bind();
    } else if (holder instanceof DividerViewHolder) {
      ((DividerViewHolder) holder).updateDivider();
    }
  }

  public TownshipGroupAdapter(AppPreferences appPreferences) {
    this.repository = appPreferences;
    this.limitReached = new MutableLiveData<>();
  }

  /**
   * Both chip rows inflate CityItemBinding; only the holder class, and so the list it reads,
   * differs.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == this.cityViewType) {
      CityItemBinding inflate = CityItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new CityViewHolder(inflate);
    } else if (viewType == this.dividerViewType) {
      DividerItemBinding inflate2 = DividerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new DividerViewHolder(inflate2);
    } else {
      CityItemBinding inflate3 = CityItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new TownshipViewHolder(inflate3);
    }
  }

  /**
   * These static accessors return the live fields, not copies, so edits through them bypass
   * notifyDataSetChanged.
   */
  public static final List getTownships(TownshipGroupAdapter adapter) {
    return adapter.townships;
  }

  public static final int getSelectionLimit(TownshipGroupAdapter adapter) {
    return adapter.selectionLimit;
  }

  public static final List getCityTownships(TownshipGroupAdapter adapter) {
    return adapter.cityTownships;
  }

  public static final Typeface getTypeface(TownshipGroupAdapter adapter) {
    return adapter.typeface;
  }

  public final AppPreferences getRepository() {
    return this.repository;
  }

  public final List<Townships> getSelectedTownships() {
    return this.selectedTownships;
  }

}
