package app.random;

import kotlin.random.Random;

/** Kotlin's default Random as the code names it. */
public final class RequestCodes {
    public static final RequestCodes INSTANCE = new RequestCodes();

    private RequestCodes() {
    }

    public int nextCode() {
        return Random.Default.nextInt();
    }
}
