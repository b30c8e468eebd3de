/*
 * Binds the home category item, whose root is a LinearLayout: inflate creates it under an optional
 * parent, and bind resolves the icon and label views, throwing with the first missing id's
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class HomeCategoryItemBinding implements ViewBinding {

@Override
public LinearLayout getRoot() {
return rootView;
}

public static HomeCategoryItemBinding inflate(
    LayoutInflater inflater,
    ViewGroup parent,
    boolean attachToParent
) {
  // The parent only supplies layout params here. A null parent is fine unless attachToParent is
  // true, since addView is then called on it.
  View root = inflater.inflate(R.layout.item_home_category, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static HomeCategoryItemBinding bind(View rootView) {
// Each lookup sets the id first, so a missing view can be reported by name.
int id;
missingId:
{
  id = R.id.category_icon_image_view;
  AppCompatImageView categoryIconImageView = ViewBindings.findChildViewById(rootView, id);
  if (categoryIconImageView == null) {
    break missingId;
  }

  id = R.id.category_label_text_view;
  AppCompatTextView categoryLabelTextView = ViewBindings.findChildViewById(rootView, id);
  if (categoryLabelTextView == null) {
    break missingId;
  }

  // category_icon_image_view is stored as icon and category_label_text_view as label; a root of
  // any other class fails the LinearLayout cast.
  return new HomeCategoryItemBinding((LinearLayout) rootView, categoryIconImageView,
      categoryLabelTextView);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

private final LinearLayout rootView;

public final AppCompatImageView icon;

public final AppCompatTextView label;

private HomeCategoryItemBinding(LinearLayout rootView, AppCompatImageView icon, AppCompatTextView label) {
  this.rootView = rootView;
  this.icon = icon;
  this.label = label;
}
}
