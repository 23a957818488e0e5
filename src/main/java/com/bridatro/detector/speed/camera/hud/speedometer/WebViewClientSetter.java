/*
 * Installs a delegating WebViewClient on its WebView and keeps the client already there as its
 * delegate. Mode 0 does the work inline under the client's lock. Any other mode posts a mode 0
 * instance to the client's executor, so the work runs wherever that executor runs it. The current
 * client is read directly on API 26 and later, or through a compatibility accessor where
 * supported; otherwise the run gives up.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewClientSetter implements Runnable {
    public final int mode;
    public final DelegatingWebViewClient client;

    public WebViewClientSetter(DelegatingWebViewClient client, int i) {
        super();
        this.mode = i;
        this.client = client;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        DelegatingWebViewClient client = this.client;
        switch (mode) {
            case 0: {
                synchronized (client.lock) {
                    WebView webView = client.webView;
                    // A null WebView leaves nothing to install, so the run ends.
                    if (webView != null) {
                        WebViewClient webViewClient0;
                        try {
                            AdUtilities utilities = AdServices.INSTANCE.utilities;
                            if (Build.VERSION.SDK_INT >= 26) {
                                webViewClient0 = webView.getWebViewClient();
                            } else if (WebViewFeatures.isSupported("GET_WEB_VIEW_CLIENT")) {
                                try {
                                    webViewClient0 = WebViewAccess.getClient(webView);
                                }
                                catch(RuntimeException runtimeException0) {
                                    // A failure in the compatibility accessor is reported and ends
                                    // the run without changing the client.
                                    AdServices.INSTANCE.errorReporter.report("AdUtil.getWebViewClient", runtimeException0);
                                    return;
                                }
                            } else {
                                // Reading the current client is not supported here.
                                return;
                            }
                        }
                        catch(IllegalStateException e) {
                            // An IllegalStateException while reading the client also leaves
                            // everything unchanged.
                            return;
                        }
                        // Skipping when this client is already installed stops it from becoming
                        // its own delegate and avoids a repeated install callback.
                        if(webViewClient0 != client) {
                            // A null current client leaves the earlier delegate in place.
                            if(webViewClient0 != null) {
                                client.delegate = webViewClient0;
                            }
                            webView.setWebViewClient(client);
                            client.onClientInstalled();
                        }
                    }
                    return;
                }
            }
            default: {
                client.executor.execute(new WebViewClientSetter(client, 0));
            }
        }
    }
}
