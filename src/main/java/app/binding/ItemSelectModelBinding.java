/*
 * Inflates or binds a one-row layout whose root is a ConstraintLayout holding a single title
 * TextView, exposed as textViewTitle. inflate loads item_car_category_model_year_header,
 * optionally attaches it, then delegates to bind, which reports the title's id by name if it is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ItemSelectModelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textViewTitle;

    private ItemSelectModelBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectModelBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the new row itself rather than
        // the parent, and bind needs the row as its root. parent still supplies the layout params.
        // Attaching is done by hand afterwards, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_car_category_model_year_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectModelBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.textView_title;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            return new ItemSelectModelBinding((ConstraintLayout) rootView, textViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
