/*
 * Resolves data-binding objects for two layouts, activity_offer and include_layout_offer. A layout
 * resource id is first turned into a local constant, and the root view's tag is then matched
 * against the expected tag before a binding is built. getLayoutId does the reverse lookup from tag
 * to resource id. collectDependencies returns the base adapters mapper as its only dependency.
 */
package com.quatatra.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityCredentialsBinding;
import app.binding.OfferActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYOFFER = 1;

  private static final int LAYOUT_INCLUDELAYOUTOFFER = 2;

  /**
   * Resource id to local constant. SparseIntArray.get returns 0 for an unmapped id, which is why
   * the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer, LAYOUT_ACTIVITYOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_offer, LAYOUT_INCLUDELAYOUTOFFER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is neither of the two layouts here, so the method falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYOFFER: {
          // The tag must match exactly, and a known layout with any other tag throws
          // IllegalArgumentException instead of returning null.
          if ("layout/activity_offer_0".equals(tag)) {
            return new OfferActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELAYOUTOFFER: {
          if ("layout/include_layout_offer_0".equals(tag)) {
            return new ActivityCredentialsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_offer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null. For a known layout only the first view's tag is checked
    // for null, and every call that doesn't throw returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag gives 0. For example, "layout/activity_offer_0" gives
    // R.layout.activity_offer, while "layout/other_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Binding-resource id 0 maps to "_all", and any other id makes convertBrIdToString return
     * null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_offer_0", R.layout.activity_offer);
      sKeys.put("layout/include_layout_offer_0", R.layout.include_layout_offer);
    }
  }
}
