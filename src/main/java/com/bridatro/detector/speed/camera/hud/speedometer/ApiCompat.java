/*
 * Static helpers that call newer platform APIs for edge effects, display cutouts, notification
 * actions and view translation. The edge-effect helpers catch Throwable and fall back to an older
 * call or a zero result. The two translation helpers look up semantics nodes by id through
 * holder.f(). They either build one ViewTranslationRequest per node that has text, or hand each
 * translated text back to the node's registered action.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.app.Notification;
import android.content.Context;
import android.graphics.Path;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import java.util.List;
import java.util.function.Consumer;

public abstract class ApiCompat {
    /**
     * The two-argument constructor with a null AttributeSet is tried first. If it throws, for
     * example on a platform that lacks it, the one-argument constructor is used instead.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable unused) {
            return new EdgeEffect(context);
        }
    }

    public static void setAuthRequired(Notification.Action.Builder builder, boolean required) {
        builder.setAuthenticationRequired(required);
    }

    /**
     * Any failure of getDistance reports 0, which callers cannot tell apart from an edge effect
     * that really is at rest.
     */
    public static float distance(EdgeEffect edgeEffect) {
        try {
           return edgeEffect.getDistance();
        } catch (Throwable unused) {
            return 0.0f;
        }
    }
    /**
     * onPullDistance returns how much of the pull was consumed. The fallback still applies the
     * pull through onPull but reports 0 consumed.
     */
    public static float pullEdge(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable unused) {
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }
    public static Path cutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }
    public static boolean isAuthRequired(Notification.Action action) {
        return action.isAuthenticationRequired();
    }
    /**
     * Each id is narrowed to int for the node lookup. Ids with no node, no semantics node or no
     * text value produce no request, so the consumer may receive fewer requests than there are
     * ids.
     */
    public static void sendTranslationRequests(be holder, long[] ruleId, Consumer consumer) {
        for (long l : ruleId) {
            bb3 node = (bb3) holder.f().b((int)l);
            if (node == null) {
                continue;
            }
            za3 semanticsNode = node.a;
            if (semanticsNode == null) {
                continue;
            }
            ViewTranslationRequest.Builder builder =
                    new ViewTranslationRequest.Builder(holder.a.getAutofillId(), semanticsNode.g);
            // The node's text is a list of entries. They are joined with a newline separator into
            // one string and sent as the request's text value.
            List text = (List) semanticsNode.d.a.g(db3.y);
            if (text == null) {
                continue;
            }
            ViewTranslationRequest request =
                    builder
                            .setValue("android:text", TranslationRequestValue.forText(
                                    new kh(xw1.a(text, "\n", null, 62))))
                            .build();
            consumer.accept(request);
        }
    }
    /**
     * Walks the response array by index and uses each key both to fetch the response and to find
     * the node. A missing response, value, text, node, action or callback skips only that entry.
     */
    public static void applyTranslationResponses(be holder, LongSparseArray longSparseArray) {
        int size = longSparseArray.size();
        for (int i = 0; i < size; ++i) {
            long l = longSparseArray.keyAt(i);
            ViewTranslationResponse response = (ViewTranslationResponse)longSparseArray.get(l);
            if (response == null) {
                continue;
            }
            TranslationResponseValue value = nc.k(response);
            if (value == null) {
                continue;
            }
            CharSequence charSequence = value.getText();
            if (charSequence == null) {
                continue;
            }
            bb3 node = (bb3)holder.f().b((int)l);
            if (node == null) {
                continue;
            }
            za3 semanticsNode = node.a;
            if(semanticsNode == null){
                continue;
            }
            va3 config = semanticsNode.d;
            // The translated text is handed to the action stored in the node's config under ua3.k,
            // wrapped in kh the same way request text is.
            gb3 key = ua3.k;
            Object obj = config.a.g(key);
            if(obj==null){
                obj = null;
            }
            p2 action = (p2)obj;
            if(action==null){
                continue;
            }
            m51 callback = (m51)action.b;
            if(callback==null){
                continue;
            }
            Boolean handled = (Boolean)callback.invoke(new kh(charSequence.toString()));

        }
    }

}
