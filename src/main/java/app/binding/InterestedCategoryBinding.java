/*
 * Binds the category selection screen's layout to four typed fields: a button, a flow layout, a
 * label and a toolbar. inflate creates the view tree without attaching it, adds it to the parent
 * only when asked, and passes the root to bind, which looks up each child by id and either builds
 * the binding or throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;
import com.quatatra.app.R;

public final class InterestedCategoryBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton chooseCategoryButton;

  @NonNull
  public final FlowLayout categoryFlow;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final Toolbar toolbar;

  private InterestedCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton chooseCategoryButton, @NonNull FlowLayout categoryFlow,
      @NonNull TextView labelText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chooseCategoryButton = chooseCategoryButton;
    this.categoryFlow = categoryFlow;
    this.labelText = labelText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so root is the layout itself and not the parent; when
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_interested_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestedCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // Field names differ from the layout ids: chooseCategoryButton comes from
      // button_choose_category, categoryFlow from flow_layout_category and labelText from
      // textView_label.
      id = R.id.button_choose_category;
      AppCompatButton chooseCategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseCategoryButton == null) {
        break missingId;
      }

      id = R.id.flow_layout_category;
      FlowLayout categoryFlow = ViewBindings.findChildViewById(rootView, id);
      if (categoryFlow == null) {
        break missingId;
      }

      id = R.id.textView_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException even though all four lookups succeeded.
      return new InterestedCategoryBinding((ConstraintLayout) rootView, chooseCategoryButton,
          categoryFlow, labelText, toolbar);
    }
    // id holds the last lookup tried, which is the one that failed, since every earlier lookup
    // found its view before id was reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
