/*
 * Shows township rows with no selection state. Every row gets the common text colour and the same
 * fixed tint that SingleTownshipAdapter uses for unselected rows. setData replaces the rows and
 * the optional font together and redraws the whole list. A tap publishes the tapped township
 * through getTownshipClicks, whose LiveData keeps the latest value for observers that attach
 * later.
 */
package app.ui.location;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TownshipItemBinding;
import app.repository.AppPreferences;

import com.quatatra.app.R;
import com.quatatra.app.mvvm.data.model.property.Townships;

import java.util.ArrayList;
import java.util.List;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class TownshipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final MutableLiveData<Townships> townshipClicks;
  private final AppPreferences repository;

  private final List<Townships> townships = new ArrayList();
  private Typeface typeface;

  public final class TownshipItemViewHolder extends RecyclerView.ViewHolder {

    private final TownshipItemBinding binding;

    public TownshipItemViewHolder(TownshipItemBinding townshipItemBinding) {
      super(townshipItemBinding.getRoot());
      this.binding = townshipItemBinding;
    }

    /**
     * Colour and tint are set on every bind, so a recycled row looks the same whatever it showed
     * before.
     */
    public final void bind(Townships townships) {
      // When isEnglishLanguage returns true, the text comes from getNameMmZawgyi or
      // getNameMmUnicode, chosen by the saved typeface. Otherwise it comes from getNameEn.
      if (repository.isEnglishLanguage()) {
        String mmZawgyi = repository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI ? townships.getNameMmZawgyi() : townships.getNameMmUnicode();
        this.binding.townshipName.setText(mmZawgyi);
      } else {
        this.binding.townshipName.setText(townships.getNameEn());
      }
      this.binding.townshipName.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.color_common_text_color));
      androidx.core.widget.ImageViewCompat.setImageTintList(this.binding.image, ColorStateList.valueOf(Color.parseColor("#A7A7A7")));
      // The font is applied only when set and when the saved typeface equals TYPEFACE_ZAWGYI.
      // Otherwise the text view keeps the font it already had.
      if (TownshipAdapter.this.typeface != null){
        if (repository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI){
          this.binding.townshipName.setTypeface(TownshipAdapter.this.typeface);
        }
      }
    }
  }

  /**
   * Copies the entries, so the caller's list is not kept and later edits to it need another
   * setData call.
   */
  public final void setData(List<Townships> list, Typeface typeface) {
    this.townships.clear();
    this.townships.addAll(list);
    this.typeface = typeface;
    notifyDataSetChanged();
  }

  public TownshipAdapter(AppPreferences appPreferences) {
    this.repository = appPreferences;
    this.townshipClicks = new MutableLiveData<>();
  }

  @Override
  public int getItemCount() {
    return this.townships.size();
  }

  public static final Typeface getTypeface(TownshipAdapter adapter) {
    return adapter.typeface;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    if (holder instanceof TownshipItemViewHolder) {
      ((TownshipItemViewHolder) holder).bind(this.townships.get(position));
      // The listener uses the bind-time position, so it relies on each data change calling
      // notifyDataSetChanged to rebind rows.
      holder.itemView.setOnClickListener(view -> onItemClick(TownshipAdapter.this, position, view));
    }
  }

  /**
   * setValue runs on the main thread because it is called from a click listener. Each call
   * notifies observers, even when the same township is tapped twice.
   */
  private static final void onItemClick(TownshipAdapter adapter, int position, View view) {
    adapter.townshipClicks.setValue(adapter.townships.get(position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    TownshipItemBinding inflate = TownshipItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new TownshipItemViewHolder(inflate);
  }

  public final AppPreferences getRepository() {
    return this.repository;
  }

  public final MutableLiveData<Townships> getTownshipClicks() {
    return this.townshipClicks;
  }
}
