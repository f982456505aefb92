package httpclient;

import java.util.regex.Pattern;

/** OkHttp's MediaType under the name the code uses: its parsing patterns and the parsed value. */
public final class MediaType {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    public static final Pattern TYPE_SUBTYPE = Pattern.compile(TOKEN + "/" + TOKEN);
    public static final Pattern PARAMETER = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|\"([^\"]*)\"))?");

    public final String mediaType;

    public MediaType(String mediaType, String type, String[] parameterNamesAndValues) {
        this.mediaType = mediaType;
    }
}
