/*
 * Hands out a ConscryptSocketAdapter for sockets Conscrypt owns. The ConscryptSupport.available
 * flag is checked first, so Conscrypt.isConscrypt is called only when that flag is set.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketProvider implements SocketAdapterFactory {
    @Override
    public final SocketAdapter create(SSLSocket sslSocket) {
        return new ConscryptSocketAdapter();
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        if (!ConscryptSupport.available) return false;
        return Conscrypt.isConscrypt(sslSocket);
    }
}
