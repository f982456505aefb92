package apiclient;

import httpclient.OkHttpClient;
import java.util.List;
import java.util.concurrent.Executor;
import okhttp3.HttpUrl;
import retrofit2.CallAdapter;
import retrofit2.Converter;

/** Retrofit under the name the code uses: builds a real retrofit2.Retrofit from the given parts. */
public final class Retrofit {
    private final retrofit2.Retrofit retrofit;

    public Retrofit(OkHttpClient client, HttpUrl baseUrl, List<?> converters, List<?> callAdapters, Executor callbackExecutor) {
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder().client(client.client).baseUrl(baseUrl);
        for (Object converter : converters) {
            builder.addConverterFactory((Converter.Factory) converter);
        }
        for (Object callAdapter : callAdapters) {
            builder.addCallAdapterFactory((CallAdapter.Factory) callAdapter);
        }
        if (callbackExecutor != null) {
            builder.callbackExecutor(callbackExecutor);
        }
        // build() puts Retrofit's built-in converters first and appends platform defaults, unlike
        // a constructor taking the lists as given.
        retrofit = builder.build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
