/*
 * Integer constants: activity request codes from 100 to 201, each a distinct value so a result
 * handler can tell them apart, plus two fashion category ids, 8 and 9.
 */
package com.quatatra.app.mvvm.utils;

public final class RequestCode {
    public static final int CHOOSE_CITY = 102;
    public static final int LOVE_LOG_IN = 101;
    public static final int MEN_FASHION_CATEGORY_ID = 8;
    public static final int PROPERTY_FILTER = 103;
    public static final int REQUEST_CODE_AD_INSERT = 200;
    public static final int REQUEST_CODE_VIEW_ALL_PRO_SELLER = 201;
    public static final int SELL_LOG_IN = 119;
    public static final int VIEW_AD_DETAILS = 100;
    public static final int WOMEN_FASHION_CATEGORY_ID = 9;
    public static final RequestCode INSTANCE = new RequestCode();

    private RequestCode() {
    }
}
