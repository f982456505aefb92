package textviews;

import android.text.Layout;
import android.view.View;
import android.widget.TextView;

/** Stand-in for the outlined API 26 call the titles go through: inter-word justification. */
public final class TextViewApi26Helper {
    private TextViewApi26Helper() {
    }

    public static void apply(View view) {
        ((TextView) view).setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
    }
}
