package com.quatatra.app;

import com.quatatra.backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;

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
}
