/*
 * Holds shared Charset constants; a static block looks up several standard charsets by name when
 * the class loads and keeps UTF-8, UTF-16BE and ISO-8859-1.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.nio.charset.Charset;

public abstract class CharsetConstants {

    /**
     * Volatile, so a value written on one thread is seen by readers on others.
     */
    public static volatile Charset cachedPrimary;

    public static volatile Charset cachedSecondary;

    public static final Charset UTF_8;

    public static final Charset UTF_16BE;

    public static final Charset ISO_8859_1;

    static {
        // Every Java platform must support all six of these names, so forName succeeds here.
        UTF_8 = Charset.forName("UTF-8");
        // looked up as well, though not kept
        Charset.forName("UTF-16");
        UTF_16BE = Charset.forName("UTF-16BE");
        Charset.forName("UTF-16LE");
        Charset.forName("US-ASCII");
        ISO_8859_1 = Charset.forName("ISO-8859-1");
    }
}
