/*
 * Builds a share prompt shown after an ad is inserted, plus a Facebook link-share routine for that
 * ad. showShareOnSocialMediaDialog logs an analytics event, puts a custom layout inside a Material
 * alert dialog and sends checkbox, Share, Not now and cancel events to handlers defined outside
 * this class. Those handlers receive the dialog and the checkbox, so they can dismiss the dialog
 * or read the checkbox state. shareToFacebook records an AppsFlyer share with the formatted price,
 * opens a Facebook link share when link content can be shown, and then always logs a Firebase
 * share event.
 */
package com.quatatra.app.mvvm.ui.ad_insert

import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.ui.property.filter.SelectionBottomSheet
import repository.AdRepository
import app.analytics.AnalyticsTracker
import app.repository.AppPreferences
import app.tracking.AppsFlyerTracker
import javax.inject.Inject

    class AdInsertActivity : AdInsertBaseActivity(), SelectionBottomSheet.ItemSelectedListener {

    @Inject
    lateinit var adRepository: AppPreferences

    @Inject
    lateinit var adsManager: AnalyticsTracker

    @Inject
    @JvmField
    var repository: AdRepository? = null
    /**
     * When null, the share URL has no user parameter and the Firebase event gets a null city.
     */
    private var currentUser: UserModel? = null

    private var shareDialog: ShareDialog? = null

    private fun shareToFacebook(ad: AdModel) {
        AppsFlyerTracker.getInstance().trackShare(
            this,
            "facebook_wall_auto",
            Utils.formatPriceWithDecimal(ad.price, false)
        )
        var url: String? = null

        // The URL is built and the dialog shown only when Facebook can display link content, but
        // the tracking calls before and after still run.
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            url = Conts.ItemUrl + ad.objectId
            url = "$url?m=Facebook"
            // With objectId "abc" and user id "u1", the URL becomes ItemUrl followed by
            // "abc?m=Facebook&u=u1&share=ad_insert". Without a user id, the "&u=" part is left
            // out.
            if (currentUser != null && currentUser!!.id != null) {
                url = url + "&u=" + currentUser!!.id
            }
            url = "$url&share=ad_insert"
            val content = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .build()
            shareDialog!!.show(content)
        }

        val categorySlug = Utils.getCategorySlug(this, ad.category)
        val subCategorySlug = Utils.getSubCategorySlug(this, ad.category, ad.subCategory)
        // The condition is sent as "used" or "new" from isPreloved, and the city id is converted
        // to a string. The car type is null when the ad has no car.
        getFirebaseEventTracker().shareEvent(
            if (ad.isPreloved) "used" else "new",
            if (currentUser != null) "" + currentUser!!.cityId else null,
            categorySlug, subCategorySlug, ad.objectId, if (ad.car != null) ad.car.type else null,
            "facebook_wall_auto", null, "share"
        )
    }

    private fun showShareOnSocialMediaDialog() {
        adsManager.trackAdInsertShareAlert()
        val builder   = MaterialAlertDialogBuilder(this)
        val alertDialog = builder.create()
         val viewGroup = layoutInflater.inflate(R.layout.alert_dialog_share_on_social_media, null, false)

        val textViewTitle: TextView = viewGroup.findViewById(R.id.textViewTitle)
        val textViewMessage: TextView = viewGroup.findViewById(R.id.textViewMessage)
        val checkBox: AppCompatCheckBox = viewGroup.findViewById(R.id.checkbox)
        val buttonShare: AppCompatButton = viewGroup.findViewById(R.id.buttonShare)
        val buttonNotNow: AppCompatButton = viewGroup.findViewById(R.id.buttonNotNow)
        // The app typeface is applied only when the stored preference equals this value; otherwise
        // the layout's own fonts are kept.
        if (adRepository.getTypeface() == 101) {
            textViewTitle.typeface = appTypeface
            textViewMessage.typeface = appTypeface
            buttonShare.typeface = appTypeface
            buttonNotNow.typeface = appTypeface
            checkBox.typeface = appTypeface
        }
        checkBox.setOnClickListener { view: View? ->
            this.onShareCheckBoxClick(
                this,
                checkBox,
                view
            )
        }
        buttonShare.setOnClickListener { view: View? ->
            this.onShareButtonClick(
                alertDialog,
                this,
                view
            )
        }
        buttonNotNow.setOnClickListener { view: View? ->
            this.onNotNowButtonClick(
                this,
                checkBox,
                alertDialog,
                view
            )
        }
        // Cancelling with the back button or by touching outside the dialog goes to its own
        // handler, which receives the same checkbox and dialog as Not now.
        alertDialog.setOnCancelListener { dialogInterface: DialogInterface? ->
            this.onShareDialogCancel(
                this,
                checkBox,
                alertDialog,
                dialogInterface
            )
        }
        alertDialog.setView(viewGroup)
        alertDialog.show()
    }

    companion object
}
