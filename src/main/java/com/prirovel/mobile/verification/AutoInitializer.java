/*
 * Runs at app start as a content provider that holds no data. attachInfo rejects one fixed
 * authority string before the framework attaches the provider, and onCreate wires up the
 * error-reporting pipeline. onCreate keeps a weak reference to the context and builds a logger
 * that writes both to SdkLogAdapter and to a RemoteLogger backed by ErrorLogDatabase. It then
 * hands that logger to an ErrorReportSender, which runs through ErrorReportTask. The query,
 * insert, update, delete and getType overrides only return 0 or null, so the provider serves
 * nothing.
 */
package com.prirovel.mobile.verification;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class AutoInitializer extends ContentProvider {
    private static final String TAG = AutoInitializer.class.getSimpleName();

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        Objects.requireNonNull(info, "AutoInitializer ProviderInfo cannot be null.");

        // The check has to run before super.attachInfo, so an authority equal to this literal
        // (which the message links to a missing applicationId) stops startup here with a clear
        // message.
        if ("com.prirovel.mobile.verification.autoinit".equals(info.authority)) {
            throw new IllegalStateException("Incorrect provider authority in manifest. " +
                    "Most likely due to a missing applicationId variable in application's build.gradle.");
        }

        super.attachInfo(context, info);
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        if (context == null) {
            // Without a context nothing can be wired, and returning false reports that the
            // provider did not start.
            return false;
        }

        ContextHolder.contextRef = new WeakReference<>(getContext());
        ErrorLogDatabase logDatabase = ErrorLogDatabase.getInstance(getContext());
        SdkLogAdapter androidLogger = new SdkLogAdapter(null);
        RemoteLogger remoteLogger = new RemoteLogger(logDatabase);

        Logger logger = new CompositeLogger(androidLogger, remoteLogger);
        ErrorReportSender sender = new ErrorReportSender(getContext(), logger, "https://mobile-api.example");

        // The task gets androidLogger directly rather than the composite, so the task's own output
        // does not reach RemoteLogger.
        new ErrorReportTask(androidLogger, logDatabase, sender).execute();

        return true;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs
    ) {
        return 0;
    }
}
