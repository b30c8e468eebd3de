/*
 * Routes an incoming link to a screen by matching the URL text against known key strings.
 * openFromTargetUri turns a Uri into its full string and hands it to openLink. openLink scans the
 * key list in order, takes the value after the matched key with getSegment, and passes both to
 * appOpenActivity, which picks an endpoint by further substring checks. A null Uri, or a link that
 * matches no key, ends on the main activity.
 */
package com.quatatra.app.deeplink

import android.content.Context
import android.net.Uri
import com.quatatra.app.deeplink.universal_link_helper.ActivityUniversalLinkEndPoint
import com.quatatra.app.deeplink.universal_link_helper.AdViewUniversalLinkEndPoint
import com.quatatra.app.deeplink.universal_link_helper.CategoryUniversalLinkEndPoint
import com.quatatra.app.deeplink.universal_link_helper.ChatUniversalLinkEndPoint
import com.quatatra.app.deeplink.universal_link_helper.FeedbackUniversalLinkEndPoint
import com.quatatra.app.deeplink.universal_link_helper.HomePageUniversalLinkEndPoint
import com.quatatra.app.deeplink.universal_link_helper.InboxViewUniversalLinkEndPoint
import com.quatatra.app.deeplink.universal_link_helper.PostAdViewUniversalLinkEndPoint
import com.quatatra.app.deeplink.universal_link_helper.ProfileUniversalLinkEndPoint
import com.quatatra.app.deeplink.universal_link_helper.VCategoryUniversalLinkEndPoint
import com.quatatra.app.misc.Conts

class DeepLinkHandler constructor(
    var postAdViewUniversalLinkEndPoint: PostAdViewUniversalLinkEndPoint,
    var adViewUniversalLinkEndPoint: AdViewUniversalLinkEndPoint
) {
    private fun appOpenActivity(context: Context, value: String, url: String) {
        // Branches are tested top to bottom and the first key the URL contains wins, so a URL
        // holding several keys is routed by the earliest branch here.
        when {
            // The value can still carry a query string, so it is cut down to the ad id first.
            url.contains(Conts.DeepLink.AD) -> {
                val adIdForAdView: String = getAdIdForAdView(value)
                adViewUniversalLinkEndPoint.loadItemViewActivity(context, adIdForAdView)
            }
            url.contains(Conts.DeepLink.CATEGORY) || url.contains(Conts.DeepLink.CATEGORIES) -> {
                CategoryUniversalLinkEndPoint.loadItemListActivity(
                    context,
                    value,
                    getSubCategory(url, value)
                )
            }
            url.contains(Conts.DeepLink.USER) || url.contains(Conts.DeepLink.PROFILE) -> {
                ProfileUniversalLinkEndPoint.loadOtherProfileActivity(context, value)
            }
            url.contains(Conts.DeepLink.V_CATEGORY) -> {
                VCategoryUniversalLinkEndPoint.loadVirtualCategoryListingActivity(context, value)
            }
            url.contains(Conts.DeepLink.CHAT) -> {
                ChatUniversalLinkEndPoint.appOpenFromChat(context, value)
            }
            url.contains(Conts.DeepLink.POST_AD) -> {
                postAdViewUniversalLinkEndPoint.appOpenFromPostAd(context)
            }
            url.contains(Conts.DeepLink.MY_PROFILE) -> {
                ProfileUniversalLinkEndPoint.loadOtherProfileActivity(context, value)
            }
            url.contains(Conts.DeepLink.MY_ADS) -> {
                ProfileUniversalLinkEndPoint.loadOtherProfileActivity(context, value)
            }
            url.contains(Conts.DeepLink.INBOX) -> {
                InboxViewUniversalLinkEndPoint.open(context)
            }
            url.contains(Conts.DeepLink.MY_LOVES) -> {
                ProfileUniversalLinkEndPoint.loadOtherProfileActivity(context, value)
            }
            url.contains(Conts.DeepLink.MY_ACTIVITIES) -> {
                ActivityUniversalLinkEndPoint.setActivityEndPoint(context)
            }
            url.contains(Conts.DeepLink.FEEDBACK) -> {
                FeedbackUniversalLinkEndPoint.hasReviewForAdByFeedbackId(context, value)
            }
            url.contains(Conts.DeepLink.MY_FOLLOWERS) -> {
                ProfileUniversalLinkEndPoint.loadOtherProfileActivity(context, value)
            }
            url.contains(Conts.DeepLink.PROFILE_FOLLOWING) -> {
                ProfileUniversalLinkEndPoint.loadOtherProfileActivity(context, value)
            }
            else -> {
                setHomePage(context)
            }
        }
    }

    /**
     * Keeps only the text before the first "?", so "123?ref=x" gives "123"; a value without "?"
     * comes back unchanged.
     */
    private fun getAdIdForAdView(value: String): String {
        val value1 = value.split("?")
        return value1[0]
    }

    /**
     * Splits the full URL on the category value plus a slash and returns the piece after the first
     * occurrence, up to any next one. For ".../cars/sedan" with "cars" this yields "sedan"; when
     * that text is absent, the result is an empty string.
     */
    private fun getSubCategory(url: String, categoryName: String): String {
        if (url.contains("$categoryName/")) {
            val strs = url.split("$categoryName/")
            if (strs.size > 1) {
                return strs[1]
            }
        }
        return ""
    }

    private fun shareSourceTrack(url: String): String {
        val value = url.split("ref=")
        if (value.size > 1) {
            return value[1]
        }
        return ""
    }

    /**
     * Returns the segment for the first matching key other than HOME. A HOME match is passed over
     * so later keys are still tried, and null means no other key matched.
     */
    fun getDestinationValue(url: String): String? {
        for (key in Conts.DeepLinkComponentArray.DEEP_LINK_ARRAY_LIST) {
            if (url.contains(key)) {
                val destinationValue =
                    getSegment(key, url)
                if (key != Conts.DeepLink.HOME) {
                    return destinationValue
                }
            }
        }

        return null
    }

    // Returns the path part right after the prefix, or HOME when there is none.
    fun getSegment(prefix: String?, url: String): String {
        var lastSegment = Conts.DeepLink.HOME
        // Splits at the first occurrence of the prefix only, so a value holding the prefix again
        // (a chat channel "chat-..." after "/chat") stays whole. For "a/ad/123/x" with prefix "ad",
        // the result is "123".
        val pathSegments: List<String> = url.split(prefix!!, limit = 2)
        // A prefix at the very end, or one not followed by a slash and another piece, leaves HOME
        // as the result. For example, "a/ad" with prefix "ad" splits into "a/" and "", and the
        // empty tail has no second piece.
        if (pathSegments.size > 1) {
            val pathSegment: List<String> = pathSegments[1].split("/")
            if (pathSegment.size > 1) {
                lastSegment = pathSegment[1]
            }
        }
        return lastSegment
    }

    /**
     * A null Uri skips routing and opens the main activity directly.
     */
    fun openFromTargetUri(context: Context, uri: Uri?) {
        if (uri != null) {
            appOpenFromTargetUrl(context, uri)
        } else {
            HomePageUniversalLinkEndPoint.loadMainActivity(context)
        }
    }

    fun openLink(context: Context, url: String) {
        var setHome = true
        // A HOME match opens the home page but does not stop the loop, so a later non-HOME match
        // then launches its target after the home page. The first non-HOME match ends the loop.
        for (key in Conts.DeepLinkComponentArray.DEEP_LINK_ARRAY_LIST) {
            if (url.contains(key)) {
                val destination = getSegment(key, url)
                if (key != Conts.DeepLink.HOME) {
                    setHome = false
                    appOpenActivity(context, destination, url)
                    break
                } else {
                    setHomePage(context)
                    setHome = false
                }
            }
        }
        // This is still true only when no key matched the URL at all.
        if (setHome) {
            setHomePage(context)
        }
    }

    private fun setHomePage(context: Context) {
        HomePageUniversalLinkEndPoint.loadMainActivity(context)
    }

    private fun appOpenFromTargetUrl(context: Context, uri: Uri) {
        // The whole Uri string, scheme and host included, is matched, so key text anywhere in it
        // counts.
        val uriPath = uri.toString()
        openLink(context, uriPath)
    }

}
