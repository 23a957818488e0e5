/*
 * Dialog click handler whose behaviour is chosen by a fixed action code given at construction.
 * Code 0 carries out the controller's promo entry, which may launch an installed app, open a store
 * page or view a link, then reloads the controller unless the entry was enabled and already shown.
 * Code 1 only reloads the controller if nothing is loaded yet. Any other code hands the click to
 * an AppLovin handler. Strings that are compared or used as intent actions are rebuilt at click
 * time by XORing byte arrays with repeating keys.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Codes 0 and 1 cast target to AppOpenController and argument to Activity, while other codes
     * cast them to com.applovin.impl.v0 and Uri; a mismatched pair throws ClassCastException on
     * click.
     */
    public final int action;
    public final Object target,argument;

    public DialogActionListener(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }
    @Override
    public void onClick(DialogInterface dialog, int position) {
        switch (action) {
            case 0: {
                AppOpenController appOpenController = (AppOpenController) target;
                Activity activity = (Activity) argument;
                // Obfuscated string, decoded and discarded.
                byte[] discardedBytes = {-82, 66, 58, -26, 121, 20, -59, 109, -82, 70, 42, -24, 99, 81, -122, 99,
                        -78, 81, 53, -90};
                // Each byte is XORed with key[i % 8], so the key repeats every eight bytes; index
                // 9 uses key[1].
                byte[] discardedKey = {-37, 50, 94, -121, 13, 113, -27, 15};
                for (int i = 0; i < discardedBytes.length; i++) {
                    discardedBytes[i] ^= discardedKey[i % discardedKey.length];
                }
                new String(discardedBytes, StandardCharsets.UTF_8);
                PromoEntry adTk = appOpenController.promo;
                if (adTk != null) {
                    // Captured before any action runs, so the reload decision at the end reflects
                    // the entry as it was when clicked.
                    boolean isADShowed = adTk.enabled && adTk.shown;
                    // The type must be non-null, since hashCode is called on it directly.
                    String type = adTk.actionType;
                    // Dispatches on the entry's action type, matched against obfuscated names.
                    int typeHash = type.hashCode();
                    // The hash comparison picks a branch cheaply, and the equals check inside each
                    // branch confirms the match, because different strings can share a hash.
                    if (typeHash == -1965006719) {
                        byte[] launchBytes = {48, -83, 94, 6, 31, -74};
                        byte[] launchKey = {126, -56, 41, 71, 111, -58, -39, 45};
                        for (int i = 0; i < launchBytes.length; i++) {
                            launchBytes[i] ^= launchKey[i % launchKey.length];
                        }
                        if (type.equals(new String(launchBytes, StandardCharsets.UTF_8))) {
                            String packageName = adTk.packageName;
                            String storeUrl = adTk.storeUrl;
                            boolean launched = false;
                            // Prefers opening the installed app; if it is not installed or
                            // startActivity throws, launched stays false and the store page opens
                            // instead.
                            if (PackageUtils.isInstalled(activity, packageName)) {
                                Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
                                try {
                                    activity.startActivity(intent);
                                    launched = true;
                                } catch (Exception e) {
                                    // falls back to the store page below
                                }
                            }
                            if (!launched) {
                                StoreLauncher.openStorePage(activity, packageName, storeUrl);
                            }
                        }
                    } else if (typeHash == -1754979095) {
                        byte[] storeBytes = {-96, 72, 36, -84, -53, -73};
                        byte[] storeKey = {-11, 56, 64, -51, -65, -46, -99, 44};
                        for (int i = 0; i < storeBytes.length; i++) {
                            storeBytes[i] ^= storeKey[i % storeKey.length];
                        }
                        if (type.equals(new String(storeBytes, StandardCharsets.UTF_8))) {
                            StoreLauncher.openStorePage(activity, adTk.packageName, adTk.storeUrl);
                        }
                    } else if (typeHash == 86836) {
                        byte[] linkBytes = {16, -6, 64};
                        byte[] linkKey = {71, -97, 34, -93, -55, -85, 70, -110};
                        for (int i = 0; i < linkBytes.length; i++) {
                            linkBytes[i] ^= linkKey[i % linkKey.length];
                        }
                        if (type.equals(new String(linkBytes, StandardCharsets.UTF_8))) {
                            Uri ab = null;
                            try {
                                // Decodes only when the entry says the URL is encoded; if decoding
                                // or parsing throws, the raw URL is parsed instead.
                                String uriStr = adTk.urlEncoded ? URLDecoder.decode(adTk.url) : adTk.url;
                                ab = Uri.parse(uriStr);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ab = Uri.parse(adTk.url);
                            }
                            try {
                                byte[] actionBytes = {27, 108, -41, 103, 91, 42, 98, 61, 19, 108, -57, 112, 90, 55,
                                        40, 114, 25, 118, -38, 122, 90, 109, 80, 90, 63, 85};
                                byte[] actionKey = {122, 2, -77, 21, 52, 67, 6, 19};
                                for (int i = 0; i < actionBytes.length; i++) {
                                    actionBytes[i] ^= actionKey[i % actionKey.length];
                                }
                                // Builds an intent whose action comes from the XORed bytes and
                                // whose data is the parsed URI; a failure to start it is printed
                                // and otherwise ignored.
                                Intent intent = new Intent(new String(actionBytes, StandardCharsets.UTF_8), ab);
                                activity.startActivity(intent);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    // Reloads unless the entry was both enabled and shown; a null entry skips this
                    // step too.
                    if (!isADShowed) {
                        appOpenController.load(activity);
                    }
                }
                break;
            }
            case 1: {
                AppOpenController appOpenController1 = (AppOpenController) target;
                Activity activity1 = (Activity) argument;
                // Obfuscated string, decoded and discarded.
                byte[] discardedBytes = {4, 93, 73, -20, -123, 86, -87, -62, 19, 69, 73, -15, -64, 21, -89, -34, 4,
                        90, 7};
                byte[] discardedKey = {103, 49, 38, -97, -32, 118, -53, -73};
                for (int i = 0; i < discardedBytes.length; i++) {
                    discardedBytes[i] ^= discardedKey[i % discardedKey.length];
                }
                new String(discardedBytes, StandardCharsets.UTF_8);
                // Starts a load only when the controller reports nothing loaded, so repeated
                // clicks do not restart loading.
                if (!appOpenController1.isLoaded()) {
                    appOpenController1.load(activity1);
                }
                break;
            }
            // Every code other than 0 and 1 falls through to here.
            default:
                com.applovin.impl.v0.b((com.applovin.impl.v0) target, (Uri) argument, dialog, position);
                break;
        }

    }
}
