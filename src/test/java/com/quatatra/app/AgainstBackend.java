package com.quatatra.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quatatra.backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.util.function.BooleanSupplier;

/** Test base: each test class runs against its own backend stand-in, the app's clients pointed at it before the app starts. */
public abstract class AgainstBackend {
    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        Launcher.pointAt(backend);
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
