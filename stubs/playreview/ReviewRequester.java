package playreview;

import android.content.Context;

/** Stand-in for the store review service's client (Play review cannot be had): holds the context. */
public final class ReviewRequester {
    public final Context context;

    public ReviewRequester(Context context) {
        this.context = context;
    }
}
