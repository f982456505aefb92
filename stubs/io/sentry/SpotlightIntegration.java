package io.sentry;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Sentry's SpotlightIntegration: q options, r logger; i opens a POST connection, d closes it. */
public final class SpotlightIntegration {
    public SentryOptions q;
    public T_2 r;

    public static HttpURLConnection i(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        return connection;
    }

    public static void d(HttpURLConnection connection) {
        connection.disconnect();
    }
}
