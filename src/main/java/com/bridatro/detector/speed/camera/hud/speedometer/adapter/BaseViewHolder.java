/*
 * Generic RecyclerView holder with a public binding of type VB; the constructor only keeps the
 * item view, so binding stays null until a caller assigns it.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 功能：提供基类ViewHolder
 */
public class BaseViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {

    public VB binding;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
