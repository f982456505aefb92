package app.common;

import app.collections.MapUtils;
import app.lang.KeyValuePair;
import app.modules.ModuleApi;
import app.net.ApiResponse;
import java.io.IOException;

/** Holds one API service; fetchModule asks a ModuleApi for the content of a language. */
public final class ApiClient {
    public final Object api;

    public ApiClient(Object api) {
        this.api = api;
    }

    public final ApiResponse fetchModule(int languageId) throws IOException {
        return ((ModuleApi) this.api).getModule(MapUtils.mapOf(new KeyValuePair("key", "YOUR_API_KEY")), "getModule", languageId).execute();
    }
}
