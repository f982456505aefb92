/*
 * Holds the paints and gradient arrays used to draw shadows: an ambient fill paint, a dithered
 * fill paint with an independent copy, and a clear paint. It also holds three colors derived from
 * one base color through ColorUtil.setAlpha with 68, 20 and 0.
 */
package ui.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorUtil;

public final class ShadowPaints {
    /**
     * Each color array has the same length as its stop array (3 and 4), as gradient shaders
     * require; the colors start zero-filled.
     */
    public static final int[] shadowColors;
    public static final float[] shadowStops;
    public static final int[] spotColors;
    public static final float[] spotStops;
    public final Paint ambientPaint;
    public final int ambientColor;
    public final Paint blurPaint;
    public final Paint blurPaintCopy;
    public final int keyColor;
    public final int spotColor;

    public final Path path = new Path();

    static {
        shadowColors = new int[3];
        shadowStops = new float[]{0.0F, 0.5F, 1.0F};
        spotColors = new int[4];
        spotStops = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
    }

    public final Paint clearPaint = new Paint();

    public ShadowPaints() {
        ambientPaint = new Paint();
        ambientColor = ColorUtil.setAlpha(-16777216, 68);
        keyColor = ColorUtil.setAlpha(-16777216, 20);
        spotColor = ColorUtil.setAlpha(-16777216, 0);
        ambientPaint.setColor(ambientColor);
        clearPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG.
        Paint paint = new Paint(4);
        blurPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        // The copy takes blurPaint's settings at this point, so later changes to one paint do not
        // alter the other.
        blurPaintCopy = new Paint(blurPaint);
    }
}
