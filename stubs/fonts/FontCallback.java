package fonts;

import android.graphics.Typeface;

/** AndroidX ResourcesCompat.FontCallback. */
public interface FontCallback {
    void onFontRetrieved(Typeface typeface);
}
