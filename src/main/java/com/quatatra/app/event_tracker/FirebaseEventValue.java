/*
 * String constants grouped under one interface. As interface fields, each is implicitly public,
 * static and final, so any class can read them without an instance.
 */
package com.quatatra.app.event_tracker;

public interface FirebaseEventValue {
    String SOURCE_ALERT = "alert";
    String SOURCE_AD_DETAIL = "ad_detail";
    String SOURCE_CHAT = "chat";
    String AD_INSERT = "af_name";
    String STATUS_SUCCESS = "success";
    String STATUS_FAIL = "fail";
    String STATUS_NOT_ENOUGH_COIN = "not_enough_coins";
    String FONT_UNICODE = "unicode";
    String FONT_ZAWGYI = "zawgyi";
    String SOURCE_PROFILE = "profile";
    String BUY_COIN = "buy_coin";
}
