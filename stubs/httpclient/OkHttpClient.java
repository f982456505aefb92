package httpclient;

import java.util.concurrent.TimeUnit;

/** OkHttp's client under the name the code uses: wraps a real okhttp3.OkHttpClient built from the builder's settings. */
public final class OkHttpClient {
    public final okhttp3.OkHttpClient client;

    public OkHttpClient(OkHttpClientBuilder builder) {
        okhttp3.OkHttpClient.Builder real = new okhttp3.OkHttpClient.Builder();
        real.interceptors().addAll(builder.interceptors);
        // okhttp3 derives its certificate chain cleaner from the same trust manager
        real.sslSocketFactory(builder.sslSocketFactory, builder.x509TrustManager);
        real.connectTimeout(builder.connectTimeoutMillis, TimeUnit.MILLISECONDS);
        real.writeTimeout(builder.writeTimeoutMillis, TimeUnit.MILLISECONDS);
        real.readTimeout(builder.readTimeoutMillis, TimeUnit.MILLISECONDS);
        client = real.build();
    }
}
