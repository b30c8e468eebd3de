/*
 * Holds typed references to the views of one coin list item, built from R.layout.item_coin_list
 * inside a CardView root: an image, two inner ConstraintLayouts and three text views, coinAmount,
 * coinOff and coinPrice. inflate creates the view and passes it to bind. bind finds each child by
 * id in a fixed order and throws on the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class CoinItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Field names differ from their ids: coinImage comes from imageViewCoin, and the three text
     * fields come from the textViewCoin ids.
     */
    @NonNull
    public final AppCompatImageView coinImage;

    @NonNull
    public final ConstraintLayout layoutLeft;

    @NonNull
    public final ConstraintLayout layoutRight;

    @NonNull
    public final TextView coinAmount;

    @NonNull
    public final TextView coinOff;

    @NonNull
    public final TextView coinPrice;

    /**
     * Private so that every instance is created by bind with all six child views present.
     */
    private CoinItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView coinImage,
            @NonNull ConstraintLayout layoutLeft, @NonNull ConstraintLayout layoutRight,
            @NonNull TextView coinAmount, @NonNull TextView coinOff, @NonNull TextView coinPrice) {
        this.rootView = rootView;
        this.coinImage = coinImage;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.coinAmount = coinAmount;
        this.coinOff = coinOff;
        this.coinPrice = coinPrice;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without the view being attached; attaching is a
        // separate addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_coin_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block to report its ID.
        int id;
        missingId: {
            id = R.id.imageViewCoin;
            // findChildViewById casts to the declared type, so a view of a different class at
            // imageViewCoin fails with ClassCastException rather than being reported as missing.
            AppCompatImageView coinImage = ViewBindings.findChildViewById(rootView, id);
            if (coinImage == null) {
                break missingId;
            }

            id = R.id.layoutLeft;
            ConstraintLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
            if (layoutLeft == null) {
                break missingId;
            }

            id = R.id.layoutRight;
            ConstraintLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
            if (layoutRight == null) {
                break missingId;
            }

            id = R.id.textViewCoinAmount;
            TextView coinAmount = ViewBindings.findChildViewById(rootView, id);
            if (coinAmount == null) {
                break missingId;
            }

            id = R.id.textViewCoinOff;
            TextView coinOff = ViewBindings.findChildViewById(rootView, id);
            if (coinOff == null) {
                break missingId;
            }

            id = R.id.textViewCoinPrice;
            TextView coinPrice = ViewBindings.findChildViewById(rootView, id);
            if (coinPrice == null) {
                break missingId;
            }

            // A root that is not a CardView fails this cast only after all the child lookups have
            // passed.
            return new CoinItemBinding((CardView) rootView, coinImage, layoutLeft, layoutRight,
                    coinAmount, coinOff, coinPrice);
        }
        // The message carries the full resource name of the id that failed; for instance, it names
        // layoutRight if the image and the left layout were found but layoutRight was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
