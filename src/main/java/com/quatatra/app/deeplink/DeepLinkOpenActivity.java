/*
 * Handles a VIEW intent carrying a link. It reads tracking parameters from the link's query,
 * records an open event with AmplitudeEventTracker, passes the query-free URL to DeepLinkHandler
 * and finishes. onCreate first registers AppsFlyer conversion callbacks, which report the install
 * media source to CommonEventTracker whenever the library calls them, and then runs
 * redirectIntent. deepLinkURL is state shared between redirectIntent, which stores the stripped
 * link, and onActivityResult, which opens that same link again after a REQUEST_SIGNUP result.
 */
package com.quatatra.app.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.quatatra.app.misc.Conts;

import java.util.Map;

import app.settings.AppConfigPreferences;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;

import com.quatatra.app.mvvm.data.repository.UserRepository;

/**
 * The four collaborator fields are package-private and non-final so
 * DeepLinkOpenActivity_MembersInjector can assign them; they are set by the base class's inject()
 * during super.onCreate.
 */
public class DeepLinkOpenActivity extends Hilt_DeepLinkOpenActivity {
    AmplitudeEventTracker amplitudeEventTracker;

    CommonEventTracker commonEventTracker;
    DeepLinkHandler deepLinkHandler;
    UserRepository userRepository;

    /**
     * onActivityResult handles only this request code; results for any other code go to the
     * superclass.
     */
    private static final int REQUEST_SIGNUP = 100;
    /**
     * Starts empty. redirectIntent replaces it with the intent's data string, cut at the first
     * '?'.
     */
    String deepLinkURL = "";

    private void redirectIntent(){
        // Only a VIEW action with a non-empty data string is handled; for anything else the method
        // returns without tracking, opening or finishing.
        if(Intent.ACTION_VIEW.equals(getIntent().getAction()) && this.getIntent().getDataString() != null && this.getIntent().getDataString().length() > 0){

            boolean isHttpDeepLink = false;
            // If the referrer extra contains the marketplace web host, the event is labelled
            // "http-deep-link" instead of "marketplace-deep-link".
            Uri referrer = getIntent().getParcelableExtra(Intent.EXTRA_REFERRER);
            if(referrer != null) {
                String referrerString = referrer.toString();
                if(referrerString.contains("www.marketplace.example")){
                    isHttpDeepLink = true;
                }
            }

            // Becomes true only in the branch that parses an '&'-separated query; while it stays
            // false, the block below sends a second, parameter-free event.
            boolean isEventTracked = false;
            if(getIntent().getDataString() != null) {
                deepLinkURL = getIntent().getDataString();
                String postedVia = null;
                String userID = null;
                String fbMediaSource = null;
                String fbCampaign = null;
                String fbAdset = null;
                String fbAd = null;
                String fbCampaignPlacement = null;
                String shareString = null;
                // Example: "path/ad/5?m=a&u=7" splits into "path/ad/5" and "m=a&u=7". deepLinkURL
                // keeps only the first part, so getDestination, getDestinationValue and openLink
                // never see the query.
                if(deepLinkURL.contains("?")){
                    String[] splitURLData = deepLinkURL.split("\\?");
                    deepLinkURL = splitURLData[0];
                    // The query may be URL-encoded and carry a nested '?'
                    if(splitURLData.length > 1 && !splitURLData[1].isEmpty()){
                        // Uri.decode turns %3F into '?' and %26 into '&'. For example,
                        // "x%3Fm%3Da%26u%3D7" decodes to "x?m=a&u=7" and re-splits into
                        // ["x","m=a&u=7"]. If no nested '?' appears, the undecoded query is kept.
                        String decodedQuery = Uri.decode(splitURLData[1]);
                        if(decodedQuery.contains("?")){
                            splitURLData = decodedQuery.split("\\?");
                        }
                    }
                    // Keys are matched by substring in this fixed order, and the first match wins.
                    // Any pair whose text contains "m=", such as a key ending in m, fills
                    // postedVia before later keys are tried. Each value is the text between the
                    // key and any second occurrence of it. Values are not URL-decoded here.
                    if(splitURLData.length > 1 && splitURLData[1].contains("&")){
                        String[] userQueryData = splitURLData[1].split("&");
                        for(String userQuery : userQueryData) {
                            if(userQuery.contains("m=") && userQuery.split("m=").length > 1){
                                postedVia = userQuery.split("m=")[1];
                            } else if(userQuery.contains("u=") && userQuery.split("u=").length > 1){
                                userID = userQuery.split("u=")[1];
                            } else if(userQuery.contains("fb_cp=") && userQuery.split("fb_cp=").length > 1){
                                fbMediaSource = userQuery.split("fb_cp=")[1];
                            } else if(userQuery.contains("campaign=") && userQuery.split("campaign=").length > 1){
                                // A campaign value fills both fbCampaign and fbMediaSource.
                                // Whichever of campaign or fb_cp comes later in the query sets
                                // fbMediaSource.
                                fbCampaign = userQuery.split("campaign=")[1];
                                fbMediaSource = userQuery.split("campaign=")[1];
                            } else if(userQuery.contains("fb_adset=") && userQuery.split("fb_adset=").length > 1){
                                fbAdset = userQuery.split("fb_adset=")[1];
                            } else if(userQuery.contains("fb_ad=") && userQuery.split("fb_ad=").length > 1) {
                                fbAd = userQuery.split("fb_ad=")[1];
                            } else if(userQuery.contains("fb_crea=") && userQuery.split("fb_crea=").length > 1){
                                fbCampaignPlacement = userQuery.split("fb_crea=")[1];
                            } else if(userQuery.contains("share=") && userQuery.split("share=").length > 1){
                                shareString = userQuery.split("share=")[1];
                            }
                        }
                        isEventTracked = true;
                    } else if(splitURLData.length > 1){
                        String userQuery = splitURLData[1];
                        if(userQuery.contains("m=") && userQuery.split("m=").length > 1){
                            postedVia = userQuery.split("m=")[1];
                        } else if(userQuery.contains("u=") && userQuery.split("u=").length > 1){
                            userID = userQuery.split("u=")[1];
                        } else if(userQuery.contains("fb_cp=") && userQuery.split("fb_cp=").length > 1){
                            fbMediaSource = userQuery.split("fb_cp=")[1];
                        } else if(userQuery.contains("campaign=") && userQuery.split("campaign=").length > 1){
                            fbCampaign = userQuery.split("campaign=")[1];
                            fbMediaSource = userQuery.split("campaign=")[1];
                        } else if(userQuery.contains("fb_adset=") && userQuery.split("fb_adset=").length > 1){
                            fbAdset = userQuery.split("fb_adset=")[1];
                        } else if(userQuery.contains("fb_ad=") && userQuery.split("fb_ad=").length > 1) {
                            fbAd = userQuery.split("fb_ad=")[1];
                        } else if(userQuery.contains("fb_crea=") && userQuery.split("fb_crea=").length > 1){
                            fbCampaignPlacement = userQuery.split("fb_crea=")[1];
                        } else if(userQuery.contains("share=") && userQuery.split("share=").length > 1){
                            shareString = userQuery.split("share=")[1];
                        }
                    }
                    // The destination is taken from the base URL.
                    String destinationIdentifier = getDestination(deepLinkURL);
                    // Keys absent from the query reach the tracker as null.
                    String destinationValue = deepLinkHandler.getDestinationValue(deepLinkURL);
                    String mediumSource = "marketplace-deep-link";
                    if(isHttpDeepLink){
                        mediumSource = "http-deep-link";
                    }
                    amplitudeEventTracker.trackOpenEventDeepLink(postedVia, mediumSource, userID, fbCampaign, fbMediaSource, fbAdset, fbAd, fbCampaignPlacement, destinationIdentifier, destinationValue, shareString, false);
                }
                // Also covers links with no '?', where the query block above never ran.
                if(!isEventTracked){
                    String mediumSource = "marketplace-deep-link";
                    if(isHttpDeepLink){
                        mediumSource = "http-deep-link";
                    }
                    amplitudeEventTracker.trackOpenEventDeepLink(null,mediumSource, null,null,null,null,null,null, getDestination(deepLinkURL), deepLinkHandler.getDestinationValue(deepLinkURL), null, false);
                }
                deepLinkHandler.openLink(this, deepLinkURL);
                // Ends the activity right after handing the link to the handler.
                finish();
            }
        }
    }

    /**
     * Checks run in priority order. A link containing both the AD and CATEGORY markers is
     * classified as "ad", and a link matching none is "home". A null link throws
     * NullPointerException.
     */
    public static String getDestination(String link){
        if(link.contains(Conts.DeepLink.AD)){
            return "ad";
        } else if(link.contains(Conts.DeepLink.CATEGORY) || link.contains(Conts.DeepLink.CATEGORIES)){
            return "category listing";
        } else if(link.contains(Conts.DeepLink.USER) || link.contains(Conts.DeepLink.PROFILE)){
            return "user profile";
        } else if(link.contains(Conts.DeepLink.V_CATEGORY)){
            return "virtual category listing";
        } else if(link.contains(Conts.DeepLink.FEEDBACK)){
            return "feedback";
        } else {
            return "home";
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK the flag is cleared and the link stored by redirectIntent is opened. Any
        // other result code for this request does nothing and leaves the activity open.
        if (requestCode == REQUEST_SIGNUP) {
            if (resultCode == RESULT_OK) {
                AppConfigPreferences.INSTANCE.putBoolean("key_is_first_time_unicode_migration_open", false);
                deepLinkHandler.openLink(this, deepLinkURL);
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is registered before redirectIntent, because redirectIntent may finish the
        // activity.
        AppsFlyerLib.getInstance().startTracking(this);
        AppsFlyerLib.getInstance().registerConversionListener(this, new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                boolean isAttribution = false;
                // Each key is logged, using the SDK version as the log tag, until "media_source"
                // is found. That value is reported with toString, so a null value would throw.
                // Keys after it are neither logged nor scanned.
                for (String attrName : conversionData.keySet()) {
                    Log.d(AppsFlyerLib.getInstance().getSdkVersion(), "attribute: " + attrName + " = " + conversionData.get(attrName));
                    if (attrName.equals("media_source")) {
                        isAttribution = true;
                        commonEventTracker.trackInstallMediaSource(DeepLinkOpenActivity.this, conversionData.get(attrName).toString());
                        break;
                    }
                }
                if (!isAttribution) {
                    // With no media_source key, the literal string "null" is reported.
                    commonEventTracker.trackInstallMediaSource(DeepLinkOpenActivity.this, "null");
                }
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                // Failures are only logged; no media source is reported for them.
                Log.d(AppsFlyerLib.getInstance().getSdkVersion(), "error onInstallConversionFailure : " + errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
                boolean isAttribution = false;
                for (String attrName : attributionData.keySet()) {
                    Log.d(AppsFlyerLib.getInstance().getSdkVersion(), "attribute: " + attrName + " = " + attributionData.get(attrName));
                    if (attrName.equals("media_source")) {
                        isAttribution = true;
                        // Values here are already Strings and are passed as they are, including
                        // null.
                        commonEventTracker.trackInstallMediaSource(DeepLinkOpenActivity.this, attributionData.get(attrName));
                        break;
                    }
                }
                if (!isAttribution) {
                    commonEventTracker.trackInstallMediaSource(DeepLinkOpenActivity.this, "null");
                }
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                Log.d(AppsFlyerLib.getInstance().getSdkVersion(), "error onAttributionFailure : " + errorMessage);
            }
        });
        // Runs after super.onCreate, by which time the base class has injected deepLinkHandler and
        // the trackers used above.
        redirectIntent();
    }
}
