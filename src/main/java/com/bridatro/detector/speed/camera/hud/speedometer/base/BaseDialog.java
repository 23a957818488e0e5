/*
 * Dialog base that builds its content from a view binding found by reflection, closes itself when
 * an owning AppCompatActivity is destroyed, and prints rather than throws any exception from show
 * or dismiss.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseDialog<VB extends ViewBinding> extends Dialog {
    public VB binding;


    public BaseDialog(Context context) {
        super(context, R.style.DialogTheme);
        // Inflate the binding through the static inflate(LayoutInflater) of the VB class
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        Class<VB> clazz = (Class<VB>) type;
        try {
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            this.binding = (VB) method.invoke(null, getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // If the inflate method cannot be found or called, binding stays null and no content
            // view is set.
            e.printStackTrace();
        }
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onDestroy(owner);
                    if (BaseDialog.this.isShowing()) {
                        BaseDialog.this.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public final void dismiss() {
        // Any exception from the platform dismiss is printed and swallowed, so callers never see
        // it.
        try {
            super.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public final void show() {
        try {
            super.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
