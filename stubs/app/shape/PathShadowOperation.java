package app.shape;

import android.graphics.Matrix;

import java.util.List;

/** Material's shadow operation for a path: its operations and where they are placed. */
public final class PathShadowOperation extends ShadowOperation {
    public final List operations;
    public final Matrix transform;

    public PathShadowOperation(List operations, Matrix transform) {
        this.operations = operations;
        this.transform = transform;
    }
}
