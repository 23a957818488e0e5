/*
 * Requests Android runtime permissions for one activity and reports the outcome to a
 * PermissionsResultListener as granted, needing a rationale, or permanently denied.
 * requestPermissions stores the listener and asks the system with request code 100. The activity
 * must then forward its own onRequestPermissionsResult to this object's method of the same name,
 * which re-checks each permission and picks the callback. The static helpers show a dialog that
 * leads to the app's system settings page, opened with request code 200.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

import java.util.ArrayList;

/**
 * Permission Utils
 */
public class PermissionUtils {
    public final Activity activity;

    /**
     * Replaced on every requestPermissions call, so a later request takes over the callbacks of an
     * earlier one still pending.
     */
    public PermissionsResultListener resultListener;

    public String[] permissions;
    public boolean requesting;

    public PermissionUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * 展示去设置授权的对话框
     */
    public static void showSettingsDialog(final Activity activity) {
        AlertDialog alertDialog;

        // Not cancelable by back press or outside touch, so the dialog closes only through one of
        // its buttons; the negative one just dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialog)
                .setTitle(R.string.tips)
                .setMessage(R.string.please_allow_permissions_in_setting)
                .setPositiveButton(activity.getResources().getString(R.string.grant), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openAppSettings(activity);
                    }
                })
                .setNegativeButton(activity.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setCancelable(false);
        alertDialog = builder.create();
        alertDialog.show();

        // The buttons exist only once the dialog is shown, so their colors are set after show();
        // before that, getButton returns null.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#35D56F"));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#7F7F7F"));
    }

    /**
     * 展示对话框
     */
    public static void showSettingsDialogWithAction(final Activity activity, Runnable runnable) {
        AlertDialog alertDialog;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialog)
                .setTitle(R.string.tips)
                .setMessage(R.string.please_allow_permissions_in_setting)
                .setPositiveButton(activity.getResources().getString(R.string.grant), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openAppSettings(activity);

                        // Runs right after the settings screen is launched, not when the user
                        // comes back, because startActivityForResult returns without waiting.
                        runnable.run();
                    }
                })
                .setNegativeButton(activity.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setCancelable(false);
        alertDialog = builder.create();
        alertDialog.show();

        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#35D56F"));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#7F7F7F"));
    }

    /**
     * 启动应用的设置
     */
    public static void openAppSettings(final Activity activity) {
        String pkgName = activity.getPackageName();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + pkgName);
        intent.setData(uri);

        // Request code 200 lets the activity's onActivityResult tell the return from settings
        // apart from its other results.
        activity.startActivityForResult(intent, 200);
    }

    public interface PermissionsResultListener {

        void onGranted();

        void onPermanentlyDenied();

        void onShowRationale();

    }

    /**
     * 动态权限接口回调
     */
    public final void onRequestPermissionsResult(int requestCode, String[] permissions) {
        // Only code 100, the one requestPermissions uses, is handled. Grant state is re-read from
        // the system rather than from a results array, so a permission granted meanwhile counts as
        // granted.
        if (requestCode == 100 && permissions != null) {
            ArrayList<String> requestPermList = new ArrayList();
            for (String perm : permissions) {
                if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                    requestPermList.add(perm);
                }
            }

            //分类
            ArrayList<String> listDenied = new ArrayList<>();
            ArrayList<String> listShowRationale = new ArrayList<>();
            for (String perm : requestPermList) {
                // A denied permission where the system offers no rationale lands in listDenied,
                // which includes one the user chose never to be asked about again.
                boolean showRationale = activity.shouldShowRequestPermissionRationale(perm);
                if (!showRationale) {
                    listDenied.add(perm);
                } else {
                    listShowRationale.add(perm);
                }
            }

            if (requestPermList.size() > 0) {
                if (resultListener != null) {
                    // One permission needing a rationale decides the outcome: CAMERA denied with
                    // rationale true plus LOCATION denied without it gives onShowRationale. Only
                    // when none needs a rationale is onPermanentlyDenied called.
                    if (listShowRationale.size() > 0) {
                        resultListener.onShowRationale();
                    } else {
                        resultListener.onPermanentlyDenied();
                    }
                }
            } else {
                if (resultListener != null) {
                    resultListener.onGranted();
                }
            }
        }
    }

    /**
     * 动态申请权限
     */
    public final void requestPermissions(String[] perms, PermissionsResultListener resultListener) {
        this.resultListener = resultListener;

        // A null or empty array counts as all granted at once, without asking the system or
        // setting requesting.
        if (perms == null || perms.length == 0) {
            if (resultListener != null) {
                resultListener.onGranted();
            }
            return;
        }

        requesting = true;

        this.permissions = perms;

        //找出还未拿到的权限.
        ArrayList<String> requestPermList = new ArrayList();
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                requestPermList.add(perm);
            }
        }

        //是否需要申请权限
        if (requestPermList.size() > 0) {
            // Asks for the full perms array, including permissions already held, not just
            // requestPermList; the result arrives later through onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, perms, 100);
        } else {
            // When every permission is already held, the listener fires before this method returns
            // and no system dialog appears.
            if (this.resultListener != null) {
                this.resultListener.onGranted();
            }
        }
    }
}
