/*
 * Locates separators in a character sequence for the iterator base class in one of two modes. When
 * mode is 0, separator is a character predicate and each separator is a single matching character.
 * For any other mode, separator wraps a regex Matcher. Both lookups return -1 when no separator is
 * left.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.regex.Matcher;

public final class DelimiterSplitIterator extends bd7 {
    public final Object separator;
    public final int mode;


    public DelimiterSplitIterator(LogSink logSink, CharSequence charSequence, Object separator, int mode) {
        super(logSink, charSequence);
        this.mode = mode;
        this.separator = separator;

    }
    @Override
    public final int separatorEnd(int index) {
        // In mode 0 a separator is always exactly one character, so it ends one position after it
        // starts.
        switch (this.mode) {
            case 0: {
                return index + 1;
            }
        }
        // In regex mode the end comes from the matcher's last match. This call is only meaningful
        // after separatorStart has returned a match for the same position.
        return ((Matcher)((k43)this.separator).b).end();
    }

    @Override
    public final int separatorStart(int index) {
        switch (this.mode) {
            case 0: {
                CharSequence charSequence = this.c;
                int length = charSequence.length();
                rl1.a0(index, length);
                // Linear scan. For example, with text "a,b" and a comma predicate, a call from
                // index 0 returns 1 and separatorEnd(1) then gives 2.
                while (index < length) {
                    if (((lc7)this.separator).b(charSequence.charAt(index))) {
                        return index;
                    }
                    ++index;
                }
                return -1;
            }
        }
        Matcher matcher = (Matcher)((k43)this.separator).b;
        if (matcher.find(index)) {
            return matcher.start();
        }
        return -1;
    }
}
