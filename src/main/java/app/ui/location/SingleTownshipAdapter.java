/*
 * Shows township rows for a single-choice picker. The highlighted row is the township that the
 * given Regions object reports through getSelectedTownship. setData replaces the rows, the region
 * holding the selection and the font in one step, then redraws everything. A tap only emits the
 * township on getTownshipClicks; the adapter never moves the highlight itself. The highlight moves
 * only when the caller passes back a region whose selected township has changed.
 */
package app.ui.location;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TownshipItemBinding;
import app.repository.AppPreferences;

import com.quatatra.app.R;
import com.quatatra.app.mvvm.data.model.property.Regions;
import com.quatatra.app.mvvm.data.model.property.Townships;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class SingleTownshipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final AppPreferences repository;
  /**
   * Holds copies of the entries passed to setData; getItemCount and every bind read from this list
   * by position.
   */
  private final List<Townships> townships = new ArrayList();
  private Regions selectedRegion;
  private Typeface typeface;
  /**
   * A PublishSubject delivers a tap only to subscribers present at that moment. Nothing is
   * replayed to later subscribers, unlike the LiveData used by RegionAdapter and TownshipAdapter.
   */
  private final PublishSubject<Townships> townshipClicks;

  public final class SingleTownshipViewHolder extends RecyclerView.ViewHolder {
    private final TownshipItemBinding binding;


    public SingleTownshipViewHolder(TownshipItemBinding townshipItemBinding) {
      super(townshipItemBinding.getRoot());
      this.binding = townshipItemBinding;
    }

    /**
     * selected draws the row as selected: primary text colour and a tint on the image. Otherwise the row
     * gets the common text colour and a grey tint. Both branches always set both values, so
     * recycled rows reset.
     */
    public final void bind(Townships townships, boolean selected) {
      // When isEnglishLanguage returns true, the text comes from getNameMmZawgyi or
      // getNameMmUnicode, chosen by the saved typeface. Otherwise it comes from getNameEn.
      if (repository.isEnglishLanguage()) {
        String mmZawgyi = repository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI ? townships.getNameMmZawgyi() : townships.getNameMmUnicode();
        this.binding.townshipName.setText(mmZawgyi);
      } else {
        this.binding.townshipName.setText(townships.getNameEn());
      }
      if (selected) {
        this.binding.townshipName.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.color_car_primary));
        androidx.core.widget.ImageViewCompat.setImageTintList(this.binding.image, ColorStateList.valueOf(Color.parseColor("#EE6055")));
      } else {
        this.binding.townshipName.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.color_common_text_color));
        androidx.core.widget.ImageViewCompat.setImageTintList(this.binding.image, ColorStateList.valueOf(Color.parseColor("#A7A7A7")));
      }
      // The font is read through the static getTypeface accessor. It is applied only when set and
      // when the saved typeface equals TYPEFACE_ZAWGYI.
      if (getTypeface(SingleTownshipAdapter.this) != null) {
        if (SingleTownshipAdapter.this.getRepository().getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
          this.binding.townshipName.setTypeface(getTypeface(SingleTownshipAdapter.this));
        }
      }
    }
  }

  public final void setData(List<Townships> list, Regions regions, Typeface typeface) {
    this.townships.clear();
    this.townships.addAll(list);
    this.selectedRegion = regions;
    this.typeface = typeface;
    notifyDataSetChanged();
  }

  public SingleTownshipAdapter(AppPreferences appPreferences) {
    this.repository = appPreferences;
    PublishSubject<Townships> subject = PublishSubject.create();
    this.townshipClicks = subject;
  }

  @Override
  public int getItemCount() {
    return this.townships.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof SingleTownshipViewHolder) {
      // A null region, or a region with no selected township, leaves the id null, so only a
      // township with a null id would match.
      String selectedTownshipId = null;
      if (this.selectedRegion != null) {
        Townships selectedTownship = this.selectedRegion.getSelectedTownship();
        if (selectedTownship != null) {
          selectedTownshipId = selectedTownship.getId();
        }
      }
      ((SingleTownshipViewHolder) holder).bind(this.townships.get(position), Objects.equals(selectedTownshipId, this.townships.get(position).getId()));
      // The listener uses the position captured at bind time. setData redraws every row, which
      // replaces these listeners with current positions.
      holder.itemView.setOnClickListener(view -> onItemClick(SingleTownshipAdapter.this, position, view));
    }
  }

  private static final void onItemClick(SingleTownshipAdapter adapter, int position, View view) {
    adapter.townshipClicks.onNext(adapter.townships.get(position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    TownshipItemBinding inflate = TownshipItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new SingleTownshipViewHolder(inflate);
  }

  public final AppPreferences getRepository() {
    return this.repository;
  }

  public final PublishSubject<Townships> getTownshipClicks() {
    return this.townshipClicks;
  }

  public static final Typeface getTypeface(SingleTownshipAdapter singleTownshipAdapter) {
    return singleTownshipAdapter.typeface;
  }
}
