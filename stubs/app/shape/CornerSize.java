package app.shape;

import android.graphics.RectF;

/** Material's CornerSize: the corner size for given bounds. */
public interface CornerSize {
    float getCornerSize(RectF bounds);
}
