/*
 * Decrypts data with a key derived from a key string: digestKey hashes the string and keeps 16
 * bytes as Base64, buildKeySpec decodes that back into a SecretKeySpec, and createDecryptCipher
 * and decryptString build a Cipher in decrypt mode from it. decodeEncryptedBitmap streams an
 * encrypted image file through such a cipher twice, once to read its bounds and once to decode at
 * a power-of-two sample size. Algorithm names are rebuilt at run time by XOR against a repeating
 * mask instead of appearing as literals.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public abstract class CipherHelper {
    /**
     * Computed once at class load from the app's package name.
     */
    public static final String packageToken;

    static {
        packageToken = Strings.transform(MapStyle.instance.getPackageName());
    }

    public static String digestKey(String key) throws NoSuchAlgorithmException {
        // Unmask the digest algorithm name
        byte[] name = {};
        byte[] maskWithPrefix = {};
        int prefixIndex = 0;
        int maskIndex = 0;
        while (prefixIndex < 7) {
            if (maskIndex >= 8) {
                maskIndex = 0;
            }
            name[prefixIndex] = (byte) (name[prefixIndex] ^ maskWithPrefix[maskIndex]);
            prefixIndex++;
            maskIndex++;
        }
        // Arrays.copyOf keeps the first 16 digest bytes, padding with zeros if the digest is
        // shorter, so the key is 16 bytes long; Base64 flag 1 is NO_PADDING, so the string has no
        // trailing '='.
        byte[] digest = Arrays.copyOf(MessageDigest.getInstance(new String(name, StandardCharsets.UTF_8)).digest(key.getBytes(StandardCharsets.UTF_8)), 16);
        return Base64.encodeToString(digest, 1);
    }

    public static SecretKeySpec buildKeySpec(String keyStr) {
        // Decoded with the same NO_PADDING flag digestKey encodes with, so the round trip gives
        // back the 16 key bytes.
        byte[] key = Base64.decode(keyStr, 1);
        int keySize = key.length;
        // Unmask the key algorithm name
        byte[] salt = {};
        byte[] maskWithPrefix = {};
        int prefixIndex = 0;
        int maskIndex = 0;
        while (prefixIndex < salt.length) {
            // The mask index wraps to 0 at the mask's end, so a mask shorter than the name repeats
            // over it.
            if (maskIndex >= maskWithPrefix.length) {
                maskIndex = 0;
            }
            salt[prefixIndex] = (byte) (salt[prefixIndex] ^ maskWithPrefix[maskIndex]);
            prefixIndex++;
            maskIndex++;
        }
        String alg = new String(salt, StandardCharsets.UTF_8);
        // The whole decoded array is used as key material.
        return new SecretKeySpec(key, 0, keySize, alg);
    }

    public static Cipher createDecryptCipher(String keyStr) {
        Cipher cipher = null;
        try {
            String digestKey = digestKey(keyStr);
            SecretKeySpec secretKeySpec = buildKeySpec(digestKey);
            // Unmask the cipher transformation name
            byte[] name = {};
            byte[] maskWithPrefix = {};
            int prefixIndex = 0;
            int maskIndex = 0;
            while (prefixIndex < 3) {
                if (maskIndex >= 8) {
                    maskIndex = 0;
                }
                name[prefixIndex] = (byte) (name[prefixIndex] ^ maskWithPrefix[maskIndex]);
                prefixIndex++;
                maskIndex++;
            }
            String alg = new String(name, StandardCharsets.UTF_8);
            cipher = Cipher.getInstance(alg);
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKeySpec);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e2) {
            e2.printStackTrace();
        } catch (InvalidKeyException e3) {
            e3.printStackTrace();
        } catch (Exception e4) {
            ErrorReporter.report(e4);
            return null;
        }
        return cipher;
    }

    public static Bitmap decodeEncryptedBitmap(File filePath, String keyStr, int reqWidth, int reqHeight) {
        Cipher decryptCipher = createDecryptCipher(keyStr);
        CipherInputStream cStream = null;
        InputStream fStream = null;
        Bitmap data;
        try {
            fStream = new FileInputStream(filePath);
            cStream = new CipherInputStream(fStream, decryptCipher);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inJustDecodeBounds makes this pass fill only outWidth and outHeight without
            // allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(cStream, null, options);
            // Closing the cipher stream also closes the file stream it wraps, so both references
            // are cleared before the file is opened again.
            cStream.close();
            cStream = null;
            fStream = null;
            // The bounds pass consumed the stream, so the file is read again with a fresh cipher
            fStream = new FileInputStream(filePath);
            Cipher decryptCipher2 = createDecryptCipher(keyStr);
            cStream = new CipherInputStream(fStream, decryptCipher2);
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            int inSampleSize = 1;
            // inSampleSize doubles while halving once more still leaves both sides at least the
            // requested size; for 4000x3000 with 1000x700 requested, 2 gives 2000x1500 and 4 gives
            // 1000x750, but 8 would give 500x375, so 4 is used. Non-positive requests or unknown
            // bounds keep 1.
            if (reqWidth > 0 && reqHeight > 0 && options.outWidth > 0 && options.outHeight > 0) {
                while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
                    inSampleSize *= 2;
                }
            }
            bitmapOptions.inSampleSize = inSampleSize;
            data = BitmapFactory.decodeStream(cStream, null, bitmapOptions);
        } catch (Exception e6) {
            e6.printStackTrace();
            if (cStream != null) {
                try {
                    cStream.close();
                } catch (IOException e7) {
                    e7.printStackTrace();
                }
            } else if (fStream != null) {
                try {
                    fStream.close();
                } catch (IOException e8) {
                    e8.printStackTrace();
                }
            }
            return null;
        } catch (Throwable th4) {
            if (cStream != null) {
                try {
                    cStream.close();
                } catch (IOException e9) {
                    e9.printStackTrace();
                }
            } else if (fStream != null) {
                try {
                    fStream.close();
                } catch (IOException e10) {
                    e10.printStackTrace();
                }
            }
            throw th4;
        }
        try {
            // On success the stream is closed after decoding; data can still be null if
            // BitmapFactory could not decode the stream.
            cStream.close();
        } catch (IOException e4) {
            e4.printStackTrace();
        }
        return data;
    }

    public static String decryptString(String encryptedData, String keyStr) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String digestKey = digestKey(keyStr);
        SecretKeySpec secretKeySpec = buildKeySpec(digestKey);
        // Unmask the cipher transformation name
        byte[] name = {};
        byte[] maskWithPrefix = {};
        int prefixIndex = 0;
        int maskIndex = 0;
        while (prefixIndex < 3) {
            if (maskIndex >= 8) {
                maskIndex = 0;
            }
            name[prefixIndex] = (byte) (name[prefixIndex] ^ maskWithPrefix[maskIndex]);
            prefixIndex++;
            maskIndex++;
        }
        String alg = new String(name, StandardCharsets.UTF_8);
        Cipher c = Cipher.getInstance(alg);
        c.init(2, secretKeySpec);
        // The input is Base64 with NO_PADDING and is decrypted in a single doFinal call; padding
        // and block-size failures propagate to the caller as declared.
        byte[] data = c.doFinal(Base64.decode(encryptedData, 1));
        // The plaintext is decoded with the platform default charset, unlike the explicit UTF-8
        // used for the key.
        return new String(data);
    }
}
