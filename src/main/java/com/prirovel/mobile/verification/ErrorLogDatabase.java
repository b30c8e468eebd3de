/*
 * Persists pending error-report messages and their per-log parameters in a local SQLite file and
 * hands them back to the reporting task. Two tables share a text id: log_message holds one row per
 * message with severity and an insert-time timestamp, and optional_params holds key/value rows for
 * the same id. Callers write with saveMessage, later read with getMessages, getLogIds and
 * getOptionalParams, and finish with deleteLog, which clears an id from both tables. getInstance
 * hands out one process-wide instance, and SQLiteOpenHelper opens the database on the first
 * readable or writable request.
 */
package com.prirovel.mobile.verification;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Used to log messages in a local SQLite database.
 */
final class ErrorLogDatabase extends SQLiteOpenHelper implements ErrorLogStore {

    /**
     * Process-wide singleton; getInstance builds it from the application context so the helper
     * does not hold on to a shorter-lived context such as an activity.
     */
    private static ErrorLogDatabase instance;

    /**
     * Passed to insertOrThrow; with null, an insert of empty values would fail, but saveMessage
     * always supplies three columns.
     */
    private static final String nullColumnHack = null;

    static ErrorLogDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new ErrorLogDatabase(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Gets the list of messages from the database.
     * Each is associated with a log id.
     *
     * @return Log messages.
     */
    @Override
    public final List<ErrorLogEntry> getMessages() {
        List<ErrorLogEntry> logs = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            // Reads every column of every row with no ordering clause, so list order is whatever
            // SQLite returns; ErrorReportTask groups by log id rather than relying on order.
            cursor = db.query("log_message", null, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    // Columns are looked up by name with getColumnIndexOrThrow, so a table missing
                    // one of them raises IllegalArgumentException.
                    logs.add(new ErrorLogEntry(
                        cursor.getString(cursor.getColumnIndexOrThrow("id")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("severity")),
                        cursor.getString(cursor.getColumnIndexOrThrow("message")),
                        cursor.getString(cursor.getColumnIndexOrThrow("created_on_utc"))));
                    cursor.moveToNext();
                }
            }
        } finally {
            // Closing in finally releases the cursor even when a column lookup throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return logs;
    }

    @Override
    public final List<String> getLogIds() {
        Cursor cursor = null;
        List <String> uniqueIds = new ArrayList<>();
        try {
            SQLiteDatabase db = getReadableDatabase();
            // distinct=true makes SQLite return each id once: rows (A, jwt), (A, customer_id), (B,
            // jwt) give [A, B]. Only ids with at least one saved parameter appear.
            cursor = db.query(true,
                    "optional_params",
                    new String[]{"id"},
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
            if(cursor.moveToFirst()){
                while(!cursor.isAfterLast()){
                    uniqueIds.add(cursor.getString(cursor.getColumnIndex("id")));
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return uniqueIds;
    }

    /**
     * Deletes all the rows with corresponding log ids.
     */
    @Override
    public final void deleteLog(String logId) {
        // Both tables must be cleared; an id left in optional_params would come back through
        // getLogIds on the next run.
        SQLiteDatabase db = getWritableDatabase();
        db.delete("log_message", "id=?", new String[]{logId});
        db.delete("optional_params", "id=?", new String[]{logId});
    }

    @Override
    public final void saveMessage(String logId, int logLevel, String message) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", logId);
        values.put("severity", logLevel);
        values.put("message", message);
        // created_on_utc is omitted so its CURRENT_TIMESTAMP default fills in the UTC insert time;
        // insertOrThrow raises SQLException on failure instead of returning -1.
        db.insertOrThrow("log_message", nullColumnHack, values);
    }

    /**
     * Gets a Map with string keys and values.
     * These are all parameters specific to a log id.
     *
     * @return Optional parameters.
     */
    @Override
    public final Map<String, String> getOptionalParams(String logId) {
        Map<String, String> params = new HashMap<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            // Returns a fresh mutable map; ErrorReportTask removes the jwt and customer_id entries
            // from it and sends the rest as context.
            cursor = db.query(
                "optional_params",
                null,
                "id = ?",
                new String[] {logId},
                null,
                null,
                null);
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    // If one id stores the same key twice, the row read later overwrites the
                    // earlier value in the map.
                    params.put(
                        cursor.getString(cursor.getColumnIndexOrThrow("key")),
                        cursor.getString(cursor.getColumnIndexOrThrow("value")));
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return params;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Neither table has a primary key, so many rows may share an id: one per message in
        // log_message and one per key in optional_params.
        db.execSQL("CREATE TABLE IF NOT EXISTS log_message (id TEXT, created_on_utc DATETIME DEFAULT CURRENT_TIMESTAMP, message TEXT, severity INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS optional_params (id TEXT, key TEXT, value TEXT);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops only log_message; optional_params keeps its rows because onCreate uses IF NOT
        // EXISTS.
        db.execSQL("DROP TABLE IF EXISTS log_message");
        onCreate(db);
    }

    private ErrorLogDatabase(Context context) {
        // Database file name and schema version 1; a null cursor factory selects the default
        // cursor.
        super(context, "PriroVel.db", null, 1);
    }
}
