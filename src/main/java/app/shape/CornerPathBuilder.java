/*
 * Builds the outline of a shape from four corner treatments and four straight edges, visiting the
 * corners in the order top-right, bottom-right, bottom-left, top-left. The first pass asks each
 * treatment for its corner ShapePath in a local frame and builds two matrices per corner: one that
 * places the corner at its bounds corner with a quarter-turn rotation, and one that starts the
 * following edge at the corner's end point. The second pass joins everything into the caller's
 * path. Edges that overlap a corner go into a separate path, which is unioned in at the end. When
 * a ShadowCallback is passed, shadow operations are recorded into its ShapeShadowState. All
 * scratch paths and arrays are fields, so concurrent calls on one instance would overwrite each
 * other's work.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.corner.CornerTreatment;
import app.shadow.ShadowCallback;

import java.util.ArrayList;
import java.util.BitSet;

public final class CornerPathBuilder {
    /**
     * Indexed 0 for top-right, 1 for bottom-right, 2 for bottom-left and 3 for top-left, matching
     * the selection order in buildShapePath.
     */
    public final ShapePath[] cornerPaths = new ShapePath[4];
    public final Matrix[] cornerTransforms = new Matrix[4];
    /**
     * Entry i places the straight edge that runs from the end of corner i toward the start of
     * corner i+1, with the index wrapping after 3.
     */
    public final Matrix[] edgeTransforms = new Matrix[4];
    public final PointF tempPoint = new PointF();
    public final Path edgePath = new Path();
    public final Path boundsPath = new Path();
    public final ShapePath edge = new ShapePath();
    public final float[] tempPoints = new float[2];
    public final float[] tempPoints2 = new float[2];
    public final Path cornerPath = new Path();
    public final Path scratchPath = new Path();
    /**
     * Set to true in the only constructor, so the overlap check on each edge always runs.
     */
    public final boolean edgeClipEnabled;

    public CornerPathBuilder() {
        this.edgeClipEnabled = true;
        for (int i = 0; i < 4; i++) {
            this.cornerPaths[i] = new ShapePath();
            this.cornerTransforms[i] = new Matrix();
            this.edgeTransforms[i] = new Matrix();
        }
    }

    public final void buildShapePath(ShapeAppearanceModel shapeAppearanceModel, float interpolation, RectF bounds, ShadowCallback callback, Path path) {
        int i;
        CornerSize cornerSize;
        CornerTreatment cornerTreatment;
        int nextIndex;
        float hypot2;
        // Rewinding empties the output path and both accumulators while keeping their memory. Any
        // content the caller had in path is discarded.
        path.rewind();
        this.edgePath.rewind();
        this.boundsPath.rewind();
        this.boundsPath.addRect(bounds, Path.Direction.CW);
        for (i = 0; i < 4; i++) {
            if (i == 1) {
                cornerSize = shapeAppearanceModel.bottomRightCornerSize;
            } else if (i == 2) {
                cornerSize = shapeAppearanceModel.bottomLeftCornerSize;
            } else if (i == 3) {
                cornerSize = shapeAppearanceModel.topLeftCornerSize;
            } else {
                cornerSize = shapeAppearanceModel.topRightCornerSize;
            }
            if (i == 1) {
                cornerTreatment = shapeAppearanceModel.bottomRightCorner;
            } else if (i == 2) {
                cornerTreatment = shapeAppearanceModel.bottomLeftCorner;
            } else if (i == 3) {
                cornerTreatment = shapeAppearanceModel.topLeftCorner;
            } else {
                cornerTreatment = shapeAppearanceModel.topRightCorner;
            }
            cornerTreatment.getCornerPath(this.cornerPaths[i], interpolation, cornerSize.getCornerSize(bounds));
            // Rotation for each corner's local frame: i=0 gives 90°, 1 gives 180°, 2 gives 270°,
            // and 3 gives 0° because (3+1)%4 is 0.
            float f = (float) (((i + 1) % 4) * 90);
            this.cornerTransforms[i].reset();
            // Starts at the top-right point, which is the position used for i=0. The later
            // branches overwrite it for the other corners.
            this.tempPoint.set(bounds.right, bounds.top);
            if (i == 1) {
                this.tempPoint.set(bounds.right, bounds.bottom);
            } else if (i == 2) {
                this.tempPoint.set(bounds.left, bounds.bottom);
            } else if (i == 3) {
                this.tempPoint.set(bounds.left, bounds.top);
            }
            this.cornerTransforms[i].setTranslate(this.tempPoint.x, this.tempPoint.y);
            this.cornerTransforms[i].preRotate(f);
            float[] fArr = this.tempPoints;
            ShapePath shapePath2 = this.cornerPaths[i];
            // The corner's end point, mapped into bounds coordinates, becomes the origin of the
            // edge transform. The edge gets the same rotation as its corner.
            fArr[0] = shapePath2.endX;
            fArr[1] = shapePath2.endY;
            this.cornerTransforms[i].mapPoints(this.tempPoints);
            this.edgeTransforms[i].reset();
            Matrix matrix = this.edgeTransforms[i];
            float[] fArr2 = this.tempPoints;
            matrix.setTranslate(fArr2[0], fArr2[1]);
            this.edgeTransforms[i].preRotate(f);
        }
        i = 0;
        while (i < 4) {
            // nextIndex wraps from 3 back to 0, so the last edge joins top-left back to top-right
            // and closes the loop.
            nextIndex = (i + 1) % 4;
            this.tempPoints[0] = 0.0F;
            this.tempPoints[1] = this.cornerPaths[i].startY;
            this.cornerTransforms[i].mapPoints(this.tempPoints);
            if (i == 0) {
                // The first corner starts a new contour with moveTo. Each later corner is joined
                // to the end of the previous edge with lineTo.
                path.moveTo(this.tempPoints[0], this.tempPoints[1]);
            } else {
                path.lineTo(this.tempPoints[0], this.tempPoints[1]);
            }
            this.cornerPaths[i].applyToPath(this.cornerTransforms[i], path);
            if (callback != null) {
                ShapePath cornerShapePath = this.cornerPaths[i];
                Matrix matrix = this.cornerTransforms[i];
                ShapeShadowState state = (ShapeShadowState) callback.owner;
                BitSet incompatibleShadowOps = state.incompatibleShadowOps;
                incompatibleShadowOps.set(i, false);
                ShadowOperation[] cornerOperations = state.cornerShadowOperations;
                cornerShapePath.addConnectingShadowIfNecessary(cornerShapePath.endShadowAngle);
                // The matrix and the operation list are copied, so the stored shadow operation is
                // not changed when these shared matrices and paths are reused for the next corner
                // or the next build.
                Matrix transform = new Matrix(matrix);
                ArrayList operations = new ArrayList<>(cornerShapePath.shadowCompatOperations);
                cornerOperations[i] = new PathShadowOperation(operations, transform);
            }
            this.tempPoints[0] = this.cornerPaths[i].endX;
            this.tempPoints[1] = this.cornerPaths[i].endY;
            this.cornerTransforms[i].mapPoints(this.tempPoints);
            this.tempPoints2[0] = 0.0f;
            this.tempPoints2[1] = this.cornerPaths[nextIndex].startY;
            this.cornerTransforms[nextIndex].mapPoints(this.tempPoints2);
            // Edge length is the distance from this corner's mapped end to the next corner's
            // mapped start, shortened by 0.001 and clamped at zero. For example, 10 becomes 9.999,
            // and 0.0005 becomes 0.
            hypot2 = Math.max(((float) Math.hypot(this.tempPoints[0] - this.tempPoints2[0], this.tempPoints[1] - this.tempPoints2[1])) - 0.001f, 0.0f);
            this.tempPoints[0] = this.cornerPaths[i].endX;
            this.tempPoints[1] = this.cornerPaths[i].endY;
            this.cornerTransforms[i].mapPoints(this.tempPoints);
            // Distance to the center is computed but not used further
            if (i != 1 && i != 3) {
                Math.abs(bounds.centerY() - this.tempPoints[1]);
            } else {
                Math.abs(bounds.centerX() - this.tempPoints[0]);
            }
            // The edge is rebuilt as a straight line of length hypot2 along its local x axis.
            // edgeTransforms[i] then rotates and positions it.
            this.edge.reset(0.0f, 270.0f, 0.0f);
            this.edge.lineTo(hypot2, 0.0f);
            this.cornerPath.reset();
            this.edge.applyToPath(this.edgeTransforms[i], this.cornerPath);
            // Edges overlapping a corner are collected separately and unioned at the end
            if (this.edgeClipEnabled && (intersectsCorner(this.cornerPath, i) || intersectsCorner(this.cornerPath, nextIndex))) {
                this.cornerPath.op(this.cornerPath, this.boundsPath, Path.Op.DIFFERENCE);
                float[] r3 = this.tempPoints;
                r3[0] = 0.0F;
                r3[1] = this.edge.startY;
                this.edgeTransforms[i].mapPoints(r3);
                // Diverted edges start their own subpath at the edge's mapped start point, so they
                // are not connected to the main outline.
                this.edgePath.moveTo(r3[0], r3[1]);
                this.edge.applyToPath(this.edgeTransforms[i], this.edgePath);
            } else {
                this.edge.applyToPath(this.edgeTransforms[i], path);
            }
            if (callback != null) {
                Matrix matrix = this.edgeTransforms[i];
                ShapeShadowState state = (ShapeShadowState) callback.owner;
                // Edge shadow bits occupy indices 4 to 7, after the corner bits 0 to 3.
                state.incompatibleShadowOps.set(i + 4, false);
                ShadowOperation[] edgeOperations = state.edgeShadowOperations;
                this.edge.addConnectingShadowIfNecessary(this.edge.endShadowAngle);
                Matrix transform = new Matrix(matrix);
                ArrayList operations = new ArrayList<>(this.edge.shadowCompatOperations);
                edgeOperations[i] = new PathShadowOperation(operations, transform);
            }
            i += 1;
        }
        path.close();
        this.edgePath.close();
        // The union runs only when at least one edge was diverted into edgePath.
        if (!this.edgePath.isEmpty()) {
            path.op(this.edgePath, Path.Op.UNION);
        }
    }

    /**
     * Maps the given corner into scratchPath and intersects the passed path with it in place. The
     * caller's path therefore holds only the overlap afterwards, and in buildShapePath the second
     * call, with nextIndex, sees the result of the first.
     */
    public final boolean intersectsCorner(Path edgePath, int cornerIndex) {
        this.scratchPath.reset();
        this.cornerPaths[cornerIndex].applyToPath(this.cornerTransforms[cornerIndex], this.scratchPath);
        RectF bounds = new RectF();
        edgePath.computeBounds(bounds, true);
        this.scratchPath.computeBounds(bounds, true);
        edgePath.op(this.scratchPath, Path.Op.INTERSECT);
        edgePath.computeBounds(bounds, true);
        // Reports an overlap when the bounds of the intersected path are not empty.
        return !bounds.isEmpty() || (bounds.width() > 1.0f && bounds.height() > 1.0f);
    }
}
