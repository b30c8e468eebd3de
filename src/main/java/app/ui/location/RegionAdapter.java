/*
 * Shows a flat list of region rows, highlights the one whose id matches the current selection, and
 * reports taps. setRegions loads the list and the starting selection, and setTypeface supplies an
 * optional font; each call redraws every row. On each bind the displayed name is picked from the
 * language and typeface preferences in AppPreferences. A tap makes the tapped region the new
 * selection, redraws all rows so the highlight moves, then publishes the region through
 * getRegionClicks.
 */
package app.ui.location;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DivisionItemBinding;
import app.binding.HeaderViewBinding;
import app.repository.AppPreferences;

import com.quatatra.app.R;
import com.quatatra.app.mvvm.data.model.property.Regions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class RegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  
  /**
   * Emits each tapped region. LiveData keeps the latest value, so an observer that starts later
   * still receives the last tap.
   */
  private final MutableLiveData<Regions> regionClicks;
  /**
   * Matched to rows by id, not by reference, so a fresh Regions object with the same id still
   * counts as selected.
   */
  private Regions selectedRegion;

  private Typeface typeface;

  private AppPreferences repository;

  private List<Regions> regions = new ArrayList<>();
  private List<Regions> allRegions = new ArrayList<>();

  // Never created by onCreateViewHolder; its binding is never assigned.
  public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
    private HeaderViewBinding headerBinding;

    public final void bind(Typeface typeface) {
      headerBinding.titleText.setText(headerBinding.getRoot().getContext().getString(R.string.label_select_division));
      if (typeface != null) {
        headerBinding.titleText.setTypeface(typeface);
      }
    }

    protected HeaderViewHolder() {
      super(null);
    }
  }

  public final class RegionViewHolder extends RecyclerView.ViewHolder {
    private final DivisionItemBinding binding;

    public RegionViewHolder(DivisionItemBinding divisionItemBinding) {
      super(divisionItemBinding.getRoot());
      this.binding = divisionItemBinding;
    }

    /**
     * When selected is true the row gets the selected colour and background, otherwise the plain pair.
     * Both branches always set both values, so a recycled row never keeps a stale highlight.
     */
    public final void bind(Regions regions, Typeface typeface, boolean selected) {
      // When isEnglishLanguage returns true, the row shows getNameMmZawgyi or getNameMmUnicode,
      // chosen by whether the saved typeface equals TYPEFACE_ZAWGYI. Otherwise it shows getNameEn.
      if (repository.isEnglishLanguage()) {
        String mmZawgyi = repository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI ? regions.getNameMmZawgyi() : regions.getNameMmUnicode();
        this.binding.divisionName.setText(mmZawgyi);
      } else {
        this.binding.divisionName.setText(regions.getNameEn());
      }
      if (selected) {
        this.binding.divisionName.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.color_car_primary));
        this.binding.getRoot().setBackgroundResource(R.drawable.background_color_selected_region);
      } else {
        this.binding.divisionName.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.color_common_text_color));
        this.binding.getRoot().setBackgroundResource(R.drawable.background_color_region);
      }
      // The custom font is applied only when one was supplied and the saved typeface equals
      // TYPEFACE_ZAWGYI.
      if (typeface != null) {
        if (repository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
          this.binding.divisionName.setTypeface(typeface);
        }
      }
    }
  }

  /**
   * Copies the entries into the adapter's own lists, so later edits to the caller's list do not
   * show until this runs again. A null list makes addAll throw. The region passed in becomes the
   * highlighted one.
   */
  public final void setRegions(List<Regions> list, Regions regions) {
    this.allRegions.clear();
    this.allRegions.addAll(list);
    this.regions.clear();
    this.regions.addAll(list);
    this.selectedRegion = regions;
    notifyDataSetChanged();
  }

  public final void setTypeface(Typeface typeface) {
    this.typeface = typeface;
    notifyDataSetChanged();
  }

  public RegionAdapter(AppPreferences appPreferences) {
    this.repository = appPreferences;
    this.regionClicks = new MutableLiveData<>();
  }

  @Override
  public int getItemCount() {
    return this.regions.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    // With no selection the compared id is null, so only a row whose own id is also null would be
    // drawn as selected.
    if (holder instanceof RegionViewHolder) {
      ((RegionViewHolder) holder).bind(regions.get(position), typeface, Objects.equals((selectedRegion == null) ? null : selectedRegion.getId(), regions.get(position).getId()));
      // The listener captures the bind-time position. A row that moves without being rebound
      // would report the item that was at that position.
      holder.itemView.setOnClickListener(view -> onItemClick(RegionAdapter.this, position, view));
    } else if (holder instanceof HeaderViewHolder) {
      ((HeaderViewHolder) holder).bind(typeface);
    }
  }

  /**
   * The selection is stored and the redraw requested before observers hear of the tap, so anything
   * they read from the adapter already reflects the new choice. setValue needs the main thread,
   * which a click listener provides.
   */
  private static final void onItemClick(RegionAdapter adapter, int position, View view) {
    adapter.selectedRegion = adapter.regions.get(position);
    adapter.notifyDataSetChanged();
    adapter.regionClicks.setValue(adapter.regions.get(position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    DivisionItemBinding divisionItemBinding = DivisionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new RegionViewHolder(divisionItemBinding);
  }

  public final MutableLiveData<Regions> getRegionClicks() {
    return this.regionClicks;
  }

  public final AppPreferences getRepository() {
    return this.repository;
  }
}
