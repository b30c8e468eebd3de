package com.quatatra.backend;

/** Test-only helper: reads the code the stand-in last texted to a phone (kept in its "sms" table, as a person reads the printed SMS). */
public final class Sms {
    public static String lastCode(BackendServer backend, String phone) {
        return Http.str(backend.table("sms").get(BackendServer.normPhone(phone)), "code");
    }
}
