/*
 * Binds an interest-category list item: two cards, an arrow, a nested category list, three
 * interest labels, a re-choose text and a selected-category label, with the root doubling as
 * contentLayout. inflate builds the view tree, optionally adds it to the parent and hands it to
 * bind. bind looks up nine children in a fixed order and throws on the first that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ItemInterestedCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same view as rootView; bind sets it from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView selectedCategoryCard;

  /**
   * Found under the ID with the _1 suffix; both cards are required, so a layout lacking either one
   * fails in bind.
   */
  @NonNull
  public final CardView selectedCategoryCardAlt;

  @NonNull
  public final AppCompatImageView arrowImage;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView categoriesRecycler;

  @NonNull
  public final AppCompatTextView interestedLabel1;

  @NonNull
  public final AppCompatTextView interestedLabel2;

  @NonNull
  public final AppCompatTextView interestedLabel3;

  @NonNull
  public final TextView reChooseText;

  @NonNull
  public final AppCompatTextView selectedCategoryLabel;

  private ItemInterestedCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CardView selectedCategoryCard,
      @NonNull CardView selectedCategoryCardAlt, @NonNull AppCompatImageView arrowImage,
      @NonNull RecyclerView categoriesRecycler, @NonNull AppCompatTextView interestedLabel1,
      @NonNull AppCompatTextView interestedLabel2, @NonNull AppCompatTextView interestedLabel3,
      @NonNull TextView reChooseText, @NonNull AppCompatTextView selectedCategoryLabel) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.selectedCategoryCard = selectedCategoryCard;
    this.selectedCategoryCardAlt = selectedCategoryCardAlt;
    this.arrowImage = arrowImage;
    this.categoriesRecycler = categoriesRecycler;
    this.interestedLabel1 = interestedLabel1;
    this.interestedLabel2 = interestedLabel2;
    this.interestedLabel3 = interestedLabel3;
    this.reChooseText = reChooseText;
    this.selectedCategoryLabel = selectedCategoryLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to the parent only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_interested_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestedCategoryBinding bind(@NonNull View rootView) {
    // The root cast comes before any ID is assigned, so a ClassCastException there is not turned
    // into the missing-view error.
    int id;
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.cardView_selected_category_layout;
      CardView selectedCategoryCard = ViewBindings.findChildViewById(rootView, id);
      if (selectedCategoryCard == null) {
        break missingId;
      }

      id = R.id.cardView_selected_category_layout_1;
      CardView selectedCategoryCardAlt = ViewBindings.findChildViewById(rootView, id);
      if (selectedCategoryCardAlt == null) {
        break missingId;
      }

      id = R.id.imageView_arrow_category;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.select_categories_recycler_view;
      RecyclerView categoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecycler == null) {
        break missingId;
      }

      // The three interest labels are looked up separately and each is required.
      id = R.id.textView_interested_label_1;
      AppCompatTextView interestedLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (interestedLabel1 == null) {
        break missingId;
      }

      id = R.id.textView_interested_label_2;
      AppCompatTextView interestedLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (interestedLabel2 == null) {
        break missingId;
      }

      id = R.id.textView_interested_label_3;
      AppCompatTextView interestedLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (interestedLabel3 == null) {
        break missingId;
      }

      id = R.id.textView_re_choose_category;
      TextView reChooseText = ViewBindings.findChildViewById(rootView, id);
      if (reChooseText == null) {
        break missingId;
      }

      id = R.id.textView_selected_category_label;
      AppCompatTextView selectedCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedCategoryLabel == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already cast as contentLayout.
      return new ItemInterestedCategoryBinding((ConstraintLayout) rootView, contentLayout,
          selectedCategoryCard, selectedCategoryCardAlt, arrowImage, categoriesRecycler,
          interestedLabel1, interestedLabel2, interestedLabel3, reChooseText, selectedCategoryLabel);
    }
    // Reached only through a break, with id naming the absent view, e.g. the recycler's ID if it
    // alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
