package com.quatatra.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Test-only helper: the last contact (call or SMS) the stand-in counted on an ad, as {userId, type}, or null, as the seller's insight reads it. */
public final class Contacts {
    public static JsonObject last(BackendServer backend, String adId) {
        JsonArray contacts = backend.table("ads").get(adId).getAsJsonArray("contacts");
        return contacts == null ? null : contacts.get(contacts.size() - 1).getAsJsonObject();
    }
}
