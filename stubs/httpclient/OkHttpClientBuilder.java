package httpclient;

import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Interceptor;
import okhttp3.internal.tls.CertificateChainCleaner;

/** OkHttp's client builder under the name the code uses: the settings that OkHttpClient hands to a real okhttp3 builder. */
public final class OkHttpClientBuilder {
    public final List<Interceptor> interceptors = new ArrayList<>();
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager x509TrustManager;
    public CertificateChainCleaner certificateChainCleaner;
    public int connectTimeoutMillis;
    public int writeTimeoutMillis;
    public int readTimeoutMillis;
}
