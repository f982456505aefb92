package app.net;

import java.io.IOException;

/** A backend call as the API interfaces return it; execute() runs it on the calling thread. */
public interface ApiCall<T> {
    ApiResponse<T> execute() throws IOException;
}
