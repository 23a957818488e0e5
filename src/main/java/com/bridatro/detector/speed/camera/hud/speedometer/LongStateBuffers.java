/*
 * Holds three long arrays that the code treats as ten-element state, with a copy helper and a
 * conditional copy from another instance.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.Arrays;

public class LongStateBuffers {
    public final long[] firstState;
    public final long[] secondState;
    public final long[] thirdState;

    public LongStateBuffers(long[] first, long[] second, long[] third) {
        this.firstState = first;
        this.secondState = second;
        this.thirdState = third;
    }

    /**
     * Copies exactly the first ten values; if either array is shorter than ten, System.arraycopy
     * throws IndexOutOfBoundsException.
     */
    public void copyTenLongs(long[] destination, long[] source) {
        System.arraycopy(source, 0, destination, 0, 10);
    }

    public final void copyStateFrom(LongStateBuffers other, int flag) {
        ScopeProvider.conditionalCopy(this.firstState, other.firstState, flag);
        ScopeProvider.conditionalCopy(this.secondState, other.secondState, flag);
        ScopeProvider.conditionalCopy(this.thirdState, other.thirdState, flag);
    }

    /**
     * Starts from copies of NumberUtils.DEFAULT_STATE, so changing this instance never alters the
     * shared defaults.
     */
    public LongStateBuffers() {
        LongStateBuffers defaults = NumberUtils.DEFAULT_STATE;
        this.firstState = Arrays.copyOf(defaults.firstState, 10);
        this.secondState = Arrays.copyOf(defaults.secondState, 10);
        this.thirdState = Arrays.copyOf(defaults.thirdState, 10);
    }
}
