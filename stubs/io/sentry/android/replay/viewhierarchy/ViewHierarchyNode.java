package io.sentry.android.replay.viewhierarchy;

import android.graphics.Rect;
import textlayout.TextLayoutInfo;

/** Stand-in for the crash reporter's session replay view node (no replay here): keeps the elevation it is read for. */
public abstract class ViewHierarchyNode {
    private final float elevation;

    /**
     * Subclass constructors keep only elevation, dropping size, parent, mask flag, visible rect
     * and text layout, which Sentry's nodes keep.
     */
    ViewHierarchyNode(float elevation) {
        this.elevation = elevation;
    }

    public float getElevation() {
        return elevation;
    }

    public static final class GenericViewHierarchyNode extends ViewHierarchyNode {
        public GenericViewHierarchyNode(int width, int height, float elevation, ViewHierarchyNode parent, boolean shouldMask, Rect visibleRect) {
            super(elevation);
        }
    }

    public static final class ImageViewHierarchyNode extends ViewHierarchyNode {
        public ImageViewHierarchyNode(int width, int height, float elevation, ViewHierarchyNode parent, boolean shouldMask, Rect visibleRect) {
            super(elevation);
        }
    }

    public static final class TextViewHierarchyNode extends ViewHierarchyNode {
        public TextViewHierarchyNode(TextLayoutInfo layout, int dominantColor, int paddingLeft, int paddingTop, int width, int height,
                float elevation, ViewHierarchyNode parent, boolean shouldMask, Rect visibleRect) {
            super(elevation);
        }
    }
}
