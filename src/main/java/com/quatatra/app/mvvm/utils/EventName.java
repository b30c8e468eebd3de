/*
 * Defines sixty-four event name strings as public static final constants, each a lowercase
 * snake-case literal made only of letters and underscores. Every one is a compile-time constant,
 * so Java copies the literal into each class that reads it, and a changed value reaches only code
 * recompiled after the change. The class, its constructor and its Companion hold no state.
 */
package com.quatatra.app.mvvm.utils;

public final class EventName {
    /**
     * Constant names do not always mirror their values word for word, so search and match on the
     * string, not the Java name.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String SelectInterestedCategory = "select_interested_category";
    /**
     * Sits among the strings but holds no members, so its position changes nothing about the
     * constants.
     */
    @org.jetbrains.annotations.NotNull()
    public static final com.quatatra.app.mvvm.utils.EventName.Companion Companion = new Companion();
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String SignUp = "sign_up";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String Login = "login";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String AppFirstOpen = "app_first_open";
    /**
     * app_open and app_first_open are separate values, and neither starts with the other, so
     * prefix filters keep them apart.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String AppOpen = "app_open";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String MarkAsSold = "mark_as_sold";
    /**
     * Seven values, from confirm through complete, share the verify_phone_number_ prefix, so one
     * prefix match catches the whole group.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String VerifyPhoneNumberConfirm = "verify_phone_number_confirm";
    /**
     * This value is a prefix of the _again value below, so a starts-with check on it also matches
     * that event.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String VerifyPhoneNumberApiCall = "verify_phone_number_api_call";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String VerifyPhoneNumberApiCallAgain = "verify_phone_number_api_call_again";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String VerifyPhoneNumberApiSuccess = "verify_phone_number_api_success";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String VerifyPhoneNumberApiFail = "verify_phone_number_api_fail";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String VerifyPhoneNumberSkip = "verify_phone_number_skip";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String VerifyPhoneNumberComplete = "verify_phone_number_complete";
    /**
     * share is a prefix of both share_app_download_link values further down, and the shorter link
     * value is itself a prefix of the via_app_name one.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String Share = "share";
    /**
     * view_item is a prefix of view_item_list, so only exact comparison separates the two.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String ViewItemList = "view_item_list";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String ViewItem = "view_item";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String OfferMake = "offer_make";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String OfferAccept = "offer_accept";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String OfferReject = "offer_reject";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String Search = "search";
    /**
     * deal_sms is a prefix of deal_sms_send; ten values in all start with deal_, including the
     * later contact-seller, first-message and seller-open entries.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String DealSmsSend = "deal_sms_send";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String DealSms = "deal_sms";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String DealPhoneCall = "deal_phone_call";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String DealFavourite = "deal_favourite";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String DealComment = "deal_comment";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String DealMessageSend = "deal_message_send";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String DealMessageListView = "deal_message_list_view";
    /**
     * The OnBoarding names map to onboarding_ written as one word; the skip value further down
     * uses the same prefix.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String OnBoardingFontSelection = "onboarding_font_selection";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String OnBoardingStart = "onboarding_start";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String OnBoardingNext = "onboarding_next";
    /**
     * ad_insert also begins five later values: the two add-new-model clicks and the three
     * force-verify events.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String AdInsert = "ad_insert";
    /**
     * Name and value differ in word order: DeleteAd is stored as ad_delete, in the same verb-last
     * pattern as ad_edit.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String DeleteAd = "ad_delete";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String AdEdit = "ad_edit";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String AccountEdit = "account_edit";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String DealContactSeller = "deal_contact_seller";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String DealSendFirstMessage = "deal_send_first_message";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String PushNotificationReceive = "push_notification_receive";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String DealSellerOpenFirstChatMessage = "deal_seller_open_first_chat_message";
    /**
     * OTP in these names appears as lowercase otp in the values.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String ForgetPasswordOTPRequest = "forget_password_otp_request";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String ForgetPasswordOTPVerify = "forget_password_otp_verify";
    /**
     * The value reorders the name: ChangeNewPassword becomes new_password_change.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String ForgetPasswordChangeNewPassword = "forget_password_new_password_change";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String AdInsertAddNewCarModelClick = "ad_insert_add_new_car_model_click";
    /**
     * At 39 characters, this value and delivery_seller_request_delivery_button are the longest in
     * the class.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String AdInsertAddNewMotorbikeModelClick = "ad_insert_add_new_motorbike_model_click";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String AdViewListPriceFilterClick = "ad_view_list_price_filter_click";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String OnBoardingSkip = "onboarding_skip";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String ShareAppDownloadLinkViaAppName = "share_app_download_link_via_app_name";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String ShareAppDownloadLink = "share_app_download_link";
    /**
     * The ClickBump names store bump_ first: ClickBump is bump_click_bump, while ClickBumpConfirm
     * is bump_click_confirm with no second bump.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String ClickBump = "bump_click_bump";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String ClickBumpAtDetailPage = "bump_click_bump_at_detail_page";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String ClickBumpConfirm = "bump_click_confirm";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String SelectCoinPackage = "select_coin_package";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String ClickCoinHistory = "click_coin_history";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String VirtualCategoryClick = "virtual_category_click";
    /**
     * Six values start with delivery_: the request button, the three api outcomes, the confirm
     * button and the popup.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String DeliverySellerRequestDeliveryButton = "delivery_seller_request_delivery_button";
    /**
     * The api_call, api_success and api_fail triple has the same shape as the verify_phone_number_
     * api values above.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String DeliveryApiCall = "delivery_api_call";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String DeliveryApiSuccess = "delivery_api_success";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String DeliveryApiFail = "delivery_api_fail";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String DeliveryRequestConfirmButton = "delivery_request_confirm_button";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String DeliveryPopupYesNo = "delivery_popup_yes_no";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String ClickBuyCoin = "click_buy_coin";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String SubmitPaymentProof = "submit_payment_proof";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String AdInsertForceVerifyStart = "ad_insert_force_verify_start";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String AdInsertForceVerifyClickOK = "ad_insert_force_verify_click_ok";
    /**
     * Unlike the OK value, the cancel value drops the click word, so
     * AdInsertForceVerifyClickCancel does not match its string word for word.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String AdInsertForceVerifyClickCancel = "ad_insert_force_verify_cancel";
    
    /**
     * The public no-argument constructor lets EventName_Factory create instances, which expose
     * nothing because every member is static.
     */
    public EventName() {
        super();
    }
    
    /**
     * Empty nested holder with a private constructor, created only by the Companion field above.
     */
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
