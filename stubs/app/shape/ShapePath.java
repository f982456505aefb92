package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

/** Material's ShapePath: a local path from a start point, placed into a target path by a matrix. */
public final class ShapePath {
    public float startY;
    public float endX;
    public float endY;
    public float endShadowAngle;
    public final ArrayList shadowCompatOperations = new ArrayList();
    private final Path path = new Path();

    public void reset(float startX, float startY, float shadowAngle) {
        this.startY = startY;
        endX = startX;
        endY = startY;
        endShadowAngle = shadowAngle;
        shadowCompatOperations.clear();
        path.rewind();
        path.moveTo(startX, startY);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
        endX = x;
        endY = y;
    }

    public void applyToPath(Matrix transform, Path target) {
        target.addPath(path, transform);
    }

    /**
     * Only records the angle; Material also adds an arc shadow operation when the angle changes.
     */
    public void addConnectingShadowIfNecessary(float angle) {
        endShadowAngle = angle;
    }
}
