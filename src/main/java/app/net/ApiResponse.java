package app.net;

import retrofit2.Response;

/** A backend response: the decoded body (null when the call failed) and the raw HTTP response. */
public final class ApiResponse<T> {
    public final T body;
    public final okhttp3.Response raw;

    public ApiResponse(Response<T> response) {
        this.body = response.body();
        this.raw = response.raw();
    }
}
