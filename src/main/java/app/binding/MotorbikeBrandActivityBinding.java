/*
 * Binds the activity_motorbike_brand layout, a ConstraintLayout root holding a recycler view and a
 * toolbar. The one-argument inflate passes no parent and does not attach, while the three-argument
 * form attaches through addView on request. Both forms end in bind, which finds the two children
 * by id and throws, naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MotorbikeBrandActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView motorbikeBandRecyclerView;

  @NonNull
  public final Toolbar toolbarMotorbike;

  private MotorbikeBrandActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView motorbikeBandRecyclerView, @NonNull Toolbar toolbarMotorbike) {
    this.rootView = rootView;
    this.motorbikeBandRecyclerView = motorbikeBandRecyclerView;
    this.toolbarMotorbike = toolbarMotorbike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotorbikeBrandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // and no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotorbikeBrandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; addView performs any attachment afterwards.
    View root = inflater.inflate(R.layout.activity_motorbike_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotorbikeBrandActivityBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    // The recycler view is looked up before the toolbar, so when both are absent only
    // recyclerViewMotorbikeBand is reported.
    missingId: {
      id = R.id.recyclerViewMotorbikeBand;
      RecyclerView motorbikeBandRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (motorbikeBandRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarMotorbike;
      Toolbar toolbarMotorbike = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarMotorbike == null) {
        break missingId;
      }

      // The bound view must be a ConstraintLayout, or the cast throws ClassCastException after
      // both lookups succeed.
      return new MotorbikeBrandActivityBinding((ConstraintLayout) rootView,
          motorbikeBandRecyclerView, toolbarMotorbike);
    }
    // Reached only on a null lookup; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
