package com.quatatra.backend;

/** Test-only helper: the stand-in back on its port after a stop, with the store it had, as a server that was only out of reach. */
public final class Outage {
    public static BackendServer over(BackendServer stopped) throws java.io.IOException {
        BackendServer back = BackendServer.start(0);
        back.tables.putAll(stopped.tables);
        back.sessions.putAll(stopped.sessions);
        return back;
    }
}
