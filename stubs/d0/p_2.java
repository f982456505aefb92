package d0;

import android.content.Context;

import androidx.core.provider.FontRequest;

/** AndroidX emoji2's font-request metadata loader under a short name; no job reaches it. */
public final class p_2 {
    public final Context context;
    public final FontRequest request;

    public p_2(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }
}
