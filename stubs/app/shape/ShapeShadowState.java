package app.shape;

import java.util.BitSet;

/** Material's drawable shadow state: the stored corner and edge shadow operations. */
public final class ShapeShadowState {
    public final BitSet incompatibleShadowOps = new BitSet(8);
    public final ShadowOperation[] cornerShadowOperations = new ShadowOperation[4];
    public final ShadowOperation[] edgeShadowOperations = new ShadowOperation[4];
}
