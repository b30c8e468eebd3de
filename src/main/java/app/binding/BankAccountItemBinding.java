/*
 * Binds a list-item layout whose root is a CardView. inflate builds the view tree from item_bank
 * and hands it to bind, which looks up five required child views by id and stores them with the
 * root in final fields. If any lookup returns null, bind throws a NullPointerException naming that
 * id, so a holder is only built when every view was found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class BankAccountItemBinding implements ViewBinding {
  private final CardView root;

  public final AppCompatImageView ivBankLogo;

  public final AppCompatImageView ivDetail;

  public final RelativeLayout rlContact;

  public final TextView tvBankAccount;

  public final TextView tvQuataTra;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private BankAccountItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivBankLogo, @NonNull AppCompatImageView ivDetail,
      @NonNull RelativeLayout rlContact, @NonNull TextView tvBankAccount,
      @NonNull TextView tvQuataTra) {
    this.root = rootView;
    this.ivBankLogo = ivBankLogo;
    this.ivDetail = ivDetail;
    this.rlContact = rlContact;
    this.tvBankAccount = tvBankAccount;
    this.tvQuataTra = tvQuataTra;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static BankAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout params from parent,
    // and the returned view is the item root that bind needs. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankAccountItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.quatatra.app.R.id.ivBankLogo;
      AppCompatImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.ivDetail;
      AppCompatImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.rl_contact;
      RelativeLayout rlContact = ViewBindings.findChildViewById(rootView, id);
      if (rlContact == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.tvBankAccount;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = com.quatatra.app.R.id.tvQuataTra;
      TextView tvQuataTra = ViewBindings.findChildViewById(rootView, id);
      if (tvQuataTra == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView; that failure
      // does not go through the missing-id message below.
      return new BankAccountItemBinding((CardView) rootView, ivBankLogo, ivDetail, rlContact,
          tvBankAccount, tvQuataTra);
    }
    // Reached only through a break, so id holds the lookup that returned null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
