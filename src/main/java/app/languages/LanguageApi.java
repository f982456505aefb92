/*
 * Declares the single call that fetches the language list; its result is run through
 * ApiCall.execute.
 */
package app.languages;

import app.net.ApiCall;
import com.beldatix.vetmemoddx.language.domain.entities.Language;
import java.util.List;
import java.util.Map;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** The backend's language list: GET {base}?key=...&action=... */
public interface LanguageApi {
    /**
     * "." resolves to the base URL itself, so only the query parameters differ between calls.
     */
    @GET(".")
    ApiCall<List<Language>> getLanguages(@QueryMap Map<String, String> query, @Query("action") String action);
}
