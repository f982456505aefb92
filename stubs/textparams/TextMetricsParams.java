package textparams;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

/** AndroidX PrecomputedTextCompat.Params: the text measuring parameters, or the platform's (API 28+). */
public final class TextMetricsParams {
    public TextPaint paint;
    public TextDirectionHeuristic textDirection;
    public int breakStrategy;
    public int hyphenationFrequency;
    public PrecomputedText.Params wrapped;

    public TextMetricsParams(PrecomputedText.Params wrapped) {
        this(wrapped.getTextPaint(), wrapped.getTextDirection(), wrapped.getBreakStrategy(), wrapped.getHyphenationFrequency());
        this.wrapped = wrapped;
    }

    public TextMetricsParams(TextPaint paint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
        // wrapped stays null, unlike AndroidX, which builds platform params on API 29 and up.
        this.paint = paint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }
}
