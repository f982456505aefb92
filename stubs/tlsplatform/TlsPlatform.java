package tlsplatform;

import okhttp3.internal.platform.Platform;

/** OkHttp's TLS platform under the name the code uses: the real okhttp3 Platform of this runtime. */
public final class TlsPlatform {
    public static final Platform instance = Platform.get();

    private TlsPlatform() {
    }
}
