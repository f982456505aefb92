package d0;

import android.content.Context;

/** AndroidX emoji2's font-request metadata loader under a short name; no job reaches it. */
public final class p_2 {
    public final Context context;
    public final R.e_2 request;

    public p_2(Context context, R.e_2 request) {
        this.context = context;
        this.request = request;
    }
}
