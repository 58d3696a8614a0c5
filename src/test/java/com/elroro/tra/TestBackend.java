package com.elroro.tra;

import backend.BackendServer;

/**
 * Starts the backend stand-in once for the test JVM and points the app's base-URL setting at it.
 * Retrofit picks its Android platform (callbacks on the main looper, as on a device) only on a
 * VM that names itself Dalvik, so the tests name theirs so.
 */
public final class TestBackend {

    private static BackendServer server;

    public static synchronized BackendServer start() {
        System.setProperty("java.vm.name", "Dalvik");
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("tra.server.url", server.url());
        }
        return server;
    }
}
