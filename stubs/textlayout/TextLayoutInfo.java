package textlayout;

import android.text.Layout;

/** Stand-in for the crash reporter's session replay text layout info (no replay here). */
public final class TextLayoutInfo {
    public TextLayoutInfo(Layout layout) {
    }
}
