/*
 * Looks up the views of one ads-list row by id and stores each in the matching field of an
 * AdsRecyclerViewAdapter.AdViewHolder as soon as it is constructed. unbind later sets every one of
 * those fields back to null. Each lookup is optional, so a layout without one of the ids leaves
 * that field null. This lets one holder type serve both the chip-cloud row and the ad row.
 */
package com.quatatra.app.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.quatatra.app.R
import com.pyaethuaung.chipcloud.ChipCloudRecyclerView

class `AdsRecyclerViewAdapter$AdViewHolder_ViewBinding`(target: AdsRecyclerViewAdapter.AdViewHolder, view: View) :
    Unbinder {
    /**
     * Kept nullable so unbind can tell whether the fields were already cleared; the first unbind
     * sets it to null.
     */
    private var target: AdsRecyclerViewAdapter.AdViewHolder? = target

    init {
        // findOptionalViewAsType gives null when the id is absent from this layout. It fails with
        // an error naming the quoted field if the view found has another class.
        target.chipCloudRecyclerView =
            Utils.findOptionalViewAsType(
                view,
                R.id.chip_cloud_recycler_view,
                "field 'chipCloudRecyclerView'",
                ChipCloudRecyclerView::class.java
            )
        target.imageView = Utils.findOptionalViewAsType(
            view,
            R.id.image_view,
            "field 'imageView'",
            ImageView::class.java
        )
        target.soldOutLayoutViewGroup =
            Utils.findOptionalViewAsType(
                view,
                R.id.sold_out_layout,
                "field 'soldOutLayoutViewGroup'",
                ViewGroup::class.java
            )
        target.soldOutTextView =
            Utils.findOptionalViewAsType(
                view,
                R.id.sold_out_text_view,
                "field 'soldOutTextView'",
                TextView::class.java
            )
        target.titleTextView = Utils.findOptionalViewAsType(
            view,
            R.id.title_text_view,
            "field 'titleTextView'",
            TextView::class.java
        )
        target.priceTextView = Utils.findOptionalViewAsType(
            view,
            R.id.price_text_view,
            "field 'priceTextView'",
            TextView::class.java
        )
        target.loveImageView =
            Utils.findOptionalViewAsType(
                view,
                R.id.love_image_view,
                "field 'loveImageView'",
                ImageView::class.java
            )
        target.mFavouriteLayout =
            Utils.findOptionalViewAsType(
                view,
                R.id.favourite_layout,
                "field 'mFavouriteLayout'",
                RelativeLayout::class.java
            )
        target.mQuataTraProListingLayout =
            Utils.findOptionalViewAsType(
                view,
                R.id.layout_quatatra_pro_listing,
                "field 'mQuataTraProListingLayout'",
                LinearLayout::class.java
            )
        target.tvProListingLabel =
            Utils.findOptionalViewAsType(
                view,
                R.id.tv_pro_listing_label,
                "field 'tvProListingLabel'",
                TextView::class.java
            )
    }

    override fun unbind() {
        // A second call to unbind throws instead of quietly clearing again.
        val target = this.target
            ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        // Clears the same ten fields that init set, so the holder keeps no view references after
        // unbind.
        target.chipCloudRecyclerView = null
        target.imageView = null
        target.soldOutLayoutViewGroup = null
        target.soldOutTextView = null
        target.titleTextView = null
        target.priceTextView = null
        target.loveImageView = null
        target.mFavouriteLayout = null
        target.mQuataTraProListingLayout = null
        target.tvProListingLabel = null
    }
}
