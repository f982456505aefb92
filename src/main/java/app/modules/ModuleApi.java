package app.modules;

import app.content.ModuleData;
import app.net.ApiCall;
import java.util.Map;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** The backend's content module of one language: GET {base}?key=...&action=...&id_language=... */
public interface ModuleApi {
    @GET(".")
    ApiCall<ModuleData> getModule(@QueryMap Map<String, String> query, @Query("action") String action, @Query("id_language") int languageId);
}
