/*
 * Shows a property ad's details inside a car-ad detail screen and lets a signed-in user report the
 * ad. bindAdDetails turns the ad's property data and the region/township config from
 * carConfigProvider into a location label and a list of icon-and-text items for
 * propertyInfoAdapter. updateContactButtons shows only the share buttons whose apps are installed.
 * showReportDialog either opens sign-up or lists abuse categories, and passes the chosen one to
 * adDetailViewModel.submitReview. Labels use Zawgyi, Unicode or English names depending on the
 * language setting and whether the font type is 101.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.AbuseCategory
import com.quatatra.app.mvvm.data.model.property.PropertyConfig
import com.quatatra.app.mvvm.ui.property.ad_insert.ImageTextItem
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import com.quatatra.app.mvvm.utils.gone
import font.FontConverter
import font.FontEncoding
import v6.b_2
import app.binding.CarAdDetailBinding

class CarAdDetailActivity : CarAdDetailActivityBase() {
  companion object {
    /**
     * Request code for the sign-up screen that opens when a signed-out user tries to report the
     * ad.
     */
    private const val SIGN_UP_REQUEST = 126
  }

  private lateinit var binding: CarAdDetailBinding
  private var firebaseAnalytics: FirebaseAnalytics? = null
  private var ad: AdModel? = null
  private var user: UserModel? = null
  private var adTitle: String? = null
  /**
   * Starts empty and is indexed directly by the tapped position in the report dialog, so the list
   * shown and the list read must be the same.
   */
  private var abuseCategories: List<AbuseCategory> = emptyList()
  private var resultCode = RESULT_CANCELED

  private fun showReportDialog() {
    // A null user means nobody is signed in, so reporting goes to sign-up instead of opening the
    // dialog.
    if (user == null) {
      startActivityForResult(Intent(this, SignUpActivity::class.java), SIGN_UP_REQUEST)
    } else {
      val adapter = object : ArrayAdapter<AbuseCategory>(this, android.R.layout.select_dialog_item, abuseCategories) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
          // Uses the platform dialog row layout, then replaces its text with the English
          // description so the row does not show the item's toString.
          val view = super.getView(position, convertView, parent) as TextView
          view.text = getItem(position)?.descriptionEn
          return view
        }
      }

      b_2(this)
        .s(if (carConfigProvider.getFontType() == 101) {
          // With font type 101 the title is styled with the activity typeface when one exists;
          // otherwise it falls back to the plain string.
          if (getTypeface() != null) {
            FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.report_ad_title))
          } else {
            getString(R.string.report_ad_title)
          }
        } else {
          getString(R.string.report_ad_title)
        })
        .j(if (carConfigProvider.getFontType() == 101 && FontEncoding.instance.shouldConvert())
          FontConverter.convert(getString(R.string.DialogNo))
        else
          getString(R.string.DialogNo), null)
        .c(adapter) { dialog, which ->
          adTitle = abuseCategories[which].descriptionEn
          // Sends the session token, the chosen category's id and the ad id; adTitle is stored
          // first so it already holds the chosen description when the result comes back.
          adDetailViewModel.submitReview(
            user?.sessionToken,
            abuseCategories[which].objectId,
            ad?.objectId,
            null
          )
          dialog.dismiss()
        }
        .v()
    }
  }

  private fun updateContactButtons() {
    // choose which buttons to be hidden according to installed apps
    binding.ivViber.visibility = if (isAppInstalled("com.viber.voip")) View.VISIBLE else View.GONE
    // Either the full or the lite messenger package makes the icon visible.
    binding.ivMessenger.visibility =
      if (isAppInstalled("com.facebook.orca")
        || isAppInstalled("com.facebook.mlite")
      ) View.VISIBLE else View.GONE
    binding.ivFacebook.visibility =
      if (isAppInstalled("com.facebook.katana")
        || isAppInstalled("com.facebook.lite")
      ) View.VISIBLE else View.GONE
    // Must run after the three icons are set, because it reads their visibility; the share row
    // hides when none of the apps is installed.
    binding.llShare.visibility =
      if (binding.ivViber.visibility == View.VISIBLE
        || binding.ivMessenger.visibility == View.VISIBLE
        || binding.ivFacebook.visibility == View.VISIBLE
      ) View.VISIBLE else View.GONE
  }

  /**
   * Fills the property section from the ad; the car section is always hidden here, and all
   * property rows are skipped when ad.property is null.
   */
  private fun bindAdDetails(ad: AdModel) {
    // hide car layout
    binding.layoutCarInfo.gone()

    // show property layout
    binding.layoutPropertyInfo.visibility = if (ad.property != null) View.VISIBLE else View.GONE

    // A two-column grid; the layout manager and adapter are attached even when the ad has no
    // property.
    val itemDecoration = GridLayoutManager(this@CarAdDetailActivity, 2)
    binding.layoutParentPropertyInfo.rvPropertyInfo.layoutManager = itemDecoration
    binding.layoutParentPropertyInfo.rvPropertyInfo.adapter = propertyInfoAdapter

    if (ad.property != null) {
      val config = carConfigProvider.getPropertyConfig() as PropertyConfig?
      var township = ""
      // There is no break, so if several regions or townships match, the last match wins; with no
      // config or no match the string stays empty.
      config?.data?.regions?.let { regions ->
        for (region in regions) {
          if (region.id == ad.property?.regionOrStateId && !region.townships.isNullOrEmpty()) {
            for (township2 in region.townships!!) {
              if (township2.id == ad.property?.townshipId) {
                township = if (carConfigProvider.isMyanmarLanguage())
                  if (carConfigProvider.getFontType() == 101)
                    String.format(
                      "%s / %s",
                      township2.nameMmZawgyi,
                      region.nameMmZawgyi
                    ) else String.format(
                    "%s / %s",
                    township2.nameMmUnicode,
                    region.nameMmUnicode
                  )
                else
                  String.format(
                    "%s / %s",
                    township2.nameEn,
                    region.nameEn
                  )
              }
            }
          }
        }
      }

      binding.tvPropertyLocation.text = township
      // An empty township string, for example an unknown township id, hides the whole location
      // row.
      binding.layoutLocation.visibility = if (township.isNotEmpty()) View.VISIBLE else View.GONE

      if (ad.property?.sellerType != null) {
        binding.layoutParentPropertyInfo.layoutSellerType.visibility = View.VISIBLE
        binding.layoutParentPropertyInfo.tvSellerType.text =
          if (ad.property?.sellerType == "owner")
            getString(R.string.label_owner) else getString(R.string.label_agent)
      }

      val propertyList = ArrayList<ImageTextItem>()

      ad.property?.bedroomCount?.let {
        propertyList.add(
          ImageTextItem(
            getString(R.string.label_bedroom_count, it),
            R.drawable.ic_bedroom_24dp
          )
        )
      }

      ad.property?.bathroomCount?.let {
        propertyList.add(
          ImageTextItem(
            getString(R.string.label_bathroom_count, it),
            R.drawable.ic_bathroom_24dp
          )
        )
      }

      // Only these seven type strings add an item; any other type adds nothing.
      when (ad.property?.type) {
        "hostel" -> propertyList.add(
          ImageTextItem(
            getString(R.string.label_hostel),
            R.drawable.ic_hostel_24dp
          )
        )
        "land" -> propertyList.add(
          ImageTextItem(
            getString(R.string.label_land),
            R.drawable.ic_land_24dp
          )
        )
        "room" -> propertyList.add(
          ImageTextItem(
            getString(R.string.label_room),
            R.drawable.ic_room_24dp
          )
        )
        "shop" -> propertyList.add(
          ImageTextItem(
            getString(R.string.label_shop),
            R.drawable.ic_shop_24dp
          )
        )
        "condo" -> propertyList.add(
          ImageTextItem(
            getString(R.string.label_condo),
            R.drawable.ic_condo_24dp
          )
        )
        "house" -> propertyList.add(
          ImageTextItem(
            getString(R.string.label_house),
            R.drawable.ic_house_24dp
          )
        )
        "apartment" -> propertyList.add(
          ImageTextItem(
            getString(R.string.label_apartment),
            R.drawable.ic_apartment_24dp
          )
        )
      }

      (ad.property?.propertyArea?.length?.let { length ->
        ad.property?.propertyArea?.width?.let { width ->
          getString(
            R.string.label_area_value,
            Utils.formatPriceWithDecimal(width.toString().replace("\\.?0*$".toRegex(), "").toDouble(), true),
            Utils.formatPriceWithDecimal(length.toString().replace("\\.?0*$".toRegex(), "").toDouble(), true)
          )
        }
      } ?: ad.property?.propertyArea?.squareFeet?.let {
        // Width and length together take priority. If either is null, the inner let gives null and
        // the elvis falls back to square feet, and if that is null too, no area item is added. The
        // regex drops a trailing ".0", so 20.0 prints as "20" before formatting.
        getString(
          R.string.label_square_feet_value,
          Utils.formatPriceWithDecimal(it.toString().replace("\\.?0*$".toRegex(), "").toDouble(), true)
        )
      })?.let {
        propertyList.add(
          ImageTextItem(it, R.drawable.ic_area_24dp)
        )
      }

      run {
        config?.data?.property?.let { property ->
          if (ad.property?.floor != null) {
            // Floor options are looked up by the ad's property type; a type with no entry gives an
            // empty list, so no floor item is added.
            for (floor in property.floor?.get(ad.property?.type).orEmpty()) {
              if (ad.property?.floor == floor.id)
                propertyList.add(
                  ImageTextItem(
                    if (carConfigProvider.isMyanmarLanguage()) if (carConfigProvider.getFontType() == 101) floor.nameMm else floor.nameMmUnicode else floor.nameEn,
                    R.drawable.ic_level_floor_24dp
                  )
                )
            }
          }
          if (ad.property?.hostel != null) {
            for (type in property.hostelTypes.orEmpty()) {
              if (ad.property?.hostel?.type == type.id) {
                val hostelString: String?
                val hostelImage: Int
                hostelString = if (carConfigProvider.isMyanmarLanguage())
                  if (carConfigProvider.getFontType() == 101)
                    type.nameMm else
                    type.nameMmUnicode
                else
                  type.nameEn

                // Both "all" and any unrecognized hostel type use the all-gender icon.
                hostelImage = when (ad.property?.hostel?.type) {
                  "male" -> R.drawable.ic_men_24dp
                  "female" -> R.drawable.ic_women_24dp
                  "all" -> R.drawable.ic_all_24dp
                  else -> R.drawable.ic_all_24dp
                }
                propertyList.add(
                  ImageTextItem(
                    hostelString,
                    hostelImage
                  )
                )
              }
            }
          }
          if (ad.property?.room != null) {
            for (room in property.roomTypes.orEmpty()) {
              // A room type matches by id or by the same bathroom flag and person count, so more
              // than one room item can be added for one ad.
              if (ad.property?.roomType == room.id
                || (ad.property?.room?.withBathroom == room.withBathroom && ad.property?.room?.personCount == room.numberOfPerson)
              ) {
                propertyList.add(
                  ImageTextItem(
                    if (carConfigProvider.isMyanmarLanguage()) if (carConfigProvider.getFontType() == 101) room.nameMm else room.nameMmUnicode else room.nameEn,
                    R.drawable.ic_room_type_24dp
                  )
                )
              }
            }
          }
        }
      }

      // show the collected property info in the adapter
      propertyInfoAdapter.setItems(propertyList, getTypeface())
    }
  }
}
