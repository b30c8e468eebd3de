package com.quatatra.app;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.backend.BackendServer;
import com.quatatra.backend.Sms;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.storage.PreferenceStore;

/** Test helper: what must exist before a job (a verified seller, a live ad), made by plain calls to the stand-in's REST API. */
public final class Seed {

    /** Signs a user up and verifies the phone; returns the user as the API answers it (objectId, sessionToken ...). */
    public static JsonObject user(BackendServer backend, String phone, String name) throws IOException {
        JsonObject user = call(backend, "users/signup", null, "{\"phone\":\"" + phone + "\",\"displayName\":\"" + name
                + "\",\"password\":\"secret\",\"regionId\":1,\"cityId\":1}").getAsJsonObject("data");
        String token = user.get("sessionToken").getAsString();
        call(backend, "verify-phone-number/onetimecode", token, "{}");
        call(backend, "verify-phone-number/verify", token, "{\"oneTimeCode\":\"" + Sms.lastCode(backend, phone) + "\"}");
        return user;
    }

    /** Posts a live ad with these JSON fields (title, price, category ...) for the user; returns its id. */
    public static String ad(BackendServer backend, JsonObject user, String fields) throws IOException {
        return call(backend, "ads", user.get("sessionToken").getAsString(), fields)
                .getAsJsonObject("result").get("id").getAsString();
    }

    /** The buyer's first message on the seller's ad, saved as the chat screen saves it after PubNub takes it (saveChatOnlyOnce). */
    public static void chat(BackendServer backend, String adId, JsonObject seller, JsonObject buyer, String text) throws IOException {
        String buyerId = buyer.get("objectId").getAsString();
        call(backend, "chat/functions/saveChatOnlyOnce", buyer.get("sessionToken").getAsString(), "{\"name\":\"chat-" + adId + "-"
                + seller.get("objectId").getAsString() + "-" + buyerId + "\",\"chat\":{\"p\":\"" + buyerId + "\",\"m\":\"" + text + "\"}}");
    }

    /** Asks for a coin top-up (it stays pending until AdminApproval approves it); the transaction id. */
    public static String topUp(BackendServer backend, JsonObject user, int coins) throws IOException {
        return call(backend, "coin/user/" + user.get("objectId").getAsString() + "/topup", user.get("sessionToken").getAsString(),
                "{\"coin\":" + coins + ",\"amount\":" + coins * 10 + "}").getAsJsonObject("result").get("transactionId").getAsString();
    }

    /** Keeps the user signed in where the login screen keeps it (AppPreferences.setCurrentUser: "current_user", "key_session_token"). */
    public static void signIn(JsonObject user) {
        Gson gson = new Gson();
        JsonObject response = new JsonObject();
        response.add("data", user);
        new PreferenceStore(RuntimeEnvironment.getApplication(), gson).putObject("current_user", gson.fromJson(response, UserModelResponse.class));
        new PreferenceStore(RuntimeEnvironment.getApplication(), gson).putString2("key_session_token", user.get("sessionToken").getAsString());
    }

    static JsonObject call(BackendServer backend, String path, String token, String json) throws IOException {
        return call(backend, "POST", path, token, json);
    }

    /** A plain call to the stand-in's REST API (json null: no body); its JSON answer. */
    public static JsonObject call(BackendServer backend, String method, String path, String token, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("x-session-token", token);
        }
        if (json != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
