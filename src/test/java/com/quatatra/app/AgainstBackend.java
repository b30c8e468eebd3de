package com.quatatra.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.quatatra.backend.BackendServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.storage.PreferenceStore;

/** Test base: each test class runs against its own backend stand-in, the app's clients pointed at it before the app starts. */
public abstract class AgainstBackend {
    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        Launcher.pointAt(backend);
    }

    /** The tests read the app's English words: each runs as a user who chose English (Settings stores key_language false, LocaleHelper applies it). */
    @Before
    public void chooseEnglish() {
        new PreferenceStore(RuntimeEnvironment.getApplication(), new Gson()).putBoolean2("key_language", false);
        if (AppController.localeHelper != null) AppController.localeHelper.setLocale(RuntimeEnvironment.getApplication()); // none on a plain Application (view-model tests)
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Lets the screens' work (answers from the stand-in, PubNub) run until done holds; fails if it does not within 10 s. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }
}
