/*
 * A composite drawable element that holds a list of child elements and a matrix, and draws each
 * child in list order on the same canvas.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;

public final class DrawableGroup extends fe3 {
    public final Matrix matrix;

  
    public final ArrayList children;
    public DrawableGroup(ArrayList arrayList, Matrix matrix) {
        this.children = arrayList;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix matrix, ld3 ld, int n, Canvas canvas) {
        Iterator<Object> iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((fe3) iterator.next()).draw(this.matrix, ld, n, canvas);
        }
    }

}
