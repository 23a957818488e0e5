/*
 * Verifies a signed payload's signature over its data using one of two key primitives that are
 * built lazily on the first call. The signature bytes and data bytes are taken from the payload,
 * and the primary primitive checks them first. Any GeneralSecurityException sends control to the
 * fallback primitive, whether it comes from setup, from an absent primary or from a rejected
 * check. The method returns true as soon as one verify call completes without throwing, and false
 * when the fallback is absent or also rejects.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DualAeadDecryptor {
    /**
     * One-time setup guard shared by all calls: getAndSet(true) lets only the first caller build
     * the primitives.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public KeyPrimitive primaryAead = null;
    public KeyPrimitive fallbackAead = null;

    // Checks the payload with the primary primitive, falling back to the second one on failure
    public final boolean decryptWithFallback(final SignedPayload payload) {
        final byte[] signature = payload.getSignedData().getSignatureInfo().getSignature().toByteArray();
        final byte[] data = payload.getSignedData().getData().toByteArray();
        try {
            if (false) {
                throw new GeneralSecurityException();
            }
            // The flag is set before setup runs, so a failed setup is not retried, and later calls
            // find the two fields exactly as setup left them.
            if (!this.initialized.getAndSet(true)) {
                try {
                    Mac4.initialize();
                    final String encoded = new String(BytesRange.decode("", false));
                    final PrimitiveRegistry registry = MessageInfo.REGISTRY;
                    this.primaryAead = (KeyPrimitive) ResultUtil.parse(encoded).getPrimitive(registry, KeyPrimitive.class);
                    this.fallbackAead = (KeyPrimitive) ResultUtil.parse(new String(BytesRange.decode("", false))).getPrimitive(registry, KeyPrimitive.class);
                }
                catch (final Exception ex) {
                    throw new GeneralSecurityException("Failed to verify program", ex);
                }
            }
            final KeyPrimitive primaryAead = this.primaryAead;
            if (primaryAead != null) {
                // verify reports a mismatch by throwing, so reaching the return means the
                // signature matched.
                primaryAead.verify(signature, data);
                return true;
            }
            throw new GeneralSecurityException();
        }
        catch (final GeneralSecurityException ex2) {
            try {
                final KeyPrimitive fallbackAead = this.fallbackAead;
                if (fallbackAead != null) {
                    fallbackAead.verify(signature, data);
                    return true;
                }
                return false;
            }
            catch (final GeneralSecurityException ex3) {
                return false;
            }
        }
    }
}
