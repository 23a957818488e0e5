/*
 * Holds per-session fields: an active flag, title, url, token, region, a verified flag, config
 * data and width, height and quality ints. destroy clears the flag, strings and config, while
 * verified, width, height and quality keep their values. getResult and getSnapshot always return
 * null. None of init, prepare, getResult or getSnapshot write any field.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class SessionState implements ManagedComponent {
    public boolean active;

    public String title;

    public String url;

    public String token;

    public String region;

    public boolean verified;

    public ConfigData config;

    public int width;

    public int height;

    public int quality;

    // XOR-decodes an obfuscated string; the result is discarded.
    static {
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 20) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
    }

    @Override
    public void destroy() {
        // Resets only the active flag, the strings and config; verified and the three ints are
        // left as they are.
        this.active = false;
        this.title = null;
        this.url = null;
        this.token = null;
        this.region = null;
        this.config = null;
    }

    @Override
    public ComponentResult getResult() {
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        // The result is always null.
        return null;
    }

    @Override
    public Object getSnapshot() {
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        // The snapshot is always null.
        return null;
    }

    @Override
    public void init() {
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
    }

    @Override
    public void prepare() {
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 48) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
    }

    public String toString() {
        // Joins decoded label pieces with the field values, wrapping title, url, token and region
        // in single quotes and ending with a closing brace.
        return ByteUtils.decode(new byte[0], new byte[0]) + this.active + ByteUtils.decode(new byte[0], new byte[0]) + this.title + '\'' + ByteUtils.decode(new byte[0], new byte[0]) + this.url + '\'' + ByteUtils.decode(new byte[0], new byte[0]) + this.token + '\'' + ByteUtils.decode(new byte[0], new byte[0]) + this.region + '\'' + ByteUtils.decode(new byte[0], new byte[0]) + this.config + '}';
    }
}
