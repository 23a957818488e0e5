/*
 * Callback for a message posted from a WebView page, giving the message, its source Uri, whether
 * it came from the main frame and a proxy for replying.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.net.Uri;
import android.webkit.WebView;

public interface WebMessageListener {
    void onPostMessage(WebView webView, PostedMessage message, Uri uri, boolean isMainFrame, MessageReplyProxy replyProxy);
}
