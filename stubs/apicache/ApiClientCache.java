package apicache;

import apiclient.Retrofit;
import com.google.gson.Gson;
import httpclient.OkHttpClient;

/** The API client's lazily built singletons: Retrofit, the HTTP client and Gson. */
public final class ApiClientCache {
    public static Retrofit retrofit;
    public static OkHttpClient httpClient;
    public static Gson gson;

    private ApiClientCache() {
    }
}
