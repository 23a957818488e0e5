/*
 * Callback that receives the data item of type T that was clicked.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.base;

public interface OnItemClickListener<T> {
    void onItemClick(T data);
}
