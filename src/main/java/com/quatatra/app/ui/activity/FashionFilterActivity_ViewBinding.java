/*
 * Binds a FashionFilterActivity to its layout. The constructor looks up each required view by id
 * and stores it, cast, in the activity's fields. It also attaches click listeners that forward to
 * the activity's onChooseSortBy or onClickApply. The seven clickable views are kept in this
 * object's own fields so that unbind can detach their listeners later. unbind clears the
 * activity's view fields and those listeners, and it works only once. The binding must be built
 * after the layout is in place, because every lookup is required and a missing view throws.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public class FashionFilterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set by the constructor and nulled by unbind, and a null value
   * is how unbind detects that bindings were already cleared.
   */
  private FashionFilterActivity target;

  /**
   * This field and the six below hold the clickable views only so that unbind can remove their
   * listeners. They are the same instances that are stored on the activity, except for
   * applyButton, which the activity never receives.
   */
  private View sortByLatestCardView;

  private View sortByLatestTextView;

  private View sortByPriceAscendingCardView;

  private View sortByPriceAscendingTextView;

  private View sortByPriceDescendingCardView;

  private View sortByPriceDescendingTextView;

  private View applyButton;

  /**
   * Searches from the window's decor view, so any id in the whole window content can be found.
   * Calling this before the activity's content is set makes the first required lookup throw.
   */
  public FashionFilterActivity_ViewBinding(FashionFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FashionFilterActivity_ViewBinding(final FashionFilterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so it refers only to the most recent lookup.
    View view;
    // findRequiredViewAsType throws an IllegalStateException when the id is absent or the view has
    // the wrong type. The quoted description names the field in that message.
    target.mParentScrollView = Utils.findRequiredViewAsType(source, R.id.parent_scroll_view, "field 'mParentScrollView'", ScrollView.class);
    // A clickable view is fetched once, cast into the activity field, then kept here and given a
    // listener. All three steps act on one instance, so the field, the stored reference and the
    // listener source always match.
    view = Utils.findRequiredView(source, R.id.sort_by_latest_card_view, "field 'mSortByLatestCardView' and method 'onChooseSortBy'");
    target.mSortByLatestCardView = Utils.castView(view, R.id.sort_by_latest_card_view, "field 'mSortByLatestCardView'", CardView.class);
    sortByLatestCardView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession. The clicked
    // view is passed on, so onChooseSortBy can tell which of the six sort views fired. The card
    // and the text of the same option both route to that one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseSortBy(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_by_latest_text_view, "field 'mSortByLatestTextView' and method 'onChooseSortBy'");
    target.mSortByLatestTextView = Utils.castView(view, R.id.sort_by_latest_text_view, "field 'mSortByLatestTextView'", TextView.class);
    sortByLatestTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseSortBy(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_by_price_ascending_card_view, "field 'mSortByPriceAscendingCardView' and method 'onChooseSortBy'");
    target.mSortByPriceAscendingCardView = Utils.castView(view, R.id.sort_by_price_ascending_card_view, "field 'mSortByPriceAscendingCardView'", CardView.class);
    sortByPriceAscendingCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseSortBy(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_by_price_ascending_text_view, "field 'mSortByPriceAscendingTextView' and method 'onChooseSortBy'");
    target.mSortByPriceAscendingTextView = Utils.castView(view, R.id.sort_by_price_ascending_text_view, "field 'mSortByPriceAscendingTextView'", TextView.class);
    sortByPriceAscendingTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseSortBy(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_by_price_descending_card_view, "field 'mSortByPriceDescendingCardView' and method 'onChooseSortBy'");
    target.mSortByPriceDescendingCardView = Utils.castView(view, R.id.sort_by_price_descending_card_view, "field 'mSortByPriceDescendingCardView'", CardView.class);
    sortByPriceDescendingCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseSortBy(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_by_price_descending_text_view, "field 'mSortByPriceDescendingTextView' and method 'onChooseSortBy'");
    target.mSortByPriceDescendingTextView = Utils.castView(view, R.id.sort_by_price_descending_text_view, "field 'mSortByPriceDescendingTextView'", TextView.class);
    sortByPriceDescendingTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseSortBy(v);
      }
    });
    // The remaining views get no listener, so unbind only has to null them.
    target.mMinPriceFixedTextInputEditText = Utils.findRequiredViewAsType(source, R.id.min_price_text_input_edit_text, "field 'mMinPriceFixedTextInputEditText'", FixedTextInputEditText.class);
    target.mMaxPriceFixedTextInputEditText = Utils.findRequiredViewAsType(source, R.id.max_price_text_input_edit_text, "field 'mMaxPriceFixedTextInputEditText'", FixedTextInputEditText.class);
    target.mCategoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.categories_recycler_view, "field 'mCategoriesRecyclerView'", RecyclerView.class);
    target.mSubCategoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.sub_category_recycler_view, "field 'mSubCategoryRecyclerView'", RecyclerView.class);
    target.mClotheSizeRecyclerView = Utils.findRequiredViewAsType(source, R.id.clothe_size_recycler_view, "field 'mClotheSizeRecyclerView'", RecyclerView.class);
    target.mShoeSizeRecyclerView = Utils.findRequiredViewAsType(source, R.id.shoe_size_recycler_view, "field 'mShoeSizeRecyclerView'", RecyclerView.class);
    // The dividers are kept as plain Views, so no type check or cast happens here.
    target.mSubCategoryDivider = Utils.findRequiredView(source, R.id.sub_category_divider, "field 'mSubCategoryDivider'");
    target.mClothesSizeDivider = Utils.findRequiredView(source, R.id.clothe_size_divider, "field 'mClothesSizeDivider'");
    target.mShoeSizeDivider = Utils.findRequiredView(source, R.id.shoe_size_divider, "field 'mShoeSizeDivider'");
    target.mTextViewCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTextViewCategory'", TextView.class);
    target.mTextViewSubCategory = Utils.findRequiredViewAsType(source, R.id.tv_sub_category, "field 'mTextViewSubCategory'", TextView.class);
    target.mTextViewClothes = Utils.findRequiredViewAsType(source, R.id.tv_clothes, "field 'mTextViewClothes'", TextView.class);
    target.mTextViewShoe = Utils.findRequiredViewAsType(source, R.id.tv_shoe, "field 'mTextViewShoe'", TextView.class);
    target.mImageViewSubCategory = Utils.findRequiredViewAsType(source, R.id.app_compat_sub_category, "field 'mImageViewSubCategory'", ImageView.class);
    target.mImageViewClothes = Utils.findRequiredViewAsType(source, R.id.app_compat_image_clothes, "field 'mImageViewClothes'", ImageView.class);
    target.mImageViewShoes = Utils.findRequiredViewAsType(source, R.id.app_compat_image_shoes, "field 'mImageViewShoes'", ImageView.class);
    target.mImageViewCategory = Utils.findRequiredViewAsType(source, R.id.app_compat_image, "field 'mImageViewCategory'", ImageView.class);
    target.radioGroupShoes = Utils.findRequiredViewAsType(source, R.id.radio_group_shoes, "field 'radioGroupShoes'", RadioGroup.class);
    // The apply button is not stored on the activity, so this reference is the only way unbind can
    // reach it. Its listener calls onClickApply with no argument.
    view = Utils.findRequiredView(source, R.id.button_apply, "method 'onClickApply'");
    applyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickApply();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local so its fields can still be cleared after this.target is
    // nulled.
    FashionFilterActivity target = this.target;
    // Makes unbind one-shot, since a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that still reads these fields gets null rather
    // than a view from the released layout.
    target.mParentScrollView = null;
    target.mSortByLatestCardView = null;
    target.mSortByLatestTextView = null;
    target.mSortByPriceAscendingCardView = null;
    target.mSortByPriceAscendingTextView = null;
    target.mSortByPriceDescendingCardView = null;
    target.mSortByPriceDescendingTextView = null;
    target.mMinPriceFixedTextInputEditText = null;
    target.mMaxPriceFixedTextInputEditText = null;
    target.mCategoriesRecyclerView = null;
    target.mSubCategoryRecyclerView = null;
    target.mClotheSizeRecyclerView = null;
    target.mShoeSizeRecyclerView = null;
    target.mSubCategoryDivider = null;
    target.mClothesSizeDivider = null;
    target.mShoeSizeDivider = null;
    target.mTextViewCategory = null;
    target.mTextViewSubCategory = null;
    target.mTextViewClothes = null;
    target.mTextViewShoe = null;
    target.mImageViewSubCategory = null;
    target.mImageViewClothes = null;
    target.mImageViewShoes = null;
    target.mImageViewCategory = null;
    target.radioGroupShoes = null;

    // Each anonymous listener holds the activity through target, so clearing it stops the views
    // from keeping the activity reachable. The stored reference is then dropped as well.
    sortByLatestCardView.setOnClickListener(null);
    sortByLatestCardView = null;
    sortByLatestTextView.setOnClickListener(null);
    sortByLatestTextView = null;
    sortByPriceAscendingCardView.setOnClickListener(null);
    sortByPriceAscendingCardView = null;
    sortByPriceAscendingTextView.setOnClickListener(null);
    sortByPriceAscendingTextView = null;
    sortByPriceDescendingCardView.setOnClickListener(null);
    sortByPriceDescendingCardView = null;
    sortByPriceDescendingTextView.setOnClickListener(null);
    sortByPriceDescendingTextView = null;
    applyButton.setOnClickListener(null);
    applyButton = null;
  }
}
