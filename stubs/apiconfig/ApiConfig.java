package apiconfig;

/** A setting the API client reads and does not use further; it stays unset. */
public final class ApiConfig {
    public static Object configValue;

    private ApiConfig() {
    }
}
