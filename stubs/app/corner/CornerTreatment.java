package app.corner;

import app.shape.ShapePath;

/** Material's CornerTreatment: draws one corner into a shape path. */
public interface CornerTreatment {
    void getCornerPath(ShapePath shapePath, float interpolation, float size);
}
