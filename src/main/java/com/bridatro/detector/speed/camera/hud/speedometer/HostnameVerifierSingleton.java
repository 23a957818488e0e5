/*
 * Adapts the platform's default HTTPS hostname verifier to the Conscrypt verifier interface. The
 * certificate array is not consulted; only the hostname and the session are passed on.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.conscrypt.ConscryptHostnameVerifier;

public final class HostnameVerifierSingleton implements ConscryptHostnameVerifier {
    public static final HostnameVerifierSingleton INSTANCE = new HostnameVerifierSingleton();

    @Override
    public boolean verify(X509Certificate[] certs, String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
