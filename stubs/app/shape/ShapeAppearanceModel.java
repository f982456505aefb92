package app.shape;

import app.corner.CornerTreatment;

/** Material's ShapeAppearanceModel: the four corners' treatments and sizes. */
public final class ShapeAppearanceModel {
    /**
     * These fields start null, where Material defaults to rounded, zero-size corners.
     */
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    public CornerTreatment topLeftCorner;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public CornerSize topLeftCornerSize;
}
