/*
 * Shows the signed-in user's personalized ads in a two-column grid with pull-to-refresh, and can
 * mix in native ads from the Google Mobile Ads SDK. onViewCreated reads the current user and the
 * stored ad configuration, optionally wraps personalizedAdAdapter in an FBNativeAdAdapter,
 * attaches the list, then asks personalizedAdViewModel for loved ads. The results arrive in
 * observeAds, which fills the adapter. In-app messages for the PERSONALIZED page are fetched
 * through inAppMessageViewModel and shown as a dialog, and each view, close or button click is
 * reported back through the same view model. Every API outcome is logged with amplitudeTracker.
 */
package com.quatatra.app.mvvm.ui.home.favourite

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.quatatra.app.R
import com.quatatra.app.event_tracker.AmplitudeEventTracker
import app.binding.PersonalizedAdBinding
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.facebook_audience_network.FacebookAudienceNetwork
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.deeplink.DeepLinkHandler
import com.quatatra.app.deeplink.universal_link_helper.WebLinkEndPoint
import com.quatatra.app.misc.Conts
import com.quatatra.app.mvvm.data.model.InAppMessage
import com.quatatra.app.mvvm.ui.filter.SpacingItemDecoration
import com.quatatra.app.mvvm.ui.home.FBNativeAdAdapter
import com.quatatra.app.mvvm.ui.home.InAppMessageViewModel
import com.quatatra.app.mvvm.utils.InAppMessageAction
import com.quatatra.app.mvvm.utils.InAppMessagePage
import com.quatatra.app.mvvm.utils.InAppMessageSingleton
import com.quatatra.app.mvvm.utils.Status.ERROR
import com.quatatra.app.mvvm.utils.Status.SUCCESS
import com.quatatra.app.mvvm.data.repository.UserRepository
import app.settings.LoveAdManager
import com.quatatra.app.ui.activity.AdDetailViewActivity
import com.quatatra.app.ui.view.NpaGridLayoutManager
import com.quatatra.app.mvvm.ui.home.favourite.PersonalizedAdAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection
import javax.inject.Inject
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

@AndroidEntryPoint
class PersonalizedAdFragment : Hilt_PersonalizedAdFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, so every binding!! access must
     * happen while the view exists.
     */
    private var binding : PersonalizedAdBinding? = null

    @Inject
    lateinit var userRepository : UserRepository

    @Inject
    lateinit var loveLocalStorage : LoveAdManager

    @Inject
    lateinit var amplitudeTracker : AmplitudeEventTracker

    /**
     * Injected, so it outlives the view. It is attached to the RecyclerView either directly or
     * wrapped by fbNativeAdAdapter.
     */
    @Inject
    lateinit var personalizedAdAdapter : PersonalizedAdAdapter

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * Set in onViewCreated. A null sessionToken here makes every in-app message action call be
     * skipped.
     */
    private var userModel : UserModel? = null

    private var facebookAudienceNetwork: FacebookAudienceNetwork? = null
    /**
     * Stays null unless the ad configuration checks in onViewCreated pass. Code below tests this
     * null to choose the adapter and the span sizes.
     */
    private var fbNativeAdAdapter: FBNativeAdAdapter? = null
    /**
     * The native ad currently shown. It is kept so it can be destroyed when a newer one replaces
     * it.
     */
    private var nativeAd: NativeAd? = null

    private val personalizedAdViewModel by viewModels<PersonalizedAdViewModel>()

    private val inAppMessageViewModel by viewModels<InAppMessageViewModel>()

    /**
     * Builds a single-use AdLoader for the given unit ID. The loaded ad is handed to
     * fbNativeAdAdapter through the forNativeAd callback, which may run after the fragment has
     * been detached.
     */
    private fun loadNativeAd(adUnitId: String) {
        val adLoader = AdLoader.Builder(requireContext(), adUnitId).apply {
            forNativeAd { ad ->
                if (!isAdded || requireActivity().isDestroyed || requireActivity().isFinishing || requireActivity().isChangingConfigurations) {
                    ad.destroy()
                    return@forNativeAd
                }
                // Releases the previous native ad before the reference is overwritten.
                nativeAd?.destroy()
                nativeAd = ad
                fbNativeAdAdapter?.apply {
                    setNativeAd(nativeAd)
                    // Records when the ad was delivered in the wrapper's localRepository.
                    localRepository.fanAdRequestTime = System.currentTimeMillis()
                }
            }
            withNativeAdOptions(NativeAdOptions.Builder().build())
            withAdListener(object : AdListener() {
                // load failures are ignored
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {}
            })
        }.build()
        adLoader.loadAd(AdManagerAdRequest.Builder().build())
    }

    /**
     * Attaches two observers tied to viewLifecycleOwner: one for the in-app message list and one
     * for the result of reporting an action. Each outcome is logged under its endpoint name.
     */
    private fun observeInAppMessages() {
        inAppMessageViewModel.getInAppMessage().observe(viewLifecycleOwner, {
            when (it?.status) {
                SUCCESS -> {
                    // Only a response whose status field is 0 counts as success. A SUCCESS
                    // response with any other status is neither logged nor shown.
                    if(it.data != null && it.data?.status == 0) {
                        amplitudeTracker.trackAPIResponse(
                            "GET /notification/inappmessages",
                            "success",
                            HttpURLConnection.HTTP_OK.toString(),
                            it.data?.status.toString(),
                            it.data?.message
                        )
                        it.data!!.result?.let {
                            if(it.isNotEmpty()) {
                                // show only the first message meant for this page
                                for (message in it) {
                                    // A message whose pages list is null never matches and is
                                    // skipped.
                                    if(message.pages?.contains(InAppMessagePage.PERSONALIZED.page) == true) {
                                        showInAppMessage(message)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
                // Nothing is logged when the ERROR resource carries no error object.
                ERROR -> {
                    if(it.error != null) {
                        val error = ErrorResult.error(it.error!!)
                        amplitudeTracker.trackAPIResponse(
                            "GET /notification/inappmessages",
                            "fail",
                            error.httpResponseCode,
                            error.status?.toString(),
                            error.message
                        )
                    }
                }
                else -> {}
            }
        })

        // This observer only logs delivery results. A failed delivery is not retried.
        inAppMessageViewModel.getActionResult().observe(viewLifecycleOwner, {
            when (it?.status) {
                SUCCESS -> {
                    if(it?.data != null && it.data!!.status == 0) {
                        amplitudeTracker.trackAPIResponse(
                            "POST /notification/inappmessages/{id}/delivered/{action}",
                            "success",
                            HttpURLConnection.HTTP_OK.toString(),
                            it.data?.status.toString(),
                            it.data?.message
                        )
                    }
                }
                ERROR -> {
                    if(it.error != null) {
                        val error = ErrorResult.error(it.error!!)
                        amplitudeTracker.trackAPIResponse(
                            "POST /notification/inappmessages/{id}/delivered/{action}",
                            "fail",
                            error.httpResponseCode,
                            error.status?.toString(),
                            error.message
                        )
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Creates the dialog through InAppMessageSingleton, passing whether the stored typeface
     * preference is TYPEFACE_ZAWGYI. It then reports VIEW and wires the OK and dismiss clicks to
     * CLOSE reports.
     */
    private fun showInAppMessage(message: InAppMessage) {
        val buttons = message.buttons
        val inAppMessage = InAppMessageSingleton.INSTANCE.getInAppMessage(
            requireActivity(),
            typeface, (localRepository.typeFace == PreferenceKey.TYPEFACE_ZAWGYI),
            message,
            amplitudeTracker
        )
        // VIEW is reported as soon as the dialog is built, before the user interacts with it.
        if(userModel?.sessionToken != null) {
            inAppMessageViewModel.performAction(
                userModel?.sessionToken!!,
                message.id,
                InAppMessageAction.VIEW.action
            )
        }
        inAppMessage?.clickOkLiveData?.observe(viewLifecycleOwner) { isClickOk  ->
            if(isClickOk != null && isClickOk) {
                // Only the first button is used. Without a session token or at least one button,
                // OK does nothing, including not opening the link.
                if(userModel?.sessionToken != null && buttons != null && buttons.isNotEmpty()) {
                    inAppMessageViewModel.performActionWithButton(
                        userModel?.sessionToken!!,
                        message.id,
                        InAppMessageAction.CLOSE.action,
                        buttons[0].slug!!
                    )

                    val link = buttons[0].link
                    // A link that URLUtil accepts as a URL opens in the web view. Anything else is
                    // treated as a deep link, and a null link throws at the !! below.
                    if(URLUtil.isValidUrl(link)) {
                        WebLinkEndPoint.loadWebView(
                            requireContext(),
                            link
                        )
                    } else {
                        deepLinkHandler.openLink(requireContext(), link!!)
                    }
                }
            }
        }

        // Dismiss reports CLOSE without a button slug, unlike the OK path.
        inAppMessage?.clickDismissLiveData?.observe(viewLifecycleOwner) { isDismiss ->
            if(isDismiss != null && isDismiss) {
                if(userModel?.sessionToken != null) {
                    inAppMessageViewModel.performAction(
                        userModel?.sessionToken!!,
                        message.id,
                        InAppMessageAction.CLOSE.action
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PersonalizedAdBinding.inflate(layoutInflater, container, false)
        binding!!.refreshLayout.setColorSchemeResources(R.color.primary)
        // A pull-to-refresh reloads the loved ads with the current token. The spinner is stopped
        // again in observeAds on both success and error.
        binding!!.refreshLayout.setOnRefreshListener {
            personalizedAdViewModel.loadLovedAds(userModel?.sessionToken)
        }
        return binding!!.root
    }

    /**
     * Native ads are destroyed when the fragment itself is destroyed, not with its view, so they
     * survive a view recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        fbNativeAdAdapter?.destroyAds()
    }

    override fun onDestroyView() {
        // Detaching the adapter before dropping the binding stops the RecyclerView, which dies
        // with the view, from staying registered on the injected adapter, which outlives it.
        binding!!.recyclerViewAds.adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * The order matters: userModel must be set before the refresh, action and love calls read it,
     * and fbNativeAdAdapter must be decided before the span lookup and the adapter assignment
     * below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userModel = userRepository.currentUser
        facebookAudienceNetwork = localRepository.facebookAudienceNetwork as FacebookAudienceNetwork?

        personalizedAdAdapter.setTypeface(typeface)
        binding!!.tvMessage.typeface = typeface

        // 567 is checked against the lowest app version the ads are enabled for
        if (Conts.isProductionOrStagingBuild() &&
                facebookAudienceNetwork != null &&
                facebookAudienceNetwork!!.adsIntervalInPersonalizedToShow != -1 &&
                                facebookAudienceNetwork!!.androidFavouriteAdUnitId != null &&
                facebookAudienceNetwork!!.enableAndroid &&
                567 >= facebookAudienceNetwork!!.fromVersionAndroid) {

            // A configured interval of 0 keeps the current value of personalizedAdInterval.
            if(facebookAudienceNetwork!!.adsIntervalInPersonalizedToShow > 0) {
                personalizedAdInterval = facebookAudienceNetwork!!.adsIntervalInPersonalizedToShow
            }

            // One is added to the configured minimum; for example, leastValueToShowFan of 2 makes
            // leastValueToShow 3.
            if(facebookAudienceNetwork!!.leastValueToShowFan > 0) {
                leastValueToShow = facebookAudienceNetwork!!.leastValueToShowFan + 1
            }

            fbNativeAdAdapter = FBNativeAdAdapter.Builder.forAdapter(personalizedAdAdapter)
                .setInterval(personalizedAdInterval)
                .build()

            loadNativeAd(facebookAudienceNetwork!!.androidFavouriteAdUnitId!!)
        }

        val layoutManager = NpaGridLayoutManager(context, 2)
        // Chooses full width (2 spans) or half width (1 span) for each position.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With ads, full width goes to view type 900 and to the position equal to the
                // wrapper's item count.
                return if (fbNativeAdAdapter != null) {
                    if ((position == fbNativeAdAdapter!!.itemCount
                            || fbNativeAdAdapter!!.getItemViewType(position) == 900)
                    ) {
                        2
                    } else 1
                } else {
                    // Without ads, only the last item spans both columns; with 5 items, position 4
                    // gets 2 and positions 0 to 3 get 1.
                    if (position == layoutManager.itemCount - 1) 2 else 1
                }
            }
        }
        binding!!.recyclerViewAds.layoutManager = layoutManager
        binding!!.recyclerViewAds.addItemDecoration(SpacingItemDecoration())
        binding!!.recyclerViewAds.setHasFixedSize(true)
        // The wrapper takes the place of personalizedAdAdapter when ads are enabled, and it wraps
        // that same adapter.
        binding!!.recyclerViewAds.adapter = if (fbNativeAdAdapter != null) fbNativeAdAdapter else personalizedAdAdapter

        personalizedAdAdapter.itemClickLiveData.observe(
            viewLifecycleOwner
        ) { adModel ->
            if (adModel != null) {
                val intent = Intent(context, AdDetailViewActivity::class.java)
                intent.putExtra(
                    "com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD_ID",
                    adModel.objectId
                )
                intent.putExtra(
                    "com.quatatra.app.ui.activity.ClassifiedViewActivity.ARGUMENT_IS_PERSONALIZED_AD",
                    true
                )
                // Request code 100 ties this launch to the branch in onActivityResult that reads
                // back the updated ad.
                startActivityForResult(intent, 100)
            }
        }

        personalizedAdAdapter.itemClickFavouriteLiveData.observe(
            viewLifecycleOwner
        ) { adModel ->
            if (adModel != null) {
                // On a non-null result the local love state is toggled and the matching row is
                // refreshed.
                personalizedAdViewModel.toggleLove(adModel, userModel)
                    .observe(viewLifecycleOwner) { adModel ->
                        if (adModel != null) {
                            loveLocalStorage.toggleLocalLove(adModel.objectId)
                            personalizedAdAdapter.update(adModel)
                        }
                    }
            }
        }

        // The first load starts here, after the observers are in place. observeAds then attaches
        // to adList, and LiveData hands it the latest value once it is observed.
        personalizedAdViewModel.loadLovedAds(userModel?.sessionToken)
        observeInAppMessages()
        observeAds()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with code 100 are fully handled here and never reach super. Results with no data
        // or no AdModel extra change nothing.
        if (requestCode == 100) {
            if (data != null) {
                val adModel = data.getParcelableExtra<AdModel>("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD")
                if (adModel != null)
                    personalizedAdAdapter.update(adModel)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Drives the visible state: the progress bar and the refresh spinner stop on success and on
     * error, and either the list or tvMessage is shown.
     */
    private fun observeAds() {
        personalizedAdViewModel.adList.observe(viewLifecycleOwner, Observer {
            val adListModel = it.data
            when (it.status) {
                SUCCESS -> {
                    binding!!.progressBar.visibility = View.GONE
                    binding!!.refreshLayout.isRefreshing = false
                    val adModelList = adListModel?.adModelList
                    // An empty or null list counts as no results and shows tvMessage instead of
                    // the grid.
                    if (adModelList != null && adModelList.size > 0) {
                        amplitudeTracker.trackAPIResponse(
                            "GET /recommendation/ads",
                            "success",
                            "200",
                            "200",
                            "success"
                        )
                        binding!!.tvMessage.visibility = View.GONE
                        binding!!.recyclerViewAds.visibility = View.VISIBLE

                        // The ad interval is shrunk to the list size when leastValueToShow <= size
                        // < personalizedAdInterval. With an interval of 10 and a minimum of 3, a
                        // size of 5 sets the interval to 5, while sizes of 2 or 12 leave it
                        // unchanged.
                        if(leastValueToShow < personalizedAdInterval) {
                            if (!(leastValueToShow > adModelList.size 
                                || adModelList.size >= personalizedAdInterval)) {
                                fbNativeAdAdapter?.setAdInterval(adModelList.size)
                            }
                        }
                        personalizedAdAdapter.addData(adModelList)
                        binding!!.progressBar.visibility = View.GONE
                        binding!!.refreshLayout.isRefreshing = false
                    } else {
                        binding!!.recyclerViewAds.visibility = View.GONE
                        binding!!.tvMessage.visibility = View.VISIBLE
                    }
                }
                // On error, tvMessage is shown but the RecyclerView's visibility is left as it
                // was.
                ERROR -> {
                    binding!!.progressBar.visibility = View.GONE
                    binding!!.refreshLayout.isRefreshing = false
                    binding!!.tvMessage.visibility = View.VISIBLE
                    if (it.error != null) {
                        val error = ErrorResult.error(it.error!!)
                        amplitudeTracker.trackAPIResponse(
                            "GET /recommendation/ads",
                            "fail",
                            error.httpResponseCode,
                            error.status?.toString(),
                            error.message
                        )
                    }
                }
                else -> {}
            }
        })
    }

    companion object {
        /**
         * These live in the companion object, so onViewCreated's changes carry over to every later
         * instance of this fragment in the same process.
         */
        private var personalizedAdInterval = 10
        private var leastValueToShow = 3

        /**
         * Creates the fragment with no arguments; it reads everything it needs from injected
         * objects.
         */
        fun newInstance() = PersonalizedAdFragment()
    }
}
