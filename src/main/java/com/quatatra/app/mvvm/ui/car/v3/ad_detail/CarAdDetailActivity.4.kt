/*
 * Fills a car ad detail screen from ad, car and user models, and opens the sign-up or Facebook
 * registration screens for a result. bindAdCondition and bindCarSummary both attach the inherited
 * carInfoAdapter to the same RecyclerView with a vertical LinearLayoutManager. Each of them
 * submits a fresh list, so whichever runs last decides which rows are shown. bindUserInfo writes
 * only to the seller card and sets each row's visibility from which user fields are present.
 * Localized names depend on the language and font settings that CarConfigProvider reports.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail

import android.content.Intent
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CarAdDetailBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.car_model.Car
import com.quatatra.app.data.model.facebook_audience_network.FacebookAudienceNetwork
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.car.CarConfig
import com.quatatra.app.mvvm.ui.signup.RegisterWithFacebookActivity
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import com.quatatra.app.mvvm.utils.visible
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CarAdDetailActivity : CarAdDetailActivityBase(){
    companion object {
        /**
         * This value lives in the companion object, so every instance of the activity shares it.
         */
        private var adsIntervalInAdDetail: Int = 10
    }
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var isRecommendedAd: Boolean = false
    private lateinit var binding: CarAdDetailBinding
    private var facebookAudienceNetwork: FacebookAudienceNetwork? = null
    /**
     * bindCarSummary reads this to turn a car's build type id into a display name; while it is
     * null, no build type row is added.
     */
    private var carConfig: CarConfig? = null
    private var resultCode: Int = 0


    /**
     * When adsData is null this does nothing and the list keeps its previous rows. Otherwise it
     * always submits exactly two rows: accessories first, then the preloved or new label.
     */
    private fun bindAdCondition(adsData: AdModel?) {
        if (adsData != null) {
            binding.layoutParentCarInfo.adsRecyclerView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.layoutParentCarInfo.adsRecyclerView.adapter = carInfoAdapter

            var modelsAdapter = mutableListOf<CarInfoModel>()
            modelsAdapter.add(
                CarInfoModel(getString(R.string.label_car_accessories), R.drawable.ic_car_accessories)
            )

            // isPreloved changes only the label text; both branches use the same icon.
            if (adsData.isPreloved) {
                modelsAdapter.add(
                    CarInfoModel(getString(R.string.label_old_ad_spinner), R.drawable.ic_new_accessory)
                )
            } else {
                modelsAdapter.add(
                    CarInfoModel(getString(R.string.label_new_ad_spinner), R.drawable.ic_new_accessory)
                )
            }
     // submitList replaces any list that bindCarSummary already gave to the shared adapter.
     carInfoAdapter.submitList(modelsAdapter)
        }
    }

    /**
     * layoutUserInfo is made visible before any field is checked, so the card still shows when
     * every optional field is missing.
     */
    private fun bindUserInfo(userData: UserModel) {
        binding.layoutUserInfo.visible()
        // 102 is the Unicode font setting
        if (CarConfigProvider.getFontType() == 102) {
            // With font setting 102, nameUnicode is preferred; if only name exists, it goes
            // through pe.b_2.c first. When both are null, the name text is left as it was.
            if (userData.nameUnicode != null) {
                binding.layoutParentUserInfo.textViewName.text = userData.nameUnicode
            } else if (userData.name != null) {
                binding.layoutParentUserInfo.textViewName.text = pe.b_2.c(userData.name)
            }
        } else if (userData.name != null) {
            binding.layoutParentUserInfo.textViewName.text = userData.name
        }

        // The join date text and its icon are shown or hidden together, based only on whether
        // createdAt is non-null.
        binding.layoutParentUserInfo.textViewJoinDate.visibility =
            if (userData.createdAt != null) VISIBLE else GONE
        binding.layoutParentUserInfo.joinDateIcon.visibility =
            if (userData.createdAt != null) VISIBLE else GONE

        if (userData.createdAt != null) {
            try {
                val simpleDateFormat = SimpleDateFormat(Conts.TIME_FORMAT, Locale.getDefault())
                val format = qf.c_2()
                simpleDateFormat.timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
                // The label is built from format.d applied to createdAt; if a ParseException is
                // thrown, the join date text keeps whatever it already held.
                binding.layoutParentUserInfo.textViewJoinDate.text =
                    getString(R.string.label_join_date, format.d(userData.createdAt))
            } catch (e: ParseException) {
            }
        }

        //verifiedIcon
        if (userData.badge != null && userData.badge?.iconUrl != null) {
            // The icon shows only when both badge and its iconUrl are non-null. This branch only
            // ever makes it visible and never hides it.
            binding.layoutParentUserInfo.ivVerifiedIcon.visible()

            // The label is read when the icon is clicked, and the click does nothing if the label
            // is null at that moment.
            binding.layoutParentUserInfo.ivVerifiedIcon.setOnClickListener { view ->
                userData.badge?.label?.let {
                    showHighlightedText(
                        it,
                        binding.layoutParentUserInfo.ivVerifiedIcon
                    )
                }
            }

            Utils.Image.setImage(
                this,
                userData.badge?.iconUrl,
                binding.layoutParentUserInfo.ivVerifiedIcon, y2.c_2.p0()
            )
        }

        // An empty facebookId counts the same as a null one and hides the icon.
        binding.layoutParentUserInfo.ivFacebookIcon.visibility =
            if (!userData.facebookId.isNullOrEmpty()) VISIBLE else GONE

        //phone verification icon
        when (userData.phone) {
            // A null phone hides the tick and skips the comparison below.
            null -> {
                binding.layoutParentUserInfo.ivPhoneVerified.visibility = GONE

            }

            else -> {
                // Kotlin's when compares with equals. So phone A with lastVerifiedPhoneNumber A
                // shows the tick, while phone A with B or with null hides it.
                when (userData.phone) {
                    userData.lastVerifiedPhoneNumber -> {
                        binding.layoutParentUserInfo.ivPhoneVerified.visibility = VISIBLE

                    }

                    else -> {
                        binding.layoutParentUserInfo.ivPhoneVerified.visibility = GONE
                    }

                }

            }
        }

        //hide the layout when no facebook and phone verification
        if (binding.layoutParentUserInfo.ivFacebookIcon.visibility == VISIBLE || binding.layoutParentUserInfo.ivPhoneVerified.visibility == VISIBLE) {

            // This reads the visibilities set just above, so it must stay after the Facebook and
            // phone steps. The verified and Facebook rows are always shown or hidden together.
            binding.layoutParentUserInfo.layoutVerifiedRow.visibility = VISIBLE
            binding.layoutParentUserInfo.layoutFacebookRow.visibility = VISIBLE


        } else {

            binding.layoutParentUserInfo.layoutVerifiedRow.visibility = GONE
            binding.layoutParentUserInfo.layoutFacebookRow.visibility = GONE

        }


        //user city
        val userCity = CarConfigProvider.getCityName(this, userData.cityId)
        // A null city from CarConfigProvider hides both the city text and its icon.
        if (userCity != null) {
            binding.layoutParentUserInfo.textViewCity.visibility = VISIBLE
            binding.layoutParentUserInfo.ivCityIcon.visibility = VISIBLE
            binding.layoutParentUserInfo.textViewCity.text = userCity
        } else {
            binding.layoutParentUserInfo.textViewCity.visibility = GONE
            binding.layoutParentUserInfo.ivCityIcon.visibility = GONE
        }
        //user profile image
        if (userData.profileImage != null && userData.profileImage!!.isNotEmpty()) {
            // The medium_view image is preferred; if it is not found, the last entry of
            // profileImage is used. The non-empty check above keeps size - 1 at zero or more.
            val mediumImage =
                SushiHandler.findImageByField(
                    userData.profileImage,
                    "medium_view"
                )
            val user = mediumImage
                ?: userData.profileImage!![userData.profileImage!!.size - 1]
            val profileImage = SushiHandler.getImageUrl(user)
            Utils.Image.setProfileImage(
                this,
                profileImage,
                binding.layoutParentUserInfo.ivProfileImage,
                y2.c_2.q0()
            )
        } else if (userData.profileImageUrl != null && userData.profileImageUrl!!.isNotEmpty()) {
            // This branch is reached only when profileImage is null or empty; the bundled default
            // photo is used when profileImageUrl is missing too.
            Utils.Image.setProfileImage(
                this,
                userData.profileImageUrl,
                binding.layoutParentUserInfo.ivProfileImage,
                y2.c_2.q0()
            )
        } else {
            Utils.Image.setImage(
                this,
                R.drawable.default_profile_photo,
                binding.layoutParentUserInfo.ivProfileImage,
                y2.c_2.q0()
            )
        }


    }
    /**
     * The result comes back through onActivityResult with the requestCode passed in here.
     */
    private fun startSignUp(requestCode: Int) {
        val intent = Intent(this, SignUpActivity::class.java)
        startActivityForResult(intent, requestCode)

    }
    /**
     * A null car is accepted and then yields only the rental row. Rows always come in this order:
     * rental, seat count when present, then build type when it matches the config.
     */
    private fun bindCarSummary(adsData: Car?) {

        binding.layoutParentCarInfo.adsRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
   binding.layoutParentCarInfo.adsRecyclerView.adapter = carInfoAdapter

        val modelsAdapter = mutableListOf<CarInfoModel>()
        modelsAdapter.add(
            CarInfoModel(getString(R.string.label_car_rental), R.drawable.ic_car_rental)
        )

        if (adsData?.numberOfSeat != null) {
            modelsAdapter.add(
                CarInfoModel(
                    adsData.numberOfSeat.toString(),
                    R.drawable.ic_car_seat
                )
            )
        }
        // buildType takes priority over customBuildType, and only one of them is ever used. If
        // both are null, the build type lookup is skipped.
        val typeOfBuild: String? = when {
            adsData?.buildType != null -> {
                adsData.buildType
            }
            adsData?.customBuildType != null -> {
                adsData.customBuildType
            }
            else -> {
                null
            }
        }
        // The lookup needs a non-empty buildTypes list in carConfig; otherwise the else branch
        // submits the list with no build type row.
        if (typeOfBuild != null && carConfig?.data?.property?.buildTypes?.isNotEmpty() == true) {
            carConfig?.data?.property?.buildTypes?.let { buildTypes ->
                for (buildType in buildTypes) {
                    // Ids must match exactly. The first match adds one row and breaks the loop;
                    // with no match, the list goes out unchanged.
                    if (buildType.id == typeOfBuild) {
                        // For Myanmar, the same font 102 check as in bindUserInfo chooses between
                        // the Unicode and Zawgyi names; any other language uses nameEn.
                        if (CarConfigProvider.isMyanmarLanguage()) {
                            if (CarConfigProvider.getFontType() == 102) {
                                modelsAdapter.add(
                                    CarInfoModel(
                                        buildType.nameMmUnicode,
                                        R.drawable.ic_car_build_type
                                    )
                                )
                            } else {
                                modelsAdapter.add(
                                    CarInfoModel(
                                        buildType.nameMmZawgyi,
                                        R.drawable.ic_car_build_type
                                    )
                                )
                            }
                        } else {
                  modelsAdapter.add(
                                CarInfoModel(
                                    buildType.nameEn,
                                    R.drawable.ic_car_build_type
                                )
                            )
                        }

                        break
                    }
                }
                // Submitting after the loop sends the list once, whether or not a build type
                // matched.
                carInfoAdapter.submitList(modelsAdapter)
            }
        } else {
            carInfoAdapter.submitList(modelsAdapter)
        }
    }


    /**
     * The extras are put under literal string keys, so the opened screen only sees them if it
     * reads those exact spellings. The existing-account flag is always true here.
     */
    private fun startFacebookRegister(facebookAccountName: String, requestCode: Int) {
        val intent = Intent(this, RegisterWithFacebookActivity::class.java)
        intent.putExtra("facebook account name", facebookAccountName)
        intent.putExtra("already exist account", true)
        startActivityForResult(intent, requestCode)
    }

}
