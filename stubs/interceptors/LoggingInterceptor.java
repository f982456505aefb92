package interceptors;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.platform.Platform;

/**
 * OkHttp's logging interceptor under the name the code uses. Level 1 (basic) logs the request
 * line and the response status through OkHttp's platform logger; level 0 logs nothing.
 */
public final class LoggingInterceptor implements Interceptor {
    private final int level;

    public LoggingInterceptor(int level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == 0) {
            return chain.proceed(request);
        }
        Platform.get().log("--> " + request.method() + " " + request.url(), Platform.INFO, null);
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        Platform.get().log("<-- " + response.code() + " " + request.url() + " (" + (System.nanoTime() - start) / 1000000 + "ms)", Platform.INFO, null);
        return response;
    }
}
