/*
 * Shows the detail screen for a car ad. It turns the ad's Car fields into icon-and-text entries
 * for a two-column grid, loads a native ad for an adapter, opens chat with the seller and confirms
 * a bump with a dialog. Names for the region, fuel, body and drive codes are looked up by id in
 * carConfig and picked by the language and font settings of carConfigProvider. A loaded native ad
 * goes through a companion callback that checks the activity's lifecycle before keeping it. The
 * methods read ad, user, premiumUser, adapter and carConfig when called, so values set later are
 * not seen by earlier calls.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.CarAdDetailBinding
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.car_model.Car
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.mvvm.data.model.PremiumUser
import com.quatatra.app.mvvm.data.model.car.CarConfig
import com.quatatra.app.mvvm.ui.chat.ChatActivity
import com.quatatra.app.mvvm.ui.home.FBNativeAdAdapter
import com.quatatra.app.ui.model.ChannelModel

class CarAdDetailActivity : CarAdDetailActivityBase() {

    private lateinit var binding: CarAdDetailBinding
    private var firebaseAnalytics: FirebaseAnalytics? = null

    private var ad: AdModel? = null
    private var user: UserModel? = null

    // Whether the ad was opened as a recommended ad.
    private var isRecommendedAd = false

    // Whether the ad was opened as a personalized ad.
    private var isPersonalizedAd = false

    /**
     * Receives the native ad. While it is null, a loaded ad is only kept in nativeAd and no load
     * time is recorded.
     */
    private var adapter: FBNativeAdAdapter? = null

    /**
     * Holds the current native ad. A newer ad destroys and replaces it in onNativeAdLoaded.
     */
    private var nativeAd: NativeAd? = null

    private var premiumUser: PremiumUser? = null

    private var carConfig: CarConfig? = null

    /**
     * Builds a new list on each call and submits it to carInfoAdapter. Entries appear in the grid
     * in the order added: plate, engine power, fuel, body, drive, new or used. A null car yields
     * an empty list, and a field that is null or has no matching config id adds no entry.
     */
    private fun showCarSpecs(car: Car?) {
        val manager = GridLayoutManager(this, 2)
        binding.layoutParentCarInfo.adsRecyclerView.layoutManager = manager
        binding.layoutParentCarInfo.adsRecyclerView.adapter = carInfoAdapter
        carInfoAdapter.setTypeface(typeface)

        val builder = StringBuilder()

        val list = mutableListOf<CarInfoModel>()

        // The plate entry is added whenever regionCode is set, even when no config region matches.
        // In that case the text holds only the plate part, with its leading space.
        if (car?.regionCode != null) {
            carConfig?.data?.property?.regionCodes?.firstOrNull { it.id == car.regionCode }?.also { regionCode ->

                if (carConfigProvider.isMyanmarLanguage()) {

                    // A font type of 102 selects the Unicode name, and any other value selects the
                    // Zawgyi name. The fuel, body and drive lookups below make the same choice.
                    if (carConfigProvider.getFontType() == 102) {
                        builder.append(regionCode.nameMmUnicode)
                    } else {
                        builder.append(regionCode.nameMmZawgyi)
                    }

                } else {
                    builder.append(regionCode.nameEn)
                }
            }

            // The plate follows the region name after a space, e.g. a region name and plate 1234
            // give "<name> 1234".
            if (car.plateNumber != null) {
                builder.append(" ").append(car.plateNumber)
            }
            list.add(
                CarInfoModel(
                    builder.toString(),
                    R.drawable.ic_car_license_number
                )
            )
        }

        // The number goes into a formatted string resource, so the unit and wording come from the
        // current locale's resources.
        if (car?.enginePower != null) {
            list.add(
                CarInfoModel(
                    getString(
                        R.string.label_value_unique_engine_power,
                        car.enginePower.toString()
                    ), R.drawable.ic_engine_power
                )
            )
        }

        // No entry is added when the fuel id is set but matches no configured fuel type.
        if (car?.fuelType != null) {
            carConfig?.data?.property?.fuelTypes?.firstOrNull { it.id == car.fuelType }?.also {

                if (carConfigProvider.isMyanmarLanguage()) {

                    if (carConfigProvider.getFontType() == 102) {
                        list.add(
                            CarInfoModel(
                                it.nameMmUnicode,
                                R.drawable.ic_fuel_type
                            )
                        )

                    } else {
                        list.add(
                            CarInfoModel(
                                it.nameMmZawgyi,
                                R.drawable.ic_fuel_type
                            )
                        )
                    }

                } else {
                    list.add(
                        CarInfoModel(
                            it.nameEn,
                            R.drawable.ic_fuel_type
                        )
                    )
                }
            }
        }

        if (car?.mileage != null) {
            list.add(
                CarInfoModel(
                    getString(R.string.label_value_unique_kilometer, car.mileage.toString()),
                    R.drawable.ic_mileage
                )
            )
        }

        (car?.buildType ?: car?.customBuildType)?.also { buildType ->
            carConfig?.data?.property?.buildTypes?.firstOrNull { it.id == buildType }?.also {
                // Reached only when a configured body type matches the id, taken from buildType
                // or, if that is null, from customBuildType. A set buildType always wins over
                // customBuildType.
                if (carConfigProvider.isMyanmarLanguage()) {
                    if (carConfigProvider.getFontType() == 102) {
                        list.add(
                            CarInfoModel(
                                it.nameMmUnicode,
                                R.drawable.ic_car_body
                            ),
                        )
                    } else {
                        list.add(
                            CarInfoModel(
                                it.nameMmZawgyi,
                                R.drawable.ic_car_body
                            )
                        )
                    }
                } else {
                    list.add(CarInfoModel(it.nameEn, R.drawable.ic_car_body))
                }
            }
        }

        // The drive side is stored as an id and shown by its configured name, like the fuel and
        // body types.
        if (car?.leftOrRightHandDrive != null) {
            carConfig?.data?.property?.leftOrRightHandDrives?.firstOrNull { it.id == car.leftOrRightHandDrive }
                ?.also {
                    if (carConfigProvider.isMyanmarLanguage()) {

                        if (carConfigProvider.getFontType() == 102) {
                            list.add(
                                CarInfoModel(
                                    it.nameMmUnicode,
                                    R.drawable.ic_left_right
                                )
                            )
                        } else {

                            list.add(
                                CarInfoModel(
                                    it.nameMmZawgyi,
                                    R.drawable.ic_left_right
                                )
                            )
                        }
                    } else {
                        list.add(
                            CarInfoModel(
                                it.nameEn,
                                R.drawable.ic_left_right
                            )
                        )
                    }
                }
        }

        // Only the brand-new and sell subcategories add a badge. Any other value, or null, adds
        // none.
        when (car?.subcategory) {
            Conts.SubCategory.SUB_CATEGORY_CAR_BRAND_NEW -> {
                list.add(
                    CarInfoModel(
                        getString(R.string.label_new_car),
                        R.drawable.ic_new_car
                    )
                )
            }
            Conts.SubCategory.SUB_CATEGORY_CAR_SELL_ID -> {
                list.add(
                    CarInfoModel(
                        getString(R.string.label_used_car),
                        R.drawable.ic_used_car
                    )
                )
            }
        }

        // Submitting replaces the adapter's whole list, so repeated calls don't stack entries.
        carInfoAdapter.submitList(list)
    }

    /**
     * Starts an asynchronous load for the given ad unit. On success the result goes to
     * onNativeAdLoaded, and load events go to AdLoadListener.
     */
    private fun loadNativeAd(adUnitId: String) {
        val builder = AdLoader.Builder(this, adUnitId)
            .forNativeAd { nativeAd -> onNativeAdLoaded(this, nativeAd) }

        builder.withNativeAdOptions(NativeAdOptions.Builder().build())
        val adLoader = builder.withAdListener(AdLoadListener()).build()
        adLoader.loadAd(AdManagerAdRequest.Builder().build())
    }

    companion object {

        /**
         * Lives in the companion and takes the activity as a parameter, so all state it touches is
         * reached through that activity reference.
         */
        private fun onNativeAdLoaded(activity: CarAdDetailActivity, nativeAd: NativeAd) {
            // An ad that arrives after the activity is destroyed, finishing or being recreated is
            // destroyed at once, so no ad is kept for a screen that is going away.
            if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
                nativeAd.destroy()
                return
            }

            // The previous ad is destroyed before being overwritten, so only one ad is held at a
            // time.
            if (activity.nativeAd != null) {
                activity.nativeAd?.destroy()
            }

            activity.nativeAd = nativeAd

            // The load time is recorded only when the ad is handed to an adapter.
            if (activity.adapter != null) {
                activity.adapter?.nativeAd = activity.nativeAd
                activity.carConfigProvider.setNativeAdLoadedTime(System.currentTimeMillis())
            }
        }
    }

    /**
     * Does nothing while ad is null. Otherwise it passes the seller's name as the title, the
     * recommended and personalized flags and the ad itself to ChatActivity.
     */
    private fun openChat() {
        if (ad != null) {

            val intent = Intent(this, ChatActivity::class.java)
                .putExtra(
                    "com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_TITLE",
                    ad!!.createdBy?.displayName
                )
                .putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_SHOW_HIGHLIGHT_SEND_FIRST_MESSAGE", true)
                .putExtra(
                    "com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_IS_RECOMMENDED_AD",
                    isRecommendedAd
                )
                .putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_IS_PERSONALIZED_AD", isPersonalizedAd)
            // If ChannelModel throws EmptyValueException, the stack trace is printed and the chat
            // still opens, just without the channel extra.
            try {
                intent.putExtra(
                    "com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_CHANNEL",
                    ChannelModel(ad!!.objectId, ad!!.createdBy?.objectId, user?.id)
                )
            } catch (e: ChannelModel.EmptyValueException) {
                e.printStackTrace()
            }

            intent.putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_AD", ad)

            // Chat is started for a result under request code 104.
            startActivityForResult(intent, 104)
        }
    }

    private fun showBumpSuccessDialog() {
        // Shows the balance after this bump. For example, a remaining balance of 5 shows 4.
        // Without a premium user it shows 0.
        val remainBump = premiumUser?.let { it.remainingBalanceOfBump - 1 } ?: 0

        // The OK click is observed with this activity as the lifecycle owner and forwarded to
        // onBumpDialogConfirmed with the clicked value.
        DialogBuilder().buildActivity(this)
            .setTitle(getString(R.string.label_success_alert_premium_user_bump_title))
            .setMessage(
                getString(
                    R.string.label_success_alert_premium_user_bump_message,
                    remainBump
                )
            )
            .setTypeface(typeface)
            .showCancel(false)
            .setOkText(getString(R.string.label_block_user_alert_ok_button))
            .show().clickOkLiveData.observe(this, { onBumpDialogConfirmed(this, it) })
    }
}
