/*
 * Decrypts AES/CBC/PKCS5Padding data. decrypt turns the string into bytes with
 * PrefsStore.decodeBytes, splits off a leading 16-byte IV and runs one shared Cipher, which
 * getCipher creates lazily. Every caught failure reaches the caller as DecryptException.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesDecryptor {
    public static final Charset UTF8;
    /**
     * Shared by all decrypt calls. A Cipher keeps state from init to doFinal, so it is used only
     * while holding cipherLock.
     */
    public static Cipher cipher;
    public static final Object cipherInitLock;
    public static final Object cipherLock;

    static {
        Charset charset = StandardCharsets.UTF_8;
        UTF8 = charset;
        cipherLock = new Object();
        cipherInitLock = new Object();
    }

    public static byte[] decrypt(String encryptedBase64Data, byte[] key) throws DecryptException {
        int length = key.length;
        try {
            byte[] decodedData = PrefsStore.decodeBytes(encryptedBase64Data, false);
            int length2 = decodedData.length;
            // With 16 bytes or fewer there is no ciphertext after the IV. 17 bytes pass this check
            // but then fail in doFinal with a bad block size, which is wrapped below.
            if (length2 <= 16) {
                throw new DecryptException();
            }

            ByteBuffer buffer = ByteBuffer.allocate(length2);
            buffer.put(decodedData);
            ((Buffer) buffer).flip();

            // The first 16 bytes hold the IV, the rest is the ciphertext.
            byte[] iv = new byte[16];
            byte[] encryptedData = new byte[length2 - 16];

            // Reads in order from position 0, so a 48-byte input yields a 16-byte IV and 32 bytes
            // of ciphertext.
            buffer.get(iv);
            buffer.get(encryptedData);

            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");

            // One lock spans init and doFinal, so no other thread can re-initialize the shared
            // Cipher between them. Mode 2 is Cipher.DECRYPT_MODE.
            synchronized (cipherLock) {
                Cipher cipherInstance = getCipher();
                cipherInstance.init(2, keySpec, new IvParameterSpec(iv));
                return getCipher().doFinal(encryptedData);
            }
        } catch (NoSuchAlgorithmException | InvalidKeyException | IllegalBlockSizeException |
                 NoSuchPaddingException | BadPaddingException | InvalidAlgorithmParameterException |
                 IllegalArgumentException e) {
            throw new DecryptException(e);
        }
    }

    public static final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher aesCipher;
        synchronized (cipherInitLock) {
            aesCipher = cipher;
            // If getInstance throws, cipher stays null and the next call tries again.
            if (aesCipher == null) {
                aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher = aesCipher;
            }
        }
        return aesCipher;
    }
}
