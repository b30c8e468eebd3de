/*
 * Turns app actions and screen values into analytics events and user properties, and every call
 * goes to the single default Amplitude client. Public track methods either build their properties
 * inline or pass a model to one of two private deal builders, which attach the properties and log
 * under the event name the caller supplies. The set methods write user properties, which stay on
 * the user, rather than logging an event. The only state the class holds is the AppPrefs
 * reference, which the API-failure method reads for its ignore list. initAnalytics must bind the
 * client to a token before events can reach a project.
 */
package app.analytics;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.settings.AppPrefs;
import com.amplitude.api.AmplitudeClient;
import com.amplitude.api.Identify;
import com.amplitude.api.Amplitude;
import com.quatatra.app.data.model.track_event_model.amplitude.AdDeleteEvent;
import com.quatatra.app.data.model.track_event_model.amplitude.AdInsertEvent;
import com.quatatra.app.data.model.track_event_model.amplitude.AdInsertProperty;
import com.quatatra.app.data.model.track_event_model.amplitude.AdMaskAsSoldEvent;
import com.quatatra.app.data.model.track_event_model.amplitude.AdViewEvent;
import com.quatatra.app.data.model.track_event_model.amplitude.AdViewListEvent;
import com.quatatra.app.data.model.track_event_model.amplitude.DealEvents;
import com.quatatra.app.data.model.track_event_model.amplitude.DealFavouriteAndCommentEvent;
import com.quatatra.app.data.model.track_event_model.amplitude.EventDelivery;
import com.quatatra.app.data.model.track_event_model.amplitude.MotorbikeProperty;
import com.quatatra.app.data.model.track_event_model.amplitude.OfferEvent;
import com.quatatra.app.data.model.track_event_model.amplitude.PropertyEvent;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

import kotlin.text.Regex;

import org.json.JSONException;

/**
 * Maps app models and arguments onto named analytics events and sends them through the
 * Amplitude client. Most methods share one pattern. A JSONObject is built, and string
 * values go in only when TextUtils.isEmpty is false, so null and "" values leave their key out. A
 * JSONException during building is swallowed and the event is still logged with whatever keys were
 * added. Event names and property keys are plain strings, so renaming one starts a separate series
 * in the analytics backend.
 */
public final class AnalyticsTracker {

    /**
     * Preferences holder, set from outside this class. trackApiResponseFailure reads it through
     * getSharedPreference, so it must be set before that method runs.
     */
    public AppPrefs sharedPreference;
    /**
     * Single static holder instance. Companion declares no members, so this field carries no
     * behaviour.
     */
    public static final Companion Companion = new Companion();

    /**
     * Shared builder for the deal events that take a DealEvents model, such as phone call, SMS and
     * messages. Up to fifteen string keys are added, each only when non-empty, and then the two
     * Yes/No flags. The result is logged under the name the caller passes. Because the keys are
     * fixed here, every such deal event has the same property set.
     */
    private final void trackDealEventParams(String event, DealEvents dealEvents) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(dealEvents.getUsedNew()))
                eventProperties.put("Used/New", dealEvents.getUsedNew());
            if (!TextUtils.isEmpty(dealEvents.getCityId()))
                eventProperties.put("City", dealEvents.getCityId());
            if (!TextUtils.isEmpty(dealEvents.getCategoryId()))
                eventProperties.put("Category ID", dealEvents.getCategoryId());
            if (!TextUtils.isEmpty(dealEvents.getSubCategoryId()))
                eventProperties.put("Subcategory ID", dealEvents.getSubCategoryId());
            if (!TextUtils.isEmpty(dealEvents.getProductId()))
                eventProperties.put("Product ID", dealEvents.getProductId());
            if (!TextUtils.isEmpty(dealEvents.getTrackingName()))
                eventProperties.put("Tracking Name", dealEvents.getTrackingName());
            if (!TextUtils.isEmpty(dealEvents.getCarType()))
                eventProperties.put("Car Type", dealEvents.getCarType());
            if (!TextUtils.isEmpty(dealEvents.getFashionType()))
                eventProperties.put("Fashion Type", dealEvents.getFashionType());
            if (!TextUtils.isEmpty(dealEvents.getPrice()))
                eventProperties.put("Price", dealEvents.getPrice());
            if (!TextUtils.isEmpty(dealEvents.getCategorySlug()))
                eventProperties.put("Category Slug", dealEvents.getCategorySlug());
            if (!TextUtils.isEmpty(dealEvents.getSubCategorySlug()))
                eventProperties.put("Sub Category Slug", dealEvents.getSubCategorySlug());
            if (!TextUtils.isEmpty(dealEvents.getCarSubCategorySlug()))
                eventProperties.put("Car Sub Category Slug", dealEvents.getCarSubCategorySlug());
            if (!TextUtils.isEmpty(dealEvents.getPropertyType()))
                eventProperties.put("Property Type", dealEvents.getPropertyType());
            if (!TextUtils.isEmpty(dealEvents.getPropertySellerType()))
                eventProperties.put("Property Seller Type", dealEvents.getPropertySellerType());
            // isRecommendedAd is passed to TextUtils.isEmpty, so it is a string and follows the
            // skip-if-empty rule. The two boolean flags below always appear.
            if (!TextUtils.isEmpty(dealEvents.isRecommendedAd()))
                eventProperties.put("Is Recommended Ad", dealEvents.isRecommendedAd());
            // Always written as "Yes" or "No", so every event from this builder has both flags,
            // even when the model never set them.
            eventProperties.put("Is Personalized Ad", dealEvents.isPersonalizedAd() ? "Yes" : "No");
            eventProperties.put("Is Bumped Ad", dealEvents.isBumpAd() ? "Yes" : "No");
        } catch (JSONException unused) {
        }
        // Runs after the catch, so a failed put still sends the event with the keys added before
        // the failure.
        Amplitude.getInstance().logEvent(event, eventProperties);
    }

    /**
     * Builder for the comment and favourite deal events. It mirrors trackDealEventParams but adds
     * "User ID". It has no car sub category slug, no recommended flag and no Yes/No personalized
     * or bumped flags, so these events carry fewer keys.
     */
    private final void trackDealFavouriteParams(String event, DealFavouriteAndCommentEvent dealEvents) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(dealEvents.getUsedNew()))
                eventProperties.put("Used/New", dealEvents.getUsedNew());
            if (!TextUtils.isEmpty(dealEvents.getCityId()))
                eventProperties.put("City", dealEvents.getCityId());
            if (!TextUtils.isEmpty(dealEvents.getCategoryId()))
                eventProperties.put("Category ID", dealEvents.getCategoryId());
            if (!TextUtils.isEmpty(dealEvents.getSubCategoryId()))
                eventProperties.put("Subcategory ID", dealEvents.getSubCategoryId());
            if (!TextUtils.isEmpty(dealEvents.getProductId()))
                eventProperties.put("Product ID", dealEvents.getProductId());
            if (!TextUtils.isEmpty(dealEvents.getTrackingName()))
                eventProperties.put("Tracking Name", dealEvents.getTrackingName());
            if (!TextUtils.isEmpty(dealEvents.getCarType()))
                eventProperties.put("Car Type", dealEvents.getCarType());
            if (!TextUtils.isEmpty(dealEvents.getFashionType()))
                eventProperties.put("Fashion Type", dealEvents.getFashionType());
            if (!TextUtils.isEmpty(dealEvents.getPrice()))
                eventProperties.put("Price", dealEvents.getPrice());
            if (!TextUtils.isEmpty(dealEvents.getCategorySlug()))
                eventProperties.put("Category Slug", dealEvents.getCategorySlug());
            if (!TextUtils.isEmpty(dealEvents.getSubCategorySlug()))
                eventProperties.put("Sub Category Slug", dealEvents.getSubCategorySlug());
            // "User ID" is added only by this deal builder. The DealEvents builder has no matching
            // key.
            if (!TextUtils.isEmpty(dealEvents.getUserId()))
                eventProperties.put("User ID", dealEvents.getUserId());
            if (!TextUtils.isEmpty(dealEvents.getPropertyType()))
                eventProperties.put("Property Type", dealEvents.getPropertyType());
            if (!TextUtils.isEmpty(dealEvents.getPropertySellerType()))
                eventProperties.put("Property Seller Type", dealEvents.getPropertySellerType());
        } catch (JSONException unused) {
        }
        Amplitude.getInstance().logEvent(event, eventProperties);
    }

    /**
     * Logs one "Ad - View List" event for a listing screen. It combines the list filters, such as
     * keyword and min/max price, with an optional nested PropertyEvent. A null model throws
     * NullPointerException on the first getter, before any event is sent.
     */
    public final void trackAdViewList(AdViewListEvent adViewListEvent) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(adViewListEvent.getUsedNew()))
                eventProperties.put("Used/New", adViewListEvent.getUsedNew());
            if (!TextUtils.isEmpty(adViewListEvent.getCityId()))
                eventProperties.put("City", adViewListEvent.getCityId());
            if (!TextUtils.isEmpty(adViewListEvent.getCategoryId()))
                eventProperties.put("Category ID", adViewListEvent.getCategoryId());
            if (!TextUtils.isEmpty(adViewListEvent.getSubCategoryId()))
                eventProperties.put("Subcategory ID", adViewListEvent.getSubCategoryId());
            if (!TextUtils.isEmpty(adViewListEvent.getKeyword()))
                eventProperties.put("Keyword", adViewListEvent.getKeyword());
            if (!TextUtils.isEmpty(adViewListEvent.getCarType()))
                eventProperties.put("Car Type", adViewListEvent.getCarType());
            if (!TextUtils.isEmpty(adViewListEvent.getFashionType()))
                eventProperties.put("Fashion Type", adViewListEvent.getFashionType());
            if (!TextUtils.isEmpty(adViewListEvent.getTrackingName()))
                eventProperties.put("Tracking Name", adViewListEvent.getTrackingName());
            if (!TextUtils.isEmpty(adViewListEvent.getCategorySlug()))
                eventProperties.put("Category Slug", adViewListEvent.getCategorySlug());
            if (!TextUtils.isEmpty(adViewListEvent.getSubCategorySlug()))
                eventProperties.put("Sub Category Slug", adViewListEvent.getSubCategorySlug());
            if (!TextUtils.isEmpty(adViewListEvent.getCarSubCategorySlug()))
                eventProperties.put("Car Sub Category Slug", adViewListEvent.getCarSubCategorySlug());
            // The list-level price filter goes under "Price Filter - Minimum/Maximum". The
            // property-only filters below use their own key names, so both can appear in one
            // event.
            if (!TextUtils.isEmpty(adViewListEvent.getMinimumPrice()))
                eventProperties.put("Price Filter - Minimum", adViewListEvent.getMinimumPrice());
            if (!TextUtils.isEmpty(adViewListEvent.getMaximumPrice()))
                eventProperties.put("Price Filter - Maximum", adViewListEvent.getMaximumPrice());
            // The nested property block is optional. When it is null, none of its five keys is
            // added and the rest of the event is unchanged.
            PropertyEvent propertyEvent = adViewListEvent.getPropertyEvent();
            if (propertyEvent != null) {
                if (!TextUtils.isEmpty(propertyEvent.getPropertyType()))
                    eventProperties.put("Property Type", propertyEvent.getPropertyType());
                if (!TextUtils.isEmpty(propertyEvent.getSellerType()))
                    eventProperties.put("Property Seller Type", propertyEvent.getSellerType());
                if (!TextUtils.isEmpty(propertyEvent.getMinPrice()))
                    eventProperties.put("Property Select Minimum Price Filter", propertyEvent.getMinPrice());
                if (!TextUtils.isEmpty(propertyEvent.getMaxPrice()))
                    eventProperties.put("Property Select Maximum Price Filter", propertyEvent.getMaxPrice());
                // Whether the property listing is for sale or for rent goes under its own
                // selection key, kept separate from "Property Type".
                if (!TextUtils.isEmpty(propertyEvent.getSelectionType()))
                    eventProperties.put("Property For Sale/Rent Selection", propertyEvent.getSelectionType());
            }
        } catch (JSONException ignored) {
        }
        // The event name is fixed here, unlike the deal builders, which take it from the caller.
        Amplitude.getInstance().logEvent("Ad - View List", eventProperties);
    }

    /**
     * Logs "Ad - Mark As Sold" with the usual ad keys. It adds "Source" and "Sold Out Place",
     * which only this event carries. A null model throws before anything is logged.
     */
    public final void trackAdMarkAsSold(AdMaskAsSoldEvent adMaskAsSoldEvent) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getUsedNew()))
                eventProperties.put("Used/New", adMaskAsSoldEvent.getUsedNew());
            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getCityId()))
                eventProperties.put("City", adMaskAsSoldEvent.getCityId());
            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getCategoryId()))
                eventProperties.put("Category ID", adMaskAsSoldEvent.getCategoryId());
            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getSubCategoryId()))
                eventProperties.put("Subcategory ID", adMaskAsSoldEvent.getSubCategoryId());
            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getProductId()))
                eventProperties.put("Product ID", adMaskAsSoldEvent.getProductId());
            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getTrackingName()))
                eventProperties.put("Tracking Name", adMaskAsSoldEvent.getTrackingName());
            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getCarType()))
                eventProperties.put("Car Type", adMaskAsSoldEvent.getCarType());
            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getFashionType()))
                eventProperties.put("Fashion Type", adMaskAsSoldEvent.getFashionType());
            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getPrice()))
                eventProperties.put("Price", adMaskAsSoldEvent.getPrice());
            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getCategorySlug()))
                eventProperties.put("Category Slug", adMaskAsSoldEvent.getCategorySlug());
            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getSubCategorySlug()))
                eventProperties.put("Sub Category Slug", adMaskAsSoldEvent.getSubCategorySlug());
            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getCarSubCategorySlug()))
                eventProperties.put("Car Sub Category Slug", adMaskAsSoldEvent.getCarSubCategorySlug());
            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getPropertyType()))
                eventProperties.put("Property Type", adMaskAsSoldEvent.getPropertyType());
            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getPropertySellerType()))
                eventProperties.put("Property Seller Type", adMaskAsSoldEvent.getPropertySellerType());
            // The two sold-specific keys follow the same skip-if-empty rule, so a sale with no
            // recorded place simply lacks "Sold Out Place".
            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getSource()))
                eventProperties.put("Source", adMaskAsSoldEvent.getSource());
            if (!TextUtils.isEmpty(adMaskAsSoldEvent.getSoldOutPlace()))
                eventProperties.put("Sold Out Place", adMaskAsSoldEvent.getSoldOutPlace());
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Ad - Mark As Sold", eventProperties);
    }

    /**
     * Logs "Offer - Make" from an OfferEvent plus two loose ids. The ids are checked like the
     * model fields, so a null chatId just leaves "Chat ID" out. The event has no car or fashion
     * type keys.
     */
    public final void trackOfferMake(OfferEvent event, String otherId, String chatId) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(event.getTrackingName()))
                eventProperties.put("Tracking Name", event.getTrackingName());
            if (!TextUtils.isEmpty(event.getUsedNew()))
                eventProperties.put("Used/New", event.getUsedNew());
            if (!TextUtils.isEmpty(event.getCityId()))
                eventProperties.put("City", event.getCityId());
            if (!TextUtils.isEmpty(event.getCategoryId()))
                eventProperties.put("Category ID", event.getCategoryId());
            if (!TextUtils.isEmpty(event.getSubCategoryId()))
                eventProperties.put("Subcategory ID", event.getSubCategoryId());
            if (!TextUtils.isEmpty(event.getProductId()))
                eventProperties.put("Product ID", event.getProductId());
            if (!TextUtils.isEmpty(event.getPrice()))
                eventProperties.put("Price", event.getPrice());
            if (!TextUtils.isEmpty(event.getCategorySlug()))
                eventProperties.put("Category Slug", event.getCategorySlug());
            if (!TextUtils.isEmpty(event.getSubCategorySlug()))
                eventProperties.put("Sub Category Slug", event.getSubCategorySlug());
            // otherId is stored under the seller key. The caller decides which user that is, and
            // this method only copies the value.
            if (!TextUtils.isEmpty(otherId))
                eventProperties.put("Seller ID (Opposite Side User ID)", otherId);
            if (!TextUtils.isEmpty(chatId))
                eventProperties.put("Chat ID", chatId);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Offer - Make", eventProperties);
    }

    /**
     * Logs "Ad - Delete" with the same key set as trackAdMarkAsSold, minus "Source" and "Sold Out
     * Place". Each getter is called twice, once for the check and once for the value.
     */
    public final void trackAdDelete(AdDeleteEvent adDeleteEvent) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(adDeleteEvent.getUsedNew()))
                eventProperties.put("Used/New", adDeleteEvent.getUsedNew());
            if (!TextUtils.isEmpty(adDeleteEvent.getCityId()))
                eventProperties.put("City", adDeleteEvent.getCityId());
            if (!TextUtils.isEmpty(adDeleteEvent.getCategoryId()))
                eventProperties.put("Category ID", adDeleteEvent.getCategoryId());
            if (!TextUtils.isEmpty(adDeleteEvent.getSubCategoryId()))
                eventProperties.put("Subcategory ID", adDeleteEvent.getSubCategoryId());
            if (!TextUtils.isEmpty(adDeleteEvent.getProductId()))
                eventProperties.put("Product ID", adDeleteEvent.getProductId());
            if (!TextUtils.isEmpty(adDeleteEvent.getTrackingName()))
                eventProperties.put("Tracking Name", adDeleteEvent.getTrackingName());
            if (!TextUtils.isEmpty(adDeleteEvent.getCarType()))
                eventProperties.put("Car Type", adDeleteEvent.getCarType());
            if (!TextUtils.isEmpty(adDeleteEvent.getFashionType()))
                eventProperties.put("Fashion Type", adDeleteEvent.getFashionType());
            if (!TextUtils.isEmpty(adDeleteEvent.getPrice()))
                eventProperties.put("Price", adDeleteEvent.getPrice());
            if (!TextUtils.isEmpty(adDeleteEvent.getCategorySlug()))
                eventProperties.put("Category Slug", adDeleteEvent.getCategorySlug());
            if (!TextUtils.isEmpty(adDeleteEvent.getSubCategorySlug()))
                eventProperties.put("Sub Category Slug", adDeleteEvent.getSubCategorySlug());
            if (!TextUtils.isEmpty(adDeleteEvent.getCarSubCategorySlug()))
                eventProperties.put("Car Sub Category Slug", adDeleteEvent.getCarSubCategorySlug());
            if (!TextUtils.isEmpty(adDeleteEvent.getPropertyType()))
                eventProperties.put("Property Type", adDeleteEvent.getPropertyType());
            if (!TextUtils.isEmpty(adDeleteEvent.getPropertySellerType()))
                eventProperties.put("Property Seller Type", adDeleteEvent.getPropertySellerType());
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Ad - Delete", eventProperties);
    }

    /**
     * Builds the event name from the argument rather than a fixed string, so each distinct
     * apiTruncatedUrl value becomes its own event in the backend.
     */
    public final void trackOnboardingClick(String apiTruncatedUrl, String onboardingPage) {
        JSONObject eventProperties = new JSONObject();
        // Only null is checked here, not emptiness, so an empty onboardingPage is still sent as
        // "".
        if (onboardingPage != null) {
            try {
                eventProperties.put("Onboarding Page", onboardingPage);
            } catch (JSONException ignored) {
            }
        }
        AmplitudeClient client = Amplitude.getInstance();
        // String.format with %s: apiTruncatedUrl "skip" gives "Onboarding - Click skip". A null
        // argument formats as "null", giving "Onboarding - Click null".
        String format = String.format("Onboarding - Click %s", Arrays.copyOf(new Object[]{apiTruncatedUrl}, 1));
        client.logEvent(format, eventProperties);
    }

    /**
     * Logs "Ad - Insert" with the widest key set in the class. It covers base ad fields, brand and
     * model with custom variants, a trimmed price, an optional motorbike block, a share flag and
     * an optional property block. A null model throws on the first getter.
     */
    public final void trackAdInsert(AdInsertEvent adInsertEvent) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(adInsertEvent.getUsedNew()))
                eventProperties.put("Used/New", adInsertEvent.getUsedNew());
            if (!TextUtils.isEmpty(adInsertEvent.getCityId()))
                eventProperties.put("City", adInsertEvent.getCityId());
            if (!TextUtils.isEmpty(adInsertEvent.getCategoryId()))
                eventProperties.put("Category ID", adInsertEvent.getCategoryId());
            if (!TextUtils.isEmpty(adInsertEvent.getSubCategoryId()))
                eventProperties.put("Subcategory ID", adInsertEvent.getSubCategoryId());
            if (!TextUtils.isEmpty(adInsertEvent.getProductId()))
                eventProperties.put("Product ID", adInsertEvent.getProductId());
            if (!TextUtils.isEmpty(adInsertEvent.getTrackingName()))
                eventProperties.put("Tracking Name", adInsertEvent.getTrackingName());
            if (!TextUtils.isEmpty(adInsertEvent.getFashionType()))
                eventProperties.put("Fashion Type", adInsertEvent.getFashionType());
            if (!TextUtils.isEmpty(adInsertEvent.getPrice())) {
                // Drops trailing zeros and a trailing decimal point from a price that has one
                Regex regex = new Regex("\\.?0*$");
                String price = adInsertEvent.getPrice();
                // The contains check keeps whole numbers intact. Without it, "1000" would lose its
                // zeros and become "1". With a point present, "1500.00" becomes "1500" and "12.50"
                // becomes "12.5".
                String trimmedPrice = price.contains(".") ? regex.replace(price, "") : price;
                eventProperties.put("Price", trimmedPrice);
            }
            if (!TextUtils.isEmpty(adInsertEvent.getCategorySlug()))
                eventProperties.put("Category Slug", adInsertEvent.getCategorySlug());
            if (!TextUtils.isEmpty(adInsertEvent.getSubCategorySlug()))
                eventProperties.put("Sub Category Slug", adInsertEvent.getSubCategorySlug());
            if (!TextUtils.isEmpty(adInsertEvent.getBrand()))
                eventProperties.put("Brand", adInsertEvent.getBrand());
            if (!TextUtils.isEmpty(adInsertEvent.getCustomBrand()))
                eventProperties.put("Custom Brand", adInsertEvent.getCustomBrand());
            if (!TextUtils.isEmpty(adInsertEvent.getModel()))
                eventProperties.put("Model", adInsertEvent.getModel());
            if (!TextUtils.isEmpty(adInsertEvent.getCustomModel()))
                eventProperties.put("Custom Model", adInsertEvent.getCustomModel());
            if (!TextUtils.isEmpty(adInsertEvent.getCarSubCategorySlug()))
                eventProperties.put("Car Sub Category Slug", adInsertEvent.getCarSubCategorySlug());
            // The motorbike block is added only when the nested object is present.
            // getMotorbikeProperty is called again for every check and value, so it must keep
            // returning the same non-null object throughout.
            if (adInsertEvent.getMotorbikeProperty() != null) {
                MotorbikeProperty motorbikeProperty = adInsertEvent.getMotorbikeProperty();
                if (!TextUtils.isEmpty(motorbikeProperty.getMotorbikeBrand()))
                    eventProperties.put("Motorbike Brand", adInsertEvent.getMotorbikeProperty().getMotorbikeBrand());
                motorbikeProperty = adInsertEvent.getMotorbikeProperty();
                if (!TextUtils.isEmpty(motorbikeProperty.getMotorbikeModel()))
                    eventProperties.put("Motorbike Model", adInsertEvent.getMotorbikeProperty().getMotorbikeModel());
                motorbikeProperty = adInsertEvent.getMotorbikeProperty();
                if (!TextUtils.isEmpty(motorbikeProperty.getMotorbikeCustomBrand()))
                    eventProperties.put("Custom Motorbike Brand", adInsertEvent.getMotorbikeProperty().getMotorbikeCustomBrand());
                motorbikeProperty = adInsertEvent.getMotorbikeProperty();
                if (!TextUtils.isEmpty(motorbikeProperty.getMotorbikeCustomModel()))
                    eventProperties.put("Custom Motorbike Model", adInsertEvent.getMotorbikeProperty().getMotorbikeCustomModel());
            }
            // Only null is checked, not TextUtils.isEmpty, because the value is put as is.
            // Whatever object the getter returns goes straight into the JSON.
            if (adInsertEvent.getShareToFbOnOff() != null)
                eventProperties.put("Share to Facebook", adInsertEvent.getShareToFbOnOff());
            // Each of the five property keys re-checks getAdInsertProperty for null in its own
            // block. One null object skips all five, and a present one adds only its non-empty
            // fields.
            if (adInsertEvent.getAdInsertProperty() != null) {
                AdInsertProperty adInsertProperty = adInsertEvent.getAdInsertProperty();
                if (!TextUtils.isEmpty(adInsertProperty.getPropertyType()))
                    eventProperties.put("Property Type", adInsertEvent.getAdInsertProperty().getPropertyType());
            }
            if (adInsertEvent.getAdInsertProperty() != null) {
                AdInsertProperty adInsertProperty = adInsertEvent.getAdInsertProperty();
                if (!TextUtils.isEmpty(adInsertProperty.getPropertySellerType()))
                    eventProperties.put("Property Seller Type", adInsertEvent.getAdInsertProperty().getPropertySellerType());
            }
            if (adInsertEvent.getAdInsertProperty() != null) {
                AdInsertProperty adInsertProperty = adInsertEvent.getAdInsertProperty();
                if (!TextUtils.isEmpty(adInsertProperty.getPropertyArea()))
                    eventProperties.put("Property Area Unit Selection", adInsertEvent.getAdInsertProperty().getPropertyArea());
            }
            if (adInsertEvent.getAdInsertProperty() != null) {
                AdInsertProperty adInsertProperty = adInsertEvent.getAdInsertProperty();
                if (!TextUtils.isEmpty(adInsertProperty.getRoomType()))
                    eventProperties.put("Property Room Type Selection", adInsertEvent.getAdInsertProperty().getRoomType());
            }
            if (adInsertEvent.getAdInsertProperty() != null) {
                AdInsertProperty adInsertProperty = adInsertEvent.getAdInsertProperty();
                if (!TextUtils.isEmpty(adInsertProperty.getHostelType()))
                    eventProperties.put("Property Hostel Type Selection", adInsertEvent.getAdInsertProperty().getHostelType());
            }
        } catch (JSONException unused) {
        }
        Amplitude.getInstance().logEvent("Ad - Insert", eventProperties);
    }

    /**
     * Logs "App - Open" for a regular launch. The same event name is used by
     * trackAppOpenWithInstall, so the backend sees both under one series, told apart by their
     * property sets.
     */
    public final void trackAppOpen(String source, String sourceValue, String fcmClouddEventType, String campaignPageType) {
        JSONObject eventProperties = new JSONObject();
        try {
            // Written unconditionally as a constant, so every app-open event carries the same
            // tracking name whatever the launch source.
            eventProperties.put("Tracking Name", "regular_install");
            if (!TextUtils.isEmpty(source))
                eventProperties.put("Source", source);
            if (!TextUtils.isEmpty(sourceValue))
                eventProperties.put("Destination", sourceValue);
            if (!TextUtils.isEmpty(fcmClouddEventType))
                eventProperties.put("Push Notification Type", fcmClouddEventType);
            if (!TextUtils.isEmpty(campaignPageType))
                eventProperties.put("Push Notification Campaign ID", campaignPageType);
        } catch (JSONException unused) {
        }
        Amplitude.getInstance().logEvent("App - Open", eventProperties);
    }

    public final void trackBumpClickBump(String source) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(source))
                eventProperties.put("Source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Bump - Click Bump", eventProperties);
    }

    /**
     * Logs "App - Open" with install attribution fields: media, source, referrer and campaign.
     * Four levels of source go under campaign, ad set, ad and creative keys, followed by
     * destination, share and a new-install flag. Every string follows the skip-if-empty rule.
     */
    public final void trackAppOpenWithInstall(String trackingName, String source, String sourceValue, String action, String rootSourceForAppsflyerEvent, String subSourceForAppsflyerEvent, String subSubSourceForAppsflyerEvent, String subSubSubSourceForAppsflyerEvent, String destinationId, String destinationValue, String shareValue, boolean isInstall) {

        JSONObject eventProperties = new JSONObject();
        try {
            // Fixed to the same constant as trackAppOpen. The trackingName argument does not
            // override it but goes under "Media" below.
            eventProperties.put("Tracking Name", "regular_install");
            if (!TextUtils.isEmpty(trackingName))
                eventProperties.put("Media", trackingName);

            if (!TextUtils.isEmpty(source))
                eventProperties.put("Source", source);
            if (!TextUtils.isEmpty(sourceValue))
                eventProperties.put("Referrer", sourceValue);
            if (!TextUtils.isEmpty(action))
                eventProperties.put("Campaign", action);
            // The four nested source arguments map in order to campaign, ad set, ad and creative.
            // A blank level is left out, and the deeper levels are not shifted up.
            if (!TextUtils.isEmpty(rootSourceForAppsflyerEvent))
                eventProperties.put("FAM - Campaign", rootSourceForAppsflyerEvent);
            if (!TextUtils.isEmpty(subSourceForAppsflyerEvent))
                eventProperties.put("FAM - Ad Set", subSourceForAppsflyerEvent);
            if (!TextUtils.isEmpty(subSubSourceForAppsflyerEvent))
                eventProperties.put("FAM - Ad", subSubSourceForAppsflyerEvent);
            if (!TextUtils.isEmpty(subSubSubSourceForAppsflyerEvent))
                eventProperties.put("FAM - Creative", subSubSubSourceForAppsflyerEvent);
            if (!TextUtils.isEmpty(destinationId))
                eventProperties.put("Destination", destinationId);
            if (!TextUtils.isEmpty(destinationValue))
                eventProperties.put("Destination Value", destinationValue);
            if (!TextUtils.isEmpty(shareValue))
                eventProperties.put("Share", shareValue);
            // Sent as the strings "true" or "false", not a JSON boolean, so it is always present
            // and always a string.
            eventProperties.put("Is new install", isInstall ? "true" : "false");

        } catch (JSONException unused) {
        }
        Amplitude.getInstance().logEvent("App - Open", eventProperties);
    }

    /**
     * Logs with an empty property object, so the event carries no custom keys.
     */
    public final void trackBumpBuyCoinClick() {
        AmplitudeClient client = Amplitude.getInstance();
        JSONObject properties = new JSONObject();
        client.logEvent("Bump - Click Buy Coin", properties);
    }

    /**
     * Logs "Bump - Payment Submit". A JSONException is printed to the stack trace, unlike the
     * silent catches elsewhere, and the event is still logged.
     */
    public final void trackBumpPaymentSubmit(String api, String coin, String amount) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(api))
                eventProperties.put("Api Status", api);
            if (!TextUtils.isEmpty(coin))
                eventProperties.put("Coin", coin);
            if (!TextUtils.isEmpty(amount))
                eventProperties.put("Amount", amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Bump - Payment Submit", eventProperties);
    }

    /**
     * The argument order differs from the key order: freeOrPaidBump goes under "Status" and source
     * under "Source". Callers passing positional arguments must match the parameter names, not the
     * key layout.
     */
    public final void trackBumpClickConfirm(String freeOrPaidBump, String source, String coin, String categoryId, String categorySlug, String subCategorySlug) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(source))
                eventProperties.put("Source", source);
            if (!TextUtils.isEmpty(freeOrPaidBump))
                eventProperties.put("Status", freeOrPaidBump);
            if (!TextUtils.isEmpty(coin))
                eventProperties.put("Coin", coin);
            if (!TextUtils.isEmpty(categoryId))
                eventProperties.put("Category ID", categoryId);
            if (!TextUtils.isEmpty(categorySlug))
                eventProperties.put("Category Slug", categorySlug);
            if (!TextUtils.isEmpty(subCategorySlug))
                eventProperties.put("Sub Category Slug", subCategorySlug);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Bump - Click Bump Confirm", eventProperties);
    }

    /**
     * Logs a successful online coin purchase. Amount and coin are strings here, so an empty amount
     * leaves the key out rather than sending zero.
     */
    public final void trackCoinPurchaseSuccess(String source, String paymentGateway, String amount, String coin) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(source))
                eventProperties.put("Source", source);
            if (!TextUtils.isEmpty(paymentGateway))
                eventProperties.put("Payment Gateway", paymentGateway);
            if (!TextUtils.isEmpty(amount))
                eventProperties.put("Amount", amount);
            if (!TextUtils.isEmpty(coin))
                eventProperties.put("Coin", coin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Coin Purchase - Online Payment Success", eventProperties);
    }

    /**
     * The four pro-account arguments are renamed to the plain keys "Ad Id", "Category Slug", "Sub
     * Category Slug" and "Bump History" used by the other bump events.
     */
    public final void trackBumpSuccessByProAccount(String adIdWithProAccount, String categorySlugWithProAccount, String subCategorySlugWithProAccount, String bumpHistoryWithProAccount) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(adIdWithProAccount))
                eventProperties.put("Ad Id", adIdWithProAccount);
            if (!TextUtils.isEmpty(categorySlugWithProAccount))
                eventProperties.put("Category Slug", categorySlugWithProAccount);
            if (!TextUtils.isEmpty(subCategorySlugWithProAccount))
                eventProperties.put("Sub Category Slug", subCategorySlugWithProAccount);
            if (!TextUtils.isEmpty(bumpHistoryWithProAccount))
                eventProperties.put("Bump History", bumpHistoryWithProAccount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Bump - Bump Success By QuataTra Pro Account", eventProperties);
    }

    /**
     * The inline null-or-length-zero test treats values the same way as TextUtils.isEmpty: null
     * and "" are skipped, while " " is kept.
     */
    public final void trackPropertyViewAdDetail(String source, String adType) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!(source == null || source.length() == 0))
                eventProperties.put("Source", source);
            if (!(adType == null || adType.length() == 0))
                eventProperties.put("Ad Type", adType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Property - View Ad Detail", eventProperties);
    }

    /**
     * The same two keys as the property variant, logged under the car event name.
     */
    public final void trackCarViewAdDetail(String source, String adType) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!(source == null || source.length() == 0))
                eventProperties.put("Source", source);
            if (!(adType == null || adType.length() == 0))
                eventProperties.put("Ad Type", adType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Car - View Ad Detail", eventProperties);
    }

    /**
     * One optional key. An empty brandName still logs the click, just without "Brand Name".
     */
    public final void trackCarBrandSelection(String brandName) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!(brandName == null || brandName.length() == 0))
                eventProperties.put("Brand Name", brandName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Car - Click Brand Selection In Home List", eventProperties);
    }

    /**
     * Logs a property list view with optional source and "View By" keys. Both are skipped when
     * null or empty.
     */
    public final void trackPropertyViewAdList(String source, String viewBy) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!(source == null || source.length() == 0))
                eventProperties.put("Source", source);
            if (!(viewBy == null || viewBy.length() == 0))
                eventProperties.put("View By", viewBy);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Property - View Ad List", eventProperties);
    }

    /**
     * The segment name is optional. The click is logged whether or not it is present.
     */
    public final void trackPropertyViewAllSegment(String segmentName) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!(segmentName == null || segmentName.length() == 0))
                eventProperties.put("Segment Name", segmentName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Property - Click View All Ad Segment", eventProperties);
    }

    /**
     * The car counterpart of trackPropertyViewAdList, with identical keys and checks.
     */
    public final void trackCarViewAdList(String source, String viewBy) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!(source == null || source.length() == 0))
                eventProperties.put("Source", source);
            if (!(viewBy == null || viewBy.length() == 0))
                eventProperties.put("View By", viewBy);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Car - View Ad List", eventProperties);
    }

    /**
     * Logs "Bump - Purchase Bump". The seven strings are each optional, while the int coin is
     * always sent.
     */
    public final void trackPurchaseBump(
            String source,
            String bumpHistory,
            String purchaseBumpStatus,
            String adId,
            String categoryId,
            String categorySlug,
            String subCategorySlug,
            int coin) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(source))
                eventProperties.put("Source", source);
            if (!TextUtils.isEmpty(bumpHistory))
                eventProperties.put("Bump History", bumpHistory);
            if (!TextUtils.isEmpty(purchaseBumpStatus))
                eventProperties.put("Purchase Status", purchaseBumpStatus);
            if (!TextUtils.isEmpty(adId))
                eventProperties.put("Ad Id", adId);
            if (!TextUtils.isEmpty(categoryId))
                eventProperties.put("Category ID", categoryId);
            if (!TextUtils.isEmpty(categorySlug))
                eventProperties.put("Category Slug", categorySlug);
            if (!TextUtils.isEmpty(subCategorySlug))
                eventProperties.put("Sub Category Slug", subCategorySlug);
            // An int has no empty state, so "Coin" is always present, including 0.
            eventProperties.put("Coin", coin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Bump - Purchase Bump", eventProperties);
    }

    /**
     * The car counterpart of trackPropertyViewAllSegment.
     */
    public final void trackCarViewAllSegment(String segmentName) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!(segmentName == null || segmentName.length() == 0))
                eventProperties.put("Segment Name", segmentName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Car - Click View All Ad Segment", eventProperties);
    }

    /**
     * A single optional key. A missing source still logs "Recommendation - View List".
     */
    public final void trackRecommendationViewList(String recommendationSource) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!(TextUtils.isEmpty(recommendationSource)))
                eventProperties.put("Recommendation Source", recommendationSource);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Recommendation - View List", eventProperties);
    }

    /**
     * The report reason is stored under "Report Reason", the same key trackReportUserSuccess uses
     * for its reason.
     */
    public final void trackReportAdSuccess(String reportAdType) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!(reportAdType == null || reportAdType.length() == 0))
                eventProperties.put("Report Reason", reportAdType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Report Ad - Submit Report Success", eventProperties);
    }

    /**
     * Uses the logEvent overload without a properties object, which sends the event with no custom
     * keys, like the empty-JSONObject calls elsewhere.
     */
    public final void trackBuyCoinDraftCancel() {
        Amplitude.getInstance().logEvent("Buy Coin - Draft Payment Receipt Submit - Click Cancel");
    }

    /**
     * The user-profile report counterpart of trackReportAdSuccess.
     */
    public final void trackReportUserSuccess(String reportUserType) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!(reportUserType == null || reportUserType.length() == 0))
                eventProperties.put("Report Reason", reportUserType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Report User Profile - Submit Report Success", eventProperties);
    }

    /**
     * Both flags are nullable Booleans. A null flag leaves its key out, and true or false map to
     * the labelled strings.
     */
    public final void trackChatButtonClick(Boolean isLogged, Boolean isSignUp) {
        JSONObject eventProperties = new JSONObject();
        try {
            // The null check must come before the ternary, because the ternary unboxes the Boolean
            // and a null would throw NullPointerException.
            if (isLogged != null)
                eventProperties.put("Is Already Logged In", isLogged ? "Already Logged In" : "Not Logged In");
            if (isSignUp != null)
                eventProperties.put("Did Register", isSignUp ? "Registered" : "Not Registered");
            // Logged inside the try, so if a put threw, this event would not be sent at all. The
            // methods that log after the catch still send a partial event in that case.
            Amplitude.getInstance().logEvent("Click Chat Button", eventProperties);
        } catch (JSONException ignored) {
        }
    }

    /**
     * errorCode is put without an emptiness check. With org.json a null value leaves the key
     * absent, and "" is sent as is. Logging happens inside the try.
     */
    public final void trackVerifyPhoneCallFail(String errorCode) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("Error Code", errorCode);
            Amplitude.getInstance().logEvent("Verify Phone Number - Call API Fail", eventProperties);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Sends the event with an empty property object.
     */
    public final void trackVerificationFailCancel() {
        Amplitude.getInstance().logEvent("Verification Fail - Cancel", new JSONObject());
    }

    /**
     * Sends the event with an empty property object.
     */
    public final void trackVerifyPhoneCallSuccess() {
        Amplitude.getInstance().logEvent("Verify Phone Number - Call API Success", new JSONObject());
    }

    /**
     * Sends the event with an empty property object.
     */
    public final void trackVerifyPhoneRequestAgain() {
        Amplitude.getInstance().logEvent("Verify Phone Number - Request Again", new JSONObject());
    }

    /**
     * Logs the free bump click with three optional keys. Each is skipped when null or empty.
     */
    public final void trackFreeBumpClick(String source, String categorySlug, String subCategorySlug) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(source))
                eventProperties.put("Source", source);
            if (!TextUtils.isEmpty(categorySlug))
                eventProperties.put("Category Slug", categorySlug);
            if (!TextUtils.isEmpty(subCategorySlug))
                eventProperties.put("Sub Category Slug", subCategorySlug);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Bump - Click Free Bump", eventProperties);
    }

    /**
     * "Result" is written unconditionally, while "Source" is optional. Logging happens inside the
     * try.
     */
    public final void trackVerifyPhoneComplete(String result, String source) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("Result", result);
            if (!TextUtils.isEmpty(source))
                eventProperties.put("Source", source);
            Amplitude.getInstance().logEvent("Verify Phone Number - Complete", eventProperties);
        } catch (JSONException ignored) {
        }
    }

    /**
     * freeOrPaidBump is stored under "Source" and status under "Free Bump Status". The key names
     * do not follow the parameter names, so check the mapping before reordering arguments.
     */
    public final void trackFreeBumpConfirm(String freeOrPaidBump, String status, String bumpHistory, String adId, String categorySlug, String subCategorySlug) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(freeOrPaidBump))
                eventProperties.put("Source", freeOrPaidBump);
            if (!TextUtils.isEmpty(status))
                eventProperties.put("Free Bump Status", status);
            if (!TextUtils.isEmpty(bumpHistory))
                eventProperties.put("Bump History", bumpHistory);
            if (!TextUtils.isEmpty(adId))
                eventProperties.put("Ad Id", adId);
            if (!TextUtils.isEmpty(categorySlug))
                eventProperties.put("Category Slug", categorySlug);
            if (!TextUtils.isEmpty(subCategorySlug))
                eventProperties.put("Sub Category Slug", subCategorySlug);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Bump - Click Free Bump Confirm", eventProperties);
    }

    /**
     * The boolean becomes the string "user" or "keyword", so the key is always present.
     */
    public final void trackSearch(boolean isUser) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("UserOrKeyword", isUser ? "user" : "keyword");
            Amplitude.getInstance().logEvent("Search", eventProperties);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Logs the chosen payment method, or no key when it is empty.
     */
    public final void trackBumpPaymentSelect(String paymentMethod) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(paymentMethod))
                eventProperties.put("Payment Method", paymentMethod);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Bump - Payment Select", eventProperties);
    }

    /**
     * Property-less event, sent through the overload that takes only a name.
     */
    public final void trackBuyCoinDraftSave() {
        Amplitude.getInstance().logEvent("Buy Coin - Draft Payment Receipt Submit - Click Save");
    }

    /**
     * The package key gets a "Coin" prefix with no separator: packageName "100" is sent as
     * "Coin100".
     */
    public final void trackBumpSelectCoinPackage(String packageName, String amount) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(packageName))
                eventProperties.put("Package", "Coin" + packageName);
            if (!TextUtils.isEmpty(amount))
                eventProperties.put("Amount", amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Bump - Select Coin Package", eventProperties);
    }

    /**
     * Logs a home segment view-all click with an optional segment name.
     */
    public final void trackHomeViewAllAdSegment(String segment) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!(segment == null || segment.length() == 0))
                eventProperties.put("Segment Name", segment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Home - Click View All Ad Segment", eventProperties);
    }

    /**
     * The seller-segment counterpart of trackHomeViewAllAdSegment, with the same key.
     */
    public final void trackHomeViewAllSellerSegment(String segmentName) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!(segmentName == null || segmentName.length() == 0))
                eventProperties.put("Segment Name", segmentName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Home - Click View All Seller Segment", eventProperties);
    }

    /**
     * The switch state is always sent, as "On" or "Off".
     */
    public final void trackAdInsertShareCancel(boolean isDoNotAskAgain) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(
                    "Do Not Ask Again Switch",
                    isDoNotAskAgain ? "On" : "Off");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Ad Insert - Request To Share - Cancel", properties);
    }

    /**
     * The same flag handling as trackChatButtonClick, including the null check that guards
     * unboxing, under the view-chat event name.
     */
    public final void trackChatViewButtonClick(Boolean isLogged, Boolean isSignUp) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (isLogged != null)
                eventProperties.put("Is Already Logged In", isLogged ? "Already Logged In" : "Not Logged In");
            if (isSignUp != null)
                eventProperties.put("Did Register", isSignUp ? "Registered" : "Not Registered");
            Amplitude.getInstance().logEvent("Click View Chat Button", eventProperties);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Logs the share target app. An empty name still logs the share with no "App Name".
     */
    public final void trackAdInsertShareShare(String appName) {
        JSONObject properties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(appName)) {
                properties.put("App Name", appName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Ad Insert - Request To Share - Share", properties);
    }

    /**
     * The id is put without a check, and the event is logged inside the try.
     */
    public final void trackVirtualCategoryClick(String virtualCategoryId) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("Virtual Category ID", virtualCategoryId);
            Amplitude.getInstance().logEvent("Click Virtual Category", eventProperties);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Sends the event with an empty property object.
     */
    public final void trackAdInsertShareAlert() {
        Amplitude.getInstance().logEvent("Ad Insert - Request To Share - Show Alert", new JSONObject());
    }

    /**
     * Logs an ad share with optional app name and source.
     */
    public final void trackShareAd(String appName, String source) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(appName))
                eventProperties.put("App Name", appName);
            if (!TextUtils.isEmpty(source))
                eventProperties.put("Source", source);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Share - Ad", eventProperties);
    }

    /**
     * "Skip" is put directly. A null skip leaves the key absent under org.json, and the event is
     * still logged after the catch.
     */
    public final void trackPhoneVerificationCancel(String skip) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("Skip", skip);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Ad Insert - Request Phone Number Verification - Click Cancel", properties);
    }

    /**
     * Logs "Deal - Contact Seller" from loose arguments rather than a DealEvents model. The Yes/No
     * flags match trackDealEventParams. sellerCategory goes under "Category Slug" and
     * sellerSubCategory under "Sub Category Slug", so callers pass slugs there, not names.
     */
    public final void trackDealContactSeller(
            String sellerCategory,
            String sellerCategoryId,
            String sellerSubCategory,
            String sellerSubCategoryId,
            String sellerPrice,
            String propertyType,
            String propertySellerType,
            String isRecommendedAd,
            boolean isPersonalizedAd,
            boolean isBumpedAd) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(sellerCategory))
                eventProperties.put("Category Slug", sellerCategory);
            if (!TextUtils.isEmpty(sellerCategoryId))
                eventProperties.put("Category ID", sellerCategoryId);
            if (!TextUtils.isEmpty(sellerSubCategory))
                eventProperties.put("Sub Category Slug", sellerSubCategory);
            if (!TextUtils.isEmpty(sellerSubCategoryId))
                eventProperties.put("Subcategory ID", sellerSubCategoryId);
            if (!TextUtils.isEmpty(sellerPrice))
                eventProperties.put("Price", sellerPrice);
            if (!TextUtils.isEmpty(propertyType))
                eventProperties.put("Property Type", propertyType);
            if (!TextUtils.isEmpty(propertySellerType))
                eventProperties.put("Property Seller Type", propertySellerType);
            if (!TextUtils.isEmpty(isRecommendedAd))
                eventProperties.put("Is Recommended Ad", isRecommendedAd);
            // Both flags are always present as "Yes" or "No".
            eventProperties.put("Is Personalized Ad", isPersonalizedAd ? "Yes" : "No");
            eventProperties.put("Is Bumped Ad", isBumpedAd ? "Yes" : "No");
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Deal - Contact Seller", eventProperties);
    }

    /**
     * Sends the event with an empty property object.
     */
    public final void trackPhoneVerificationSkip() {
        Amplitude.getInstance().logEvent("Ad Insert - Request Phone Number Verification - Click Skip", new JSONObject());
    }

    /**
     * Logs an app-link share with optional app name and source.
     */
    public final void trackShareAppDownloadViaAppName(String appName, String source) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(appName))
                eventProperties.put("App Name", appName);
            if (!TextUtils.isEmpty(source))
                eventProperties.put("Source", source);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Share - App Download Link Via AppName", eventProperties);
    }

    /**
     * The same "Skip" handling as trackPhoneVerificationCancel, under the verify-click event name.
     */
    public final void trackPhoneVerificationVerify(String skip) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("Skip", skip);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Ad Insert - Request Phone Number Verification - Click Verify", properties);
    }

    /**
     * A single optional app name.
     */
    public final void trackShareProfile(String appName) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(appName))
                eventProperties.put("App Name", appName);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Share - Profile", eventProperties);
    }

    /**
     * Sends the event with an empty property object.
     */
    public final void trackPhoneVerificationAlert() {
        Amplitude.getInstance().logEvent("Ad Insert - Request Phone Number Verification - Show Alert", new JSONObject());
    }

    /**
     * Property-less event, sent through the name-only overload.
     */
    public final void trackBuyCoinDraftAlert() {
        Amplitude.getInstance().logEvent("Buy Coin - Draft Payment Receipt Submit - Show Alert");
    }

    /**
     * Records which button was tapped and the phone number, each only when non-empty.
     */
    public final void trackDuplicatePhoneCancel(String tap, String duplicatePhoneNumber) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(tap))
                eventProperties.put("Tapped", tap);
            if (!TextUtils.isEmpty(duplicatePhoneNumber))
                eventProperties.put("Phone Number", duplicatePhoneNumber);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Duplicate Phone Number - Pop Up Cancel/Login", eventProperties);
    }

    /**
     * The event name comes from the caller, so this one method serves several phone events that
     * share this property set.
     */
    public final void trackNamedPhoneEvent(String event, String from, String phoneNo, Integer failStatusCode) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(from))
                eventProperties.put("From", from);
            if (!TextUtils.isEmpty(phoneNo))
                eventProperties.put("Phone Number", phoneNo);
            // The nullable Integer is checked only for null, so a code of 0 is still sent.
            if (failStatusCode != null)
                eventProperties.put("Fail response code", failStatusCode);

        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent(event, eventProperties);
    }

    /**
     * Sends the event with an empty property object.
     */
    public final void trackAlreadyUsedPhonePopup() {
        Amplitude.getInstance().logEvent("Verification Fail - Already Used Phone No Popup", new JSONObject());
    }

    /**
     * Logs "Account - Register". The method, tracking name and phone are put without checks, and
     * the int status code is always present. Only status is optional.
     */
    public final void trackAccountRegister(
            String signupMethod,
            String trackingName,
            String phone,
            String status,
            int statusCode) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("Sign Up Method", signupMethod);
            eventProperties.put("Tracking Name", trackingName);
            eventProperties.put("Phone Number", phone);
            if (!TextUtils.isEmpty(status))
                eventProperties.put("Status", status);
            eventProperties.put("Status Code", statusCode);

        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Account - Register", eventProperties);
    }

    /**
     * Records the tapped button and phone number for the incorrect-password popup, each only when
     * non-empty.
     */
    public final void trackIncorrectPasswordCancel(String tapped, String phoneNumber) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(tapped))
                eventProperties.put("Tapped", tapped);
            if (!TextUtils.isEmpty(phoneNumber))
                eventProperties.put("Phone Number", phoneNumber);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Incorrect Password - Pop Up Cancel/Reset", eventProperties);
    }

    /**
     * Only null is checked, so empty strings from EventDelivery are sent as "". "Tapped" is
     * written unconditionally from getYesNo.
     */
    public final void trackDeliveryPopup(EventDelivery event) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (event.getSellerName() != null)
                eventProperties.put("Seller Name", event.getSellerName());
            if (event.getSellerPhoneNumber() != null)
                eventProperties.put("Seller Phone Number", event.getSellerPhoneNumber());
            if (event.getDeliverySlug() != null)
                eventProperties.put("Delivery Slug", event.getDeliverySlug());
            if (event.getPrice() != null)
                eventProperties.put("Price", event.getPrice());
            eventProperties.put("Tapped", event.getYesNo());
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Delivery - Popup Yes/No", eventProperties);
    }

    /**
     * Shares the "Account - Register" name with trackAccountRegister but adds "Login ID" and
     * writes every key unconditionally, status included.
     */
    public final void trackAccountRegisterWithLogin(
            String loginId,
            String signupMethod,
            String trackingName,
            String phone,
            String status,
            int statusCode) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("Login ID", loginId);
            eventProperties.put("Sign Up Method", signupMethod);
            eventProperties.put("Tracking Name", trackingName);
            eventProperties.put("Phone Number", phone);
            eventProperties.put("Status", status);
            eventProperties.put("Status Code", statusCode);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Account - Register", eventProperties);
    }

    /**
     * Generic delivery event: the caller supplies the name and this method adds product, seller,
     * slug, quantity and price when each is non-null. A null event throws before logging.
     */
    public final void trackDeliveryEvent(String eventName, EventDelivery event) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (event.getProductId() != null)
                eventProperties.put("Product ID", event.getProductId());
            if (event.getSellerName() != null)
                eventProperties.put("Seller Name", event.getSellerName());
            if (event.getSellerPhoneNumber() != null)
                eventProperties.put("Seller Phone Number", event.getSellerPhoneNumber());
            if (event.getDeliverySlug() != null)
                eventProperties.put("Delivery Slug", event.getDeliverySlug());
            if (event.getQuantity() != null)
                eventProperties.put("Delivery Quantity", event.getQuantity());
            if (event.getPrice() != null)
                eventProperties.put("Price", event.getPrice());
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent(eventName, eventProperties);
    }

    /**
     * "Code Auto Fill" is always written, while source is optional. Logging happens inside the
     * try.
     */
    public final void trackVerifyPhoneConfirm(String isCodeAutoFill, String source) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("Code Auto Fill", isCodeAutoFill);
            if (!TextUtils.isEmpty(source))
                eventProperties.put("Source", source);
            Amplitude.getInstance().logEvent("Verify Phone Number - Confirm", eventProperties);
        } catch (JSONException ignored) {
        }
    }

    /**
     * The internet argument is stored under "Status". All three values are put without checks.
     */
    public final void trackProfileEdit(String loginId, String phoneNumber, String internet) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("Login ID", loginId);
            eventProperties.put("Phone Number", phoneNumber);
            eventProperties.put("Status", internet);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Profile - Edit", eventProperties);
    }

    /**
     * Logs the view-status click with an optional source.
     */
    public final void trackBumpViewStatus(String source) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(source))
                eventProperties.put("Source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Bump - Click View Status", eventProperties);
    }

    /**
     * Writes a user property rather than an event, so the value stays on the user and appears on
     * later events. It is always one of two fixed labels.
     */
    public final void setSelectedLanguage(boolean isMyanmar) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put(
                    "Selected Language",
                    isMyanmar ? "Myanmar" : "English");
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().setUserProperties(eventProperties);
    }

    /**
     * The status is put without a check and the event is logged after the catch.
     */
    public final void trackFacebookLoginRequestOtp(String status) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("Status", status);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Facebook Login Fail - Request OTP Login", eventProperties);
    }

    /**
     * The fail reason is put without a check.
     */
    public final void trackFacebookLoginRequestMobile(String failReason) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("Fail Reason", failReason);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Facebook Login Fail - Request User To Login With Mobile Phone", eventProperties);
    }

    /**
     * visitedUserId goes under "Visited User ID" and viewedUserId under "Profile User ID". Logging
     * happens inside the try.
     */
    public final void trackProfileVisit(String visitedUserId, String viewedUserId) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(visitedUserId))
                eventProperties.put("Visited User ID", visitedUserId);
            if (!TextUtils.isEmpty(viewedUserId))
                eventProperties.put("Profile User ID", viewedUserId);
            Amplitude.getInstance().logEvent("Profile - Visit Profile", eventProperties);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Stores the chosen font as a user property, replacing any earlier value for that key.
     */
    public final void setChosenFont(String font) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("Chosen Font", font);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().setUserProperties(eventProperties);
    }

    /**
     * Sends the event with an empty property object.
     */
    public final void trackFacebookSetPasswordSuccess() {
        Amplitude.getInstance().logEvent("Facebook Login Fail - Set New Password Success", new JSONObject());
    }

    /**
     * Stores the phone number as a user property, without any check on the value.
     */
    public final void setPhoneNumber(String phoneNumber) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("Phone Number", phoneNumber);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().setUserProperties(eventProperties);
    }

    /**
     * Sends the event with an empty property object.
     */
    public final void trackFacebookOtpSuccess() {
        Amplitude.getInstance().logEvent("Facebook Login Fail - Verify OTP Success", new JSONObject());
    }

    /**
     * The verified state is passed as a string and stored as a user property as given.
     */
    public final void setPhoneNumberVerified(String phoneNumberVerified) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put(
                    "Phone Number Verified",
                    phoneNumberVerified);
        } catch (JSONException unused) {
        }
        Amplitude.getInstance().setUserProperties(eventProperties);
    }

    /**
     * Logs the first-open event with whatever tracking name is passed, unlike the app-open events,
     * which fix their tracking name.
     */
    public final void trackAppFirstOpen(String trackingName) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("Tracking Name", trackingName);
        } catch (JSONException unused) {
        }
        Amplitude.getInstance().logEvent("App - First Open", eventProperties);
    }

    /**
     * Stores the system font as a user property, kept separate from the user's chosen font.
     */
    public final void setSystemFont(String font) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("System Font", font);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().setUserProperties(eventProperties);
    }

    /**
     * Logs the selected font type as an event property, while setChosenFont records it on the
     * user.
     */
    public final void trackFontSelection(String fontType) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("Font Type", fontType);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Font Selection", eventProperties);
    }

    /**
     * Overwrites the last viewed category user property. Each call replaces the previous value.
     */
    public final void setLastViewedCategory(String category) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("last_viewed_item_category", category);
        } catch (JSONException unused) {
        }
        Amplitude.getInstance().setUserProperties(eventProperties);
    }

    /**
     * "Type" is always written and the campaign id only when non-empty. Logging happens inside the
     * try.
     */
    public final void trackPushNotification(String type, String id) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("Type", type);
            if (!TextUtils.isEmpty(id))
                eventProperties.put("Push Notification Campaign ID", id);
            Amplitude.getInstance().logEvent("Got Push Notification", eventProperties);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Writes the slug under its own user property key, separate from the category key set by
     * setLastViewedCategory.
     */
    public final void setLastViewedCategorySlug(String categorySlug) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("last_viewed_item_category_slug2", categorySlug);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().setUserProperties(eventProperties);
    }

    /**
     * Uses Identify and identify rather than a JSONObject. The four
     * counts go in as ints, and there is no JSONException path.
     */
    public final void trackDailyAdCounts(int insertedNewAds, int insertedUsedAds, int soldNewAds, int soldUsedAds) {
        // Identify.add adds to the existing user property rather than replacing it. Calling twice
        // with insertedNewAds 1 and then 2 leaves the total raised by 3.
        Identify eventProperties = new Identify()
                .add("insertedNewAds", insertedNewAds)
                .add("insertedUsedAds", insertedUsedAds)
                .add("soldNewAds", soldNewAds)
                .add("soldUsedAds", soldUsedAds);
        Amplitude.getInstance().identify(eventProperties);
    }

    /**
     * Logs "API - Response Failure" unless the response code is on the stored ignore list.
     * Reporting depends on AppPrefs: if the list is null, nothing is logged at all.
     */
    public final void trackApiResponseFailure(String endPoint, String sourceValue, String responseCode, String reason, String actionValue) {
        // Reads through getSharedPreference, so the field must be set first or this call throws
        // NullPointerException.
        List<Integer> ignoredStatusCodes = getSharedPreference().readIgnoredStatusCodes();
        if (ignoredStatusCodes != null) {
            // Response codes configured as ignored are not reported
            if (!TextUtils.isEmpty(responseCode) &&
                    ignoredStatusCodes.contains(Integer.parseInt(responseCode))) {
                // Example: with [401] stored, responseCode "401" returns here and "500" goes on to
                // be logged. A non-numeric code makes Integer.parseInt throw
                // NumberFormatException, which this method does not catch.
                return;
            }

            // A null or empty responseCode skips logging, because the HTTP response code is the
            // one required field of this event.
            if (!(responseCode == null || responseCode.length() == 0)) {
                JSONObject eventProperties = new JSONObject();
                try {
                    // The argument-to-key mapping is shifted: sourceValue goes to "Status", reason
                    // to "Status Code" and actionValue to "Reason". Only "End Point" and "HTTP
                    // Response Code" are written unconditionally.
                    eventProperties.put("End Point", endPoint);
                    if (!TextUtils.isEmpty(sourceValue))
                        eventProperties.put("Status", sourceValue);
                    eventProperties.put("HTTP Response Code", responseCode);
                    if (!TextUtils.isEmpty(reason))
                        eventProperties.put("Status Code", reason);
                    if (!TextUtils.isEmpty(actionValue))
                        eventProperties.put("Reason", actionValue);
                } catch (JSONException unused) {
                }
                Amplitude.getInstance().logEvent("API - Response Failure", eventProperties);
            }
        }
    }

    /**
     * Generic campaign logger: the caller picks the event name and the path is stored as "Campaign
     * ID" when non-empty.
     */
    public final void trackCampaignEvent(
            String path,
            String eventName) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(path))
                eventProperties.put("Campaign ID", path);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent(eventName, eventProperties);
    }

    /**
     * Logs "Ad - Edit" with the action under "Status", or with no key when the action is empty.
     */
    public final void trackAdEdit(String action) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(action)) {
                eventProperties.put("Status", action);
            }
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Ad - Edit", eventProperties);
    }

    /**
     * Stores the media source as a user property, without any check on the value.
     */
    public final void setCustomMediaSource(String source) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("Custom Media Source", source);
        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().setUserProperties(eventProperties);
    }

    /**
     * The fail type goes under "Fail Reason". All three keys are optional.
     */
    public final void trackAdInsertFail(
            String type,
            String categoryId,
            String categorySlug) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(type))
                eventProperties.put("Fail Reason", type);
            if (!TextUtils.isEmpty(categoryId))
                eventProperties.put("Category ID", categoryId);
            if (!TextUtils.isEmpty(categorySlug))
                eventProperties.put("Category Slug", categorySlug);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Ad Insert - Fail", eventProperties);
    }

    /**
     * The argument is a category slug, stored under "Category Slug".
     */
    public final void trackInterestedCategorySelect(String interestedAdType) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(interestedAdType)) {
                eventProperties.put("Category Slug", interestedAdType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("Interested Categories - Select", eventProperties);
    }

    /**
     * Logs "Account - Login". The method and tracking name are always written, phone, status and
     * from only when non-empty, and the int status code always.
     */
    public final void trackAccountLogin(
            String loginType,
            String trackingName,
            String phone,
            String status,
            String from,
            int statusCode) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("Login Method", loginType);
            eventProperties.put("Tracking Name", trackingName);
            if (!TextUtils.isEmpty(phone))
                eventProperties.put("Phone Number", phone);

            if (!TextUtils.isEmpty(status))
                eventProperties.put("Status", status);

            if (!TextUtils.isEmpty(from))
                eventProperties.put("From", from);

            eventProperties.put("Status Code", statusCode);

        } catch (JSONException unused) {
        }
        Amplitude.getInstance().logEvent("Account - Login", eventProperties);
    }

    /**
     * Logs "Ad - View" with the common ad keys plus "Recommendation Source" and the two Yes/No
     * flags. A null model throws on the first getter.
     */
    public final void trackAdView(AdViewEvent adViewEvent) {
        JSONObject eventProperties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(adViewEvent.getUsedNew()))
                eventProperties.put("Used/New", adViewEvent.getUsedNew());

            if (!TextUtils.isEmpty(adViewEvent.getCityId()))
                eventProperties.put("City", adViewEvent.getCityId());

            if (!TextUtils.isEmpty(adViewEvent.getCategoryId()))
                eventProperties.put("Category ID", adViewEvent.getCategoryId());

            if (!TextUtils.isEmpty(adViewEvent.getSubCategoryId()))
                eventProperties.put("Subcategory ID", adViewEvent.getSubCategoryId());

            if (!TextUtils.isEmpty(adViewEvent.getProductId()))
                eventProperties.put("Product ID", adViewEvent.getProductId());

            if (!TextUtils.isEmpty(adViewEvent.getTrackingName()))
                eventProperties.put("Tracking Name", adViewEvent.getTrackingName());

            if (!TextUtils.isEmpty(adViewEvent.getCarType()))
                eventProperties.put("Car Type", adViewEvent.getCarType());

            if (!TextUtils.isEmpty(adViewEvent.getFashionType()))
                eventProperties.put("Fashion Type", adViewEvent.getFashionType());

            if (!TextUtils.isEmpty(adViewEvent.getPrice()))
                eventProperties.put("Price", adViewEvent.getPrice());

            if (!TextUtils.isEmpty(adViewEvent.getCategorySlug()))
                eventProperties.put("Category Slug", adViewEvent.getCategorySlug());

            if (!TextUtils.isEmpty(adViewEvent.getSubCategorySlug()))
                eventProperties.put("Sub Category Slug", adViewEvent.getSubCategorySlug());

            if (!TextUtils.isEmpty(adViewEvent.getCarSubCategorySlug()))
                eventProperties.put("Car Sub Category Slug", adViewEvent.getCarSubCategorySlug());

            if (!TextUtils.isEmpty(adViewEvent.getPropertyType()))
                eventProperties.put("Property Type", adViewEvent.getPropertyType());

            if (!TextUtils.isEmpty(adViewEvent.getPropertySellerType()))
                eventProperties.put("Property Seller Type", adViewEvent.getPropertySellerType());

            if (!TextUtils.isEmpty(adViewEvent.getRecommendationSource()))
                eventProperties.put("Recommendation Source", adViewEvent.getRecommendationSource());

            // Both flags are always present, matching trackDealEventParams, so views and deal
            // events can be compared on them.
            eventProperties.put("Is Personalized Ad", adViewEvent.isPersonalizedAd() ? "Yes" : "No");

            eventProperties.put("Is Bumped Ad", adViewEvent.isBumpAd() ? "Yes" : "No");


        } catch (JSONException ignored) {
        }
        Amplitude.getInstance().logEvent("Ad - View", eventProperties);
    }

    /**
     * Shares "Account - Login" with trackAccountLogin but adds "Login ID" and writes status
     * unconditionally. Only phone and from are optional.
     */
    public final void trackAccountLoginWithPhone(
            String loginId,
            String loginType,
            String trackingName,
            String phone,
            String status,
            String from,
            int statusCode) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("Login ID", loginId);
            eventProperties.put("Login Method", loginType);
            eventProperties.put("Tracking Name", trackingName);
            if (!TextUtils.isEmpty(phone))
                eventProperties.put("Phone Number", phone);
            eventProperties.put("Status", status);
            if (!TextUtils.isEmpty(from))
                eventProperties.put("From", from);

            eventProperties.put("Status Code", statusCode);
        } catch (JSONException unused) {
        }
        Amplitude.getInstance().logEvent("Account - Login", eventProperties);
    }

    /**
     * The name-only overload sends the event with no custom properties, the same result as passing
     * an empty JSONObject.
     */
    public final void trackHomeVisitListing() {
        Amplitude.getInstance().logEvent("Home - Visit Home Listing");
    }

    /**
     * Marks the start of ad insertion. The matching success event is logged by trackAdInsert.
     */
    public final void trackAdInsertStart() {
        Amplitude.getInstance().logEvent("Ad - Insert Start");
    }

    /**
     * Logs the add-new-motorbike-model click with no properties.
     */
    public final void trackAddMotorbikeModelClick() {
        Amplitude.getInstance().logEvent("Ad Insert - Add New Motorbike Model Click");
    }

    /**
     * Logs a visit to the property home list with no properties.
     */
    public final void trackPropertyVisitHome() {
        Amplitude.getInstance().logEvent("Property - Visit Home List");
    }

    /**
     * Logs a visit to the car home list with no properties.
     */
    public final void trackCarVisitHome() {
        Amplitude.getInstance().logEvent("Car - Visit Home List");
    }

    /**
     * Logs the bump buy click with an empty property object.
     */
    public final void trackBumpBuyClick() {
        Amplitude.getInstance().logEvent("Bump - Click Buy", new JSONObject());
    }

    /**
     * Logs the verify-phone API call itself. Success and failure are logged separately by
     * trackVerifyPhoneCallSuccess and trackVerifyPhoneCallFail.
     */
    public final void trackVerifyPhoneCallApi() {
        Amplitude.getInstance().logEvent("Verify Phone Number - Call API", new JSONObject());
    }

    /**
     * Logs the bump history click with an empty property object.
     */
    public final void trackBumpHistoryClick() {
        Amplitude.getInstance().logEvent("Bump - Click History", new JSONObject());
    }

    /**
     * Logs the contact-admin click with an empty property object.
     */
    public final void trackVerificationFailContactAdmin() {
        Amplitude.getInstance().logEvent("Verification Fail - Click Contact Admin", new JSONObject());
    }

    /**
     * Logs the verify-phone skip with an empty property object.
     */
    public final void trackVerifyPhoneSkip() {
        Amplitude.getInstance().logEvent("Verify Phone Number - Skip", new JSONObject());
    }

    /**
     * Logs the car filter apply with no properties.
     */
    public final void trackCarFilterApply() {
        Amplitude.getInstance().logEvent("Car - Click Filter Apply");
    }

    /**
     * Logs the property filter apply with no properties.
     */
    public final void trackPropertyFilterApply() {
        Amplitude.getInstance().logEvent("Property - Click Filter Apply");
    }

    /**
     * Passes the model to the shared deal builder with a fixed name, so this event has the same
     * keys as the other DealEvents events.
     */
    public final void trackDealSellerFirstMessage(DealEvents dealEvents) {
        trackDealEventParams("Deal - Seller Open Chat First Message", dealEvents);
    }

    /**
     * First outgoing message, under its own name through the shared DealEvents builder.
     */
    public final void trackDealSendFirstMessage(DealEvents dealEvents) {
        trackDealEventParams("Deal - Send First Message", dealEvents);
    }

    /**
     * Any outgoing message, using the same builder and keys as the first-message event.
     */
    public final void trackDealSendMessage(DealEvents dealEvents) {
        trackDealEventParams("Deal - Send Message", dealEvents);
    }

    /**
     * Unlike the other deal events, this one carries no properties.
     */
    public final void trackDealSendMessageStart() {
        Amplitude.getInstance().logEvent("Deal - Send Message Start");
    }

    /**
     * Goes through the favourite-and-comment builder, so it has "User ID" but no Yes/No flags.
     */
    public final void trackDealComment(DealFavouriteAndCommentEvent event) {
        trackDealFavouriteParams("Deal - Comment", event);
    }

    /**
     * The event name ends with a space, which is part of the exact name the backend groups events
     * by.
     */
    public final void trackShareAppDownloadLink() {
        Amplitude.getInstance().logEvent("Share - App Download Link ", new JSONObject());
    }

    /**
     * Uses the same builder and keys as trackDealComment, under the favourite event name.
     */
    public final void trackDealFavourite(DealFavouriteAndCommentEvent event) {
        trackDealFavouriteParams("Deal - Favourite", event);
    }

    /**
     * Phone-call contact, logged through the shared DealEvents builder.
     */
    public final void trackDealPhoneCall(DealEvents dealEvents) {
        trackDealEventParams("Deal - Phone Call", dealEvents);
    }

    /**
     * Logs the blacklist alert with no properties.
     */
    public final void trackBlacklistAlert() {
        Amplitude.getInstance().logEvent("Blacklist - Show Blacklist User Alert");
    }

    /**
     * SMS contact, logged through the shared DealEvents builder.
     */
    public final void trackDealSms(DealEvents dealEvents) {
        trackDealEventParams("Deal - SMS", dealEvents);
    }

    /**
     * Logs viewing a deal message through the shared DealEvents builder.
     */
    public final void trackDealViewMessage(DealEvents dealEvents) {
        trackDealEventParams("Deal - View Message", dealEvents);
    }

    /**
     * Returns the field as is, with no lazy creation. A null here reaches trackApiResponseFailure
     * as a NullPointerException.
     */
    public final AppPrefs getSharedPreference() {
        return sharedPreference;
    }

    /**
     * Binds the default Amplitude instance to the token. The same instance is returned by every
     * later Amplitude.getInstance call in this class.
     */
    public final void initAnalytics(String token, Context context, Application application) {
        AmplitudeClient client = Amplitude.getInstance();

        // initialize returns the client, so enableForegroundTracking chains on it. Passing the
        // Application lets the client follow foreground and background state for sessions.
        client.initialize(context, token)
                .enableForegroundTracking(application);
    }

    /**
     * Passing null to setUserId detaches later events from any user id.
     */
    public final void clearUserId() {
        setUserId(null);
    }

    /**
     * Sets the user id on the default client, and later events carry it until it is changed or
     * cleared.
     */
    public final void setUserId(String userId) {
        Amplitude.getInstance().setUserId(userId);
    }

    /**
     * Holds no members. The static Companion field is its only instance.
     */
    public static final class Companion {
        /**
         * Private, so instances can only be made inside this class, as the static field does once.
         */
        private Companion() {
        }
    }

}
