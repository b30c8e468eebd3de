package com.quatatra.backend;

/** Test-only helper: approves a pending coin top-up, as the admin does after checking the receipt (no app or stand-in path marks one paid). */
public final class AdminApproval {
    public static void approve(BackendServer backend, String transactionId) {
        backend.table("coinTransactions").get(transactionId).addProperty("status", "approved");
    }
}
