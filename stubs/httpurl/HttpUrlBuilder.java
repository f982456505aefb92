package httpurl;

import okhttp3.HttpUrl;

/** OkHttp's HttpUrl builder under the name the code uses: parses with the real okhttp3.HttpUrl. */
public final class HttpUrlBuilder {
    private HttpUrl url;

    public HttpUrlBuilder parse(HttpUrl base, String input) {
        url = base == null ? HttpUrl.get(input) : base.resolve(input);
        return this;
    }

    public HttpUrl build() {
        return url;
    }
}
