package com.dorsarel.wanhangtong.testing;

import java.io.IOException;

import server.StandInServer;

/**
 * Runs the stand-in server (stubs/server) inside the test JVM on the port the manifest names.
 * The first call starts it; every call reseeds its state from seed.json, so each test begins
 * from the seed data.
 */
public final class TestServer {

    public static final int PORT = 18093;

    /**
     * Robolectric loads this class again in every sandbox class loader, so a static field would
     * not see the server that another loader started, and a second start would find the port
     * taken. The server's reset is kept in the system properties as a Runnable, a type all loaders
     * share.
     */
    private static final String RESET_KEY = TestServer.class.getName() + ".reset";

    private TestServer() {
    }

    public static synchronized void start() {
        Object reset = System.getProperties().get(RESET_KEY);
        if (reset == null) {
            try {
                StandInServer server = StandInServer.start(PORT);
                reset = (Runnable) server::reset;
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server cannot listen on port " + PORT, e);
            }
            System.getProperties().put(RESET_KEY, reset);
        }
        ((Runnable) reset).run();
    }
}
