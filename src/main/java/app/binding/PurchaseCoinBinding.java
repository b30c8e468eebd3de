/*
 * Collects the views of activity_purchase_coin into one object with typed public fields, including
 * the root itself under a second name. inflate creates the tree and passes it to bind. bind checks
 * the ids in a fixed sequence, casts the root for containerLayout partway through, and constructs
 * the binding only when every lookup succeeds. A missing id ends in NullPointerException naming
 * it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class PurchaseCoinBinding implements ViewBinding {

    /**
     * Private and exposed by getRoot; the same object is also published through containerLayout.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton purchaseCoinSubmitButton;

    public final CardView bankAccountInfoCard;

    public final AppCompatImageView bankIconImage;

    public final AppCompatImageView copyIconImage;

    public final NestedScrollView nestedScrollView;

    /**
     * Found under the id purchase_coin_toolbar, not toolbar, so the field name and the layout id
     * differ.
     */
    public final Toolbar toolbar;

    public final RecyclerView bankSlipRecyclerView;

    /**
     * Not looked up by id: bind assigns the cast root here, so containerLayout and getRoot()
     * return the same object.
     */
    public final ConstraintLayout containerLayout;

    public final TextView bankAccountLabel;

    public final TextView bankAccountNumber;

    public final TextView coinNumber;

    public final TextView companyLabel;

    public final TextView errorMessage;

    public final TextView paymentDescription;

    public final TextView purchaseCoinLabel;

    public final TextView transferAmount;

    public final TextView transferAmountLabel;

    public final TextView uploadBankSlipLabel;

    /**
     * Private, so bind is the only creator. It receives the root twice, once as rootView and once
     * as containerLayout.
     */
    private PurchaseCoinBinding(
        ConstraintLayout rootView,
        AppCompatButton purchaseCoinSubmitButton,
        CardView bankAccountInfoCard,
        AppCompatImageView bankIconImage,
        AppCompatImageView copyIconImage,
        NestedScrollView nestedScrollView,
        Toolbar toolbar,
        RecyclerView bankSlipRecyclerView,
        ConstraintLayout containerLayout,
        TextView bankAccountLabel,
        TextView bankAccountNumber,
        TextView coinNumber,
        TextView companyLabel,
        TextView errorMessage,
        TextView paymentDescription,
        TextView purchaseCoinLabel,
        TextView transferAmount,
        TextView transferAmountLabel,
        TextView uploadBankSlipLabel
    ) {
        this.rootView = rootView;
        this.purchaseCoinSubmitButton = purchaseCoinSubmitButton;
        this.bankAccountInfoCard = bankAccountInfoCard;
        this.bankIconImage = bankIconImage;
        this.copyIconImage = copyIconImage;
        this.nestedScrollView = nestedScrollView;
        this.toolbar = toolbar;
        this.bankSlipRecyclerView = bankSlipRecyclerView;
        this.containerLayout = containerLayout;
        this.bankAccountLabel = bankAccountLabel;
        this.bankAccountNumber = bankAccountNumber;
        this.coinNumber = coinNumber;
        this.companyLabel = companyLabel;
        this.errorMessage = errorMessage;
        this.paymentDescription = paymentDescription;
        this.purchaseCoinLabel = purchaseCoinLabel;
        this.transferAmount = transferAmount;
        this.transferAmountLabel = transferAmountLabel;
        this.uploadBankSlipLabel = uploadBankSlipLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PurchaseCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root gets no parent layout params and the
        // caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchaseCoinBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false so that inflate returns the layout root itself; with
        // attachToParent true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_purchase_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurchaseCoinBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported below.
        int id;
        // Each null lookup breaks to the throw after this block, carrying the id that failed;
        // lookups after it are not attempted.
        missingId: {
            id = R.id.button_purchase_coin_submit;
            AppCompatButton purchaseCoinSubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (purchaseCoinSubmitButton == null) {
                break missingId;
            }

            id = R.id.card_view_bank_account_info;
            CardView bankAccountInfoCard = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountInfoCard == null) {
                break missingId;
            }

            id = R.id.imageView_bank_icon;
            AppCompatImageView bankIconImage = ViewBindings.findChildViewById(rootView, id);
            if (bankIconImage == null) {
                break missingId;
            }

            id = R.id.imageView_copy_icon;
            AppCompatImageView copyIconImage = ViewBindings.findChildViewById(rootView, id);
            if (copyIconImage == null) {
                break missingId;
            }

            // The ids in this layout mix naming styles, such as nestedScrollView,
            // textView_coin_number and textViewErrorMessage, and each lookup depends on the exact
            // spelling used in the layout.
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.purchase_coin_toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.recycler_view_photo_bank_slip;
            RecyclerView bankSlipRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (bankSlipRecyclerView == null) {
                break missingId;
            }

            // No lookup and no id change here. The cast runs before the text views are checked, so
            // a root that is not a ConstraintLayout throws ClassCastException even when later
            // views are also missing.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.textView_bank_account_label;
            TextView bankAccountLabel = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountLabel == null) {
                break missingId;
            }

            id = R.id.textView_bank_account_no;
            TextView bankAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountNumber == null) {
                break missingId;
            }

            id = R.id.textView_coin_number;
            TextView coinNumber = ViewBindings.findChildViewById(rootView, id);
            if (coinNumber == null) {
                break missingId;
            }

            id = R.id.textView_company_label;
            TextView companyLabel = ViewBindings.findChildViewById(rootView, id);
            if (companyLabel == null) {
                break missingId;
            }

            id = R.id.textViewErrorMessage;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.textViewPaymentDescription;
            TextView paymentDescription = ViewBindings.findChildViewById(rootView, id);
            if (paymentDescription == null) {
                break missingId;
            }

            id = R.id.textView_purchase_coin_label;
            TextView purchaseCoinLabel = ViewBindings.findChildViewById(rootView, id);
            if (purchaseCoinLabel == null) {
                break missingId;
            }

            id = R.id.textView_transfer_amount;
            TextView transferAmount = ViewBindings.findChildViewById(rootView, id);
            if (transferAmount == null) {
                break missingId;
            }

            id = R.id.textView_transfer_amount_label;
            TextView transferAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (transferAmountLabel == null) {
                break missingId;
            }

            id = R.id.textView_upload_bank_slip_label;
            TextView uploadBankSlipLabel = ViewBindings.findChildViewById(rootView, id);
            if (uploadBankSlipLabel == null) {
                break missingId;
            }

            // The root is cast again for rootView, and containerLayout holds the same reference.
            // The arguments follow the constructor order, where many share the type TextView, so a
            // swap would still compile but would store the wrong view in a field.
            return new PurchaseCoinBinding((ConstraintLayout) rootView, purchaseCoinSubmitButton,
                    bankAccountInfoCard, bankIconImage, copyIconImage, nestedScrollView, toolbar,
                    bankSlipRecyclerView, containerLayout, bankAccountLabel, bankAccountNumber,
                    coinNumber, companyLabel, errorMessage, paymentDescription, purchaseCoinLabel,
                    transferAmount, transferAmountLabel, uploadBankSlipLabel);
        }
        // For example, if textView_transfer_amount is absent, id still holds that value when the
        // block is left, and the message ends with id/textView_transfer_amount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
