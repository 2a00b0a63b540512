// Stand-in for the app's backend (the API hosts the app calls), which cannot be reached here: an okhttp3
// MockWebServer on this machine whose ShopDispatcher answers every API path from data.json and the request's
// parameters. start() points the app at it through the system property shoppingguide.api.base.
package com.quamedex.backend;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockWebServer;

import java.io.Closeable;
import java.io.IOException;
import java.net.ServerSocket;

public class Backend {

    public static final String PROPERTY = "shoppingguide.api.base";

    private static MockWebServer server;

    /** Starts the backend with a fresh copy of data.json and returns its base URL (also set as PROPERTY). */
    public static String start() throws IOException {
        // a backend started by an earlier test class (maybe in another class loader) gives its port back first
        Object earlier = System.getProperties().get(PROPERTY + ".server");
        if (earlier instanceof Closeable) {
            ((Closeable) earlier).close();
        }
        server = new MockWebServer();
        server.setDispatcher(new ShopDispatcher());
        // Services built once per process (lib_net's) keep the first base URL: reuse its port when restarted.
        String previous = System.getProperty(PROPERTY);
        // a port given explicitly makes MockWebServer reuse the address, whose closed connections may linger
        int port = previous == null ? 0 : HttpUrl.get(previous).port();
        if (port == 0) {
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
        }
        server.start(port);
        System.getProperties().put(PROPERTY + ".server", (Closeable) server::shutdown);
        String base = server.url("/").toString();
        System.setProperty(PROPERTY, base);
        return base;
    }

    public static void shutdown() throws IOException {
        server.shutdown();
    }
}
