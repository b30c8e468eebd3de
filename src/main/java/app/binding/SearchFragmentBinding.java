/*
 * Binds fragment_search, a ScrollView-rooted screen with three parts: a recent-searches area (a
 * keyword flexbox and a clear text), a category filter row with a Switch, and a category section
 * with a flow layout, icon, name and title. inflate creates the tree and delegates to bind, which
 * resolves all ten children by ID and throws a NullPointerException naming the first absent one.
 * Lookups run in alphabetical ID order, while the constructor takes views in field order, so each
 * local must be passed in the constructor's positional order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.quatatra.app.R;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is the first field but is found under flow_layout_category, which is the seventh lookup
   * in bind.
   */
  @NonNull
  public final FlowLayout categoryFlowLayout;

  @NonNull
  public final LinearLayout categoriesLayout;

  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final TextView categoryNameText;

  /**
   * Found under title_category_text_view, which is the last lookup, so a missing title is reported
   * only when every other view exists.
   */
  @NonNull
  public final TextView categoryTitleText;

  @NonNull
  public final TextView clearRecentSearchesText;

  @NonNull
  public final LinearLayout filterByCategoryLayout;

  /**
   * Declared as the framework android.widget.Switch, so the view at filter_by_category_switch must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch filterByCategorySwitch;

  @NonNull
  public final FlexboxLayout recentKeywordsLayout;

  @NonNull
  public final RelativeLayout recentSearchView;

  private SearchFragmentBinding(@NonNull ScrollView rootView,
      @NonNull FlowLayout categoryFlowLayout, @NonNull LinearLayout categoriesLayout,
      @NonNull AppCompatImageView categoryIcon, @NonNull TextView categoryNameText,
      @NonNull TextView categoryTitleText, @NonNull TextView clearRecentSearchesText,
      @NonNull LinearLayout filterByCategoryLayout, @NonNull Switch filterByCategorySwitch,
      @NonNull FlexboxLayout recentKeywordsLayout, @NonNull RelativeLayout recentSearchView) {
    this.rootView = rootView;
    this.categoryFlowLayout = categoryFlowLayout;
    this.categoriesLayout = categoriesLayout;
    this.categoryIcon = categoryIcon;
    this.categoryNameText = categoryNameText;
    this.categoryTitleText = categoryTitleText;
    this.clearRecentSearchesText = clearRecentSearchesText;
    this.filterByCategoryLayout = filterByCategoryLayout;
    this.filterByCategorySwitch = filterByCategorySwitch;
    this.recentKeywordsLayout = recentKeywordsLayout;
    this.recentSearchView = recentSearchView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater returning the ScrollView itself. Passing true would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categories_linear_layout;
      LinearLayout categoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLayout == null) {
        break missingId;
      }

      id = R.id.category_icon_app_compat_image_view;
      AppCompatImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.category_name_text_view;
      TextView categoryNameText = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameText == null) {
        break missingId;
      }

      id = R.id.clear_recent_searches;
      TextView clearRecentSearchesText = ViewBindings.findChildViewById(rootView, id);
      if (clearRecentSearchesText == null) {
        break missingId;
      }

      id = R.id.filter_by_category_linear_layout;
      LinearLayout filterByCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterByCategoryLayout == null) {
        break missingId;
      }

      id = R.id.filter_by_category_switch;
      Switch filterByCategorySwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterByCategorySwitch == null) {
        break missingId;
      }

      id = R.id.flow_layout_category;
      FlowLayout categoryFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryFlowLayout == null) {
        break missingId;
      }

      id = R.id.recent_search_keywords_flexbox_layout;
      FlexboxLayout recentKeywordsLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentKeywordsLayout == null) {
        break missingId;
      }

      id = R.id.recent_search_view;
      RelativeLayout recentSearchView = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchView == null) {
        break missingId;
      }

      id = R.id.title_category_text_view;
      TextView categoryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleText == null) {
        break missingId;
      }

      // The ScrollView cast comes last, after every child has been found.
      return new SearchFragmentBinding((ScrollView) rootView, categoryFlowLayout, categoriesLayout,
          categoryIcon, categoryNameText, categoryTitleText, clearRecentSearchesText,
          filterByCategoryLayout, filterByCategorySwitch, recentKeywordsLayout, recentSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
