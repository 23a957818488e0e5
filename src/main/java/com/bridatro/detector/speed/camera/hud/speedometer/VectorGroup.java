/*
 * Group node in a vector drawing tree that holds ordered children, an optional transform about a
 * pivot and an optional clip path. draw rebuilds the matrix and the clip path only when their
 * dirty flags are set. It then saves the canvas, applies both, draws each child in list order and
 * restores the canvas and size. insertAt places a child, hooks it to childListener and
 * invalidates. collectRange and accumulateRange keep timeRange as one value shared by every child
 * seen, and drop it to UNSPECIFIED with timeRangeValid false at the first mismatch.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup extends ViewNode {
    public InvalidateListener parent;

    public final ArrayList children = new ArrayList();
    /**
     * Nothing in this class sets this back to true, so later children cannot restore a shared
     * value.
     */
    public boolean timeRangeValid = true;
    public long timeRange = PackedColor.UNSPECIFIED;

    public List clipPath;
    public boolean clipDirty;

    public String name = "";

    public float scaleX = 1f;
    public float scaleY = 1f;

    public float translateX;
    public float translateY;

    public float rotation;
    public float pivotX;
    public float pivotY;

    public float[] matrix;
    public boolean matrixDirty = true;

    public GraphicsPath fill;

    public final IndexedCallback childListener = new IndexedCallback(this, 14);

    public VectorGroup() {
        int i = ColorSpaceIds.DEFAULT;
        this.clipPath = PathDefaults.EMPTY_NODES;
        this.clipDirty = true;
    }

    @Override
    public void setInvalidateListener(IndexedCallback callback) {
        this.parent = callback;
    }

    @Override
    public InvalidateListener getInvalidateListener() {
        return parent;
    }

    @Override
    public void draw(RenderScope drawScope) {
        if (this.matrixDirty) {
            float[] mat = this.matrix;
            if (mat == null) {
                mat = MatrixUtils.createMatrix();
                this.matrix = mat;
            } else {
                MatrixUtils.resetMatrix(mat);
            }

            // The steps are: translate to the pivot, rotate, scale, then translate back by the
            // pivot. Rotation and scale therefore act about (pivotX, pivotY), shifted by
            // translateX and translateY.
            MatrixUtils.translate(mat, this.translateX + this.pivotX, this.translateY + this.pivotY);

            float degrees = this.rotation;
            // Rotation and scaling touch elements 0 to 11, and both are skipped for a matrix
            // shorter than 16 elements.
            if (mat.length >= 16) {
                // Degrees become radians through pi/180. For rotation 90, s = 1 and c = 0, so row
                // 0 becomes the old row 1 and row 1 becomes the negated old row 0.
                double rad = degrees * 0.017453292519943295d;
                float s = (float) Math.sin(rad);
                float c = (float) Math.cos(rad);
                float negS = -s;

                float m00 = mat[0], m10 = mat[4];
                float m01 = mat[1], m11 = mat[5];
                float m02 = mat[2], m12 = mat[6];
                float m03 = mat[3], m13 = mat[7];

                // Rotate the first two rows by the angle in degrees
                mat[0] = c * m00 + s * m10;
                mat[1] = c * m01 + s * m11;
                mat[2] = c * m02 + s * m12;
                mat[3] = c * m03 + s * m13;

                mat[4] = negS * m00 + c * m10;
                mat[5] = negS * m01 + c * m11;
                mat[6] = negS * m02 + c * m12;
                mat[7] = negS * m03 + c * m13;
            }

            float sx = this.scaleX;
            float sy = this.scaleY;
            if (mat.length >= 16) {
                mat[0] *= sx; mat[1] *= sx; mat[2] *= sx; mat[3] *= sx;
                mat[4] *= sy; mat[5] *= sy; mat[6] *= sy; mat[7] *= sy;
                // Multiplying by 1 leaves the third row as it is, so there is no scaling along z.
                mat[8] *= 1f; mat[9] *= 1f; mat[10] *= 1f; mat[11] *= 1f;
            }

            MatrixUtils.translate(mat, -this.pivotX, -this.pivotY);
            this.matrixDirty = false;
        }

        if (this.clipDirty) {
            // An empty clip list builds no path. The flag is still cleared below, so the check
            // does not repeat on every draw.
            if (!this.clipPath.isEmpty()) {
                GraphicsPath clipPathData = this.fill;
                if (clipPathData == null) {
                    clipPathData = PathFactory.create();
                    this.fill = clipPathData;
                }
                PathUtils.applyNodes(this.clipPath, clipPathData);
            }
            this.clipDirty = false;
        }

        ExecutorQueueV2 queue = drawScope.getRenderContext();
        long size;
        CanvasHandle mSaveCount;
        int i;
        size = queue.currentSize();
        mSaveCount = queue.canvas();
        // This save pairs with the restore in finally, which also resets the size, so a child that
        // throws cannot leave this group's matrix or clip on the canvas.
        mSaveCount.save();
        try {
            ExecutorQueueV2 inner = (ExecutorQueueV2) ((ControllerHolder) queue.holder).target;
            float[] matrixCopy = this.matrix;
            if (matrixCopy != null) {
                inner.canvas().concat(matrixCopy);
            }
            GraphicsPath clipPathData = this.fill;
            // A path left over from an earlier non-empty clip list is not applied once the list is
            // empty.
            if (!this.clipPath.isEmpty() && clipPathData != null) {
                inner.canvas().clip(clipPathData);
            }
            List<ViewNode> childNodes = this.children;
            i = 0;
            int size2 = childNodes.size();
            for (; i < size2; i++) {
                ViewNode node = childNodes.get(i);
                node.draw(drawScope);
            }
        } finally {
            queue.canvas().restore();
            queue.setSize(size);
        }
    }

    public final void insertAt(int index, ViewNode node) {
        ArrayList list = this.children;
        // An index below the size replaces that child. An index at or beyond the size appends at
        // the end rather than at that index: with 2 children, insertAt(5, n) puts n at position 2.
        // A negative index makes set throw IndexOutOfBoundsException.
        if (index < list.size()) {
            list.set(index, node);
        } else {
            list.add(node);
        }

        // The range is only ever merged in, so replacing a child never makes an invalid range
        // valid again.
        collectRange(node);
        node.setInvalidateListener(this.childListener);
        invalidate();
    }

    public final void accumulateRange(long time) {
        // A time of 16 is ignored, and a stored value of 16 is replaced by the first accepted
        // time. After that, only the red, green and blue accessors are compared, so values that
        // differ only in parts those accessors do not read still count as matching.
        if (this.timeRangeValid && time != 16L) {
            long localRange = this.timeRange;
            if (localRange == 16L) {
                this.timeRange = time;
            } else {
                int i = ColorSpaceIds.DEFAULT;
                if (PackedColor.red(localRange) == PackedColor.red(time)
                        && PackedColor.green(localRange) == PackedColor.green(time)
                        && PackedColor.blue(localRange) == PackedColor.blue(time)) {
                    // OK
                } else {
                    this.timeRangeValid = false;
                    this.timeRange = PackedColor.UNSPECIFIED;
                }
            }
        }
    }

    public final void collectRange(ViewNode node) {
        // Only RangeNode and VectorGroup children affect the range; other node types leave it as
        // it is.
        if (node instanceof RangeNode) {
            RangeNode gNode = (RangeNode) node;
            ScopeProvider localStart = gNode.start;
            if (this.timeRangeValid && localStart != null) {
                // A null start or end is skipped. A FixedScope contributes its value, and any
                // other scope type invalidates the range.
                if (localStart instanceof FixedScope) {
                    accumulateRange(((FixedScope) localStart).value);
                } else {
                    this.timeRangeValid = false;
                    this.timeRange = PackedColor.UNSPECIFIED;
                }
            }

            ScopeProvider localEnd = gNode.end;
            if (this.timeRangeValid && localEnd != null) {
                if (localEnd instanceof FixedScope) {
                    accumulateRange(((FixedScope) localEnd).value);
                } else {
                    this.timeRangeValid = false;
                    this.timeRange = PackedColor.UNSPECIFIED;
                }
            }
        } else if (node instanceof VectorGroup) {
            VectorGroup vGroup = (VectorGroup) node;
            // A nested group contributes its shared value only if both groups are still valid;
            // otherwise this group becomes invalid too.
            if (vGroup.timeRangeValid && this.timeRangeValid) {
                accumulateRange(vGroup.timeRange);
            } else {
                this.timeRangeValid = false;
                this.timeRange = PackedColor.UNSPECIFIED;
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // No newline follows the name, so the first child appears on the same line after a tab.
        sb.append("VGroup: ").append(this.name);
        List<ViewNode> childNodes = this.children;
        int size = childNodes.size();
        for (int i = 0; i < size; i++) {
            ViewNode node = childNodes.get(i);
            sb.append("\t").append(node.toString()).append("\n");
        }
        return sb.toString();
    }
}
