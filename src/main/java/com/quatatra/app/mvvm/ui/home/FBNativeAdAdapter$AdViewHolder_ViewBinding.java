/*
 * Binds the views of a native ad item to an AdViewHolder and releases them again. The constructor
 * looks up each view by id in the inflated item and stores it in the holder's matching field.
 * unbind nulls those fields and the stored holder. ButterKnife.bind finds this class by the
 * holder's binary name with "_ViewBinding" appended.
 */
package com.quatatra.app.mvvm.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quatatra.app.R;

public class FBNativeAdAdapter$AdViewHolder_ViewBinding implements Unbinder {
    private FBNativeAdAdapter.AdViewHolder target;

    public FBNativeAdAdapter$AdViewHolder_ViewBinding(FBNativeAdAdapter.AdViewHolder adViewHolder, View view) {
        this.target = adViewHolder;
        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message, so the item layout must define all nine ids with these types.
        adViewHolder.adPlaceHolder = Utils.findRequiredViewAsType(view, R.id.fl_adplaceholder, "field 'adPlaceHolder'", FrameLayout.class);
        adViewHolder.adView = Utils.findRequiredViewAsType(view, R.id.native_ad_view, "field 'adView'", NativeAdView.class);
        adViewHolder.adMedia = Utils.findRequiredViewAsType(view, R.id.ad_media, "field 'adMedia'", MediaView.class);
        adViewHolder.adHeadline = Utils.findRequiredViewAsType(view, R.id.ad_headline, "field 'adHeadline'", TextView.class);
        adViewHolder.adBody = Utils.findRequiredViewAsType(view, R.id.ad_body, "field 'adBody'", TextView.class);
        adViewHolder.adCallToAction = Utils.findRequiredViewAsType(view, R.id.ad_call_to_action, "field 'adCallToAction'", Button.class);
        adViewHolder.adAppIcon = Utils.findRequiredViewAsType(view, R.id.ad_app_icon, "field 'adAppIcon'", ImageView.class);
        adViewHolder.adStars = Utils.findRequiredViewAsType(view, R.id.ad_stars, "field 'adStars'", RatingBar.class);
        adViewHolder.adStore = Utils.findRequiredViewAsType(view, R.id.ad_store, "field 'adStore'", TextView.class);
    }

    @Override
    public void unbind() {
        FBNativeAdAdapter.AdViewHolder adViewHolder = this.target;
        // A null target marks a binding that was already released, so a second unbind reaches the
        // throw below instead of clearing anything.
        if (adViewHolder != null) {
            this.target = null;
            adViewHolder.adPlaceHolder = null;
            adViewHolder.adView = null;
            adViewHolder.adMedia = null;
            adViewHolder.adHeadline = null;
            adViewHolder.adBody = null;
            adViewHolder.adCallToAction = null;
            adViewHolder.adAppIcon = null;
            adViewHolder.adStars = null;
            adViewHolder.adStore = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
