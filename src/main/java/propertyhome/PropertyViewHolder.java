/*
 * Base for the property-home rows that PropertyHomeAdapter creates through ItemTypeFactory and
 * binds. A subclass is built from a ViewBinding, whose root view becomes the item view and
 * supplies the stored Context, and it implements bind to fill that view.
 */
package propertyhome;

import android.content.Context;
import android.graphics.Typeface;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.mvvm.data.model.property.PropertyConfig;
import com.quatatra.app.mvvm.ui.property.home.viewholder.LayoutOneDataViewHolder;
import com.quatatra.app.mvvm.ui.property.home.viewholder.LayoutThreeDataViewHolder;
import com.quatatra.app.mvvm.ui.property.home.viewholder.LayoutTwoDataViewHolder;
import com.quatatra.app.mvvm.ui.property.home.viewholder.ProfileLayoutTwoDataViewHolder;

import kotlin.jvm.internal.Intrinsics;

import app.settings.LoveAdManager;

import app.profile.ProfileSegmentViewHolder;

import com.quatatra.app.mvvm.data.repository.UserRepository;

import io.reactivex.subjects.PublishSubject;

import app.ui.adapter.TypeValuesAdapter;

import androidx.viewbinding.ViewBinding;

public abstract class PropertyViewHolder<T> extends RecyclerView.ViewHolder {
  private final Context context;

  /**
   * Returns the root view's context captured at construction, which stays fixed for the holder's
   * lifetime.
   */
  public final Context getContext10() {
    return this.context;
  }


  /**
   * Called by PropertyHomeAdapter.onBindViewHolder on every bind with the item, the last-row flag,
   * the position and the same shared helpers each time. Implementations should therefore not
   * assume they are called only once per holder.
   */
  public abstract void bind(T item, boolean isLast, int position, PublishSubject<Object> subject, PropertyConfig config, UserRepository userRepository, Typeface typeface, int type, boolean isEnglish, LoveAdManager loveLocalStorage, TypeValuesAdapter adapter, LayoutOneDataViewHolder.AdListAdapter adapterLayoutOne, LayoutTwoDataViewHolder.LayoutTwoAdapter adapterLayoutTwo, LayoutThreeDataViewHolder.Adapter adapterLayoutThree, ProfileSegmentViewHolder.ProSellerAdapter adapterProfileLayoutOne, ProfileLayoutTwoDataViewHolder.ProSellerAdapter adapterProfileLayoutTwo);

  public PropertyViewHolder(ViewBinding binding) {
    super(binding.getRoot());

    Intrinsics.checkNotNullParameter(binding, "binding");

    // Taken from the binding's root, the same view passed to the ViewHolder constructor, so the
    // context matches the view hierarchy being bound.
    Context context = binding.getRoot().getContext();
    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
    this.context = context;
  }
}
