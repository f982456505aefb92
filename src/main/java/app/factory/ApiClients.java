package app.factory;

import app.common.ApiClient;
import app.languages.LanguageApi;
import app.modules.ModuleApi;

/** The API services and their clients, created on first use and kept for later runs. */
public final class ApiClients {
    public static LanguageApi languageApi;
    public static ApiClient languageClient;
    public static ModuleApi moduleApi;
    public static ApiClient moduleClient;

    private ApiClients() {
    }
}
