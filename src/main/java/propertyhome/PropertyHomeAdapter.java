/*
 * Drives a RecyclerView of property-home rows whose layouts vary by item. Each BaseItemModel
 * reports its view type through ItemTypeFactory, and the same factory inflates the matching
 * PropertyViewHolder. Binding then hands every holder the item plus a fixed set of shared helpers:
 * preferences-derived config and language values, the chosen Typeface, the TypeValuesAdapter, five
 * nested layout adapters and one PublishSubject. Rows are replaced wholesale through updateItems,
 * and outside code reaches the subject passed to every bind through getSubject.
 */
package propertyhome;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.mvvm.data.model.property.BaseItemModel;
import com.quatatra.app.mvvm.data.model.property.PropertyConfig;
import com.quatatra.app.mvvm.ui.property.home.viewholder.LayoutOneDataViewHolder;
import com.quatatra.app.mvvm.ui.property.home.viewholder.LayoutThreeDataViewHolder;
import com.quatatra.app.mvvm.ui.property.home.viewholder.LayoutTwoDataViewHolder;
import com.quatatra.app.mvvm.ui.property.home.viewholder.ProfileLayoutTwoDataViewHolder;

import com.quatatra.app.mvvm.data.model.property.ItemTypeFactory;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import app.settings.LoveAdManager;

import app.profile.ProfileSegmentViewHolder;

import app.repository.AppPreferences;
import com.quatatra.app.mvvm.data.repository.UserRepository;


import app.ui.adapter.TypeValuesAdapter;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class PropertyHomeAdapter extends RecyclerView.Adapter<PropertyViewHolder<? super BaseItemModel>> {
  private final ItemTypeFactory itemTypeFactory;
  /**
   * Owned by the adapter. It is only ever refilled in place by updateItems and never reassigned
   * from outside.
   */
  private List<BaseItemModel> items;
  private AppPreferences localRepository;
  /**
   * Chosen once in the constructor from the stored typeface setting. A later change to that
   * setting does not reload the font, although the int setting passed to bind is read again on
   * every bind.
   */
  private Typeface typeface;
  private final LoveAdManager loveLocalStorage;
  private final TypeValuesAdapter adapter;
  private final UserRepository userRepository;
  private final LayoutOneDataViewHolder.AdListAdapter layoutOneAdapter;
  private final LayoutTwoDataViewHolder.LayoutTwoAdapter layoutTwoAdapter;
  private final LayoutThreeDataViewHolder.Adapter layoutThreeAdapter;
  private final ProfileSegmentViewHolder.ProSellerAdapter profileLayoutOneAdapter;
  private final ProfileLayoutTwoDataViewHolder.ProSellerAdapter profileLayoutTwoAdapter;

  /**
   * The one subject handed to every holder's bind, so all rows share a single stream.
   */
  private final PublishSubject<Object> subject;

  /**
   * Every argument is null-checked up front and fails fast with the parameter's name. The context
   * is used only to load the font asset and is not kept.
   */
  public PropertyHomeAdapter(ItemTypeFactory itemTypeFactory, AppPreferences localRepository, Context context, LoveAdManager loveLocalStorage, TypeValuesAdapter adapter, UserRepository userRepository, LayoutOneDataViewHolder.AdListAdapter adapterLayoutOne, LayoutTwoDataViewHolder.LayoutTwoAdapter adapterLayoutTwo, LayoutThreeDataViewHolder.Adapter adapterLayoutThree, ProfileSegmentViewHolder.ProSellerAdapter adapterProfileLayoutOne, ProfileLayoutTwoDataViewHolder.ProSellerAdapter adapterProfileLayoutTwo) {
    Intrinsics.checkNotNullParameter(itemTypeFactory, "itemTypeFactory");
    Intrinsics.checkNotNullParameter(localRepository, "localRepository");
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(loveLocalStorage, "loveLocalStorage");
    Intrinsics.checkNotNullParameter(adapter, "adapter");
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    Intrinsics.checkNotNullParameter(adapterLayoutOne, "adapterLayoutOne");
    Intrinsics.checkNotNullParameter(adapterLayoutTwo, "adapterLayoutTwo");
    Intrinsics.checkNotNullParameter(adapterLayoutThree, "adapterLayoutThree");
    Intrinsics.checkNotNullParameter(adapterProfileLayoutOne, "adapterProfileLayoutOne");
    Intrinsics.checkNotNullParameter(adapterProfileLayoutTwo, "adapterProfileLayoutTwo");

    this.itemTypeFactory = itemTypeFactory;
    this.localRepository = localRepository;
    this.loveLocalStorage = loveLocalStorage;
    this.adapter = adapter;
    this.userRepository = userRepository;
    this.layoutOneAdapter = adapterLayoutOne;
    this.layoutTwoAdapter = adapterLayoutTwo;
    this.layoutThreeAdapter = adapterLayoutThree;
    this.profileLayoutOneAdapter = adapterProfileLayoutOne;
    this.profileLayoutTwoAdapter = adapterProfileLayoutTwo;
    PublishSubject<Object> publishSubject = PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(publishSubject, "create()");
    this.subject = publishSubject;
    // Starts empty, so getItemCount is 0 and nothing binds until updateItems runs.
    this.items = new ArrayList<>();
    // Typeface setting 101 selects the Zawgyi font
    if (localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
      Typeface typeface;
      AssetManager assetManager = context.getAssets();
      typeface = Typeface.createFromAsset(assetManager, "zawgyi.ttf");
      this.typeface = typeface;
    } else {
      // Any typeface setting other than TYPEFACE_ZAWGYI falls through to pyidaungsu.ttf.
      AssetManager assetManager = context.getAssets();
      typeface = Typeface.createFromAsset(assetManager, "pyidaungsu.ttf");
      this.typeface = typeface;
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Each item picks its layout by calling type() with the factory. That int comes back as
    // viewType in onCreateViewHolder, so the factory's type ids and its createViewHolder cases
    // must agree.
    return this.items.get(position).type(this.itemTypeFactory);
  }

  @Override
  public PropertyViewHolder<BaseItemModel> onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // The cast is unchecked, so a holder that does not match the item type only shows up when bind
    // runs.
    return (PropertyViewHolder<BaseItemModel>) this.itemTypeFactory.createViewHolder(inflater, parent, viewType);
  }

    @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public void onBindViewHolder(PropertyViewHolder<? super BaseItemModel> holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");

    // Pushes the current typeface into the shared TypeValuesAdapter before each bind, so it is
    // already set when the holder uses that adapter.
    this.adapter.setTypeface(this.typeface);
    Object item = this.items.get(position);
    // Only the final row gets true. For example, with 5 items, position 4 gives 5 - 1 == 4. The
    // config, typeface setting and language flag passed to bind are read from localRepository on
    // every bind rather than cached.
    boolean isLast = this.items.size() - 1 == position;
    ((PropertyViewHolder) holder).bind(item, isLast, position, this.subject, (PropertyConfig)this.localRepository.getPropertyConfig(), this.userRepository, this.typeface, this.localRepository.getTypeface(), this.localRepository.isEnglishLanguage(), this.loveLocalStorage, this.adapter, this.layoutOneAdapter, this.layoutTwoAdapter, this.layoutThreeAdapter, this.profileLayoutOneAdapter, this.profileLayoutTwoAdapter);
  }

  /**
   * Copies into the adapter's own list. Later changes to the caller's list are not shown until
   * updateItems is called again.
   */
  public final void updateItems(List<? extends BaseItemModel> items) {
    Intrinsics.checkNotNullParameter(items, "items");

    this.items.clear();
    this.items.addAll(items);
    // Rebinds every visible row, because no per-item change is reported.
    this.notifyDataSetChanged();
  }

  /**
   * Observers subscribe here. A PublishSubject delivers only the events sent after subscription.
   */
  public final PublishSubject<Object> getSubject() {
    return this.subject;
  }
}
