package com.quatatra.backend;

import com.google.gson.JsonObject;

/** Test-only helper: the last contact (call or SMS) the stand-in counted on an ad, as {userId, type}, or null. */
public final class Contacts {
    public static JsonObject last(BackendServer backend, String adId) {
        JsonObject last = null;
        for (JsonObject contact : backend.rows("contacts")) {
            if (adId.equals(Http.str(contact, "adId"))) {
                last = contact;
            }
        }
        return last;
    }
}
