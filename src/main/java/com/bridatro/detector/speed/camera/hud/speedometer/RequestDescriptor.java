/*
 * Pairs a bounds supplier with a continuation and builds a debug string from both.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class RequestDescriptor {
    public final BoundsFunction boundsProvider;
    public final RequestContinuation continuation;

    public RequestDescriptor(BoundsFunction boundsFunction, RequestContinuation requestContinuation) {
        this.boundsProvider = boundsFunction;
        this.continuation = requestContinuation;
    }

    @Override
    public final String toString() {
        RequestContinuation c = this.continuation;
        // The label comes from the continuation's context. When a label is present the result
        // looks like Request@1a2b[load](currentBounds()=..., continuation=...), and without one
        // like Request@1a2b(...).
        CoroutineLabel label = (CoroutineLabel) c.context.get(CoroutineLabel.KEY);
        String name = label != null ? label.name : null;
        StringBuilder sb = new StringBuilder("Request@");
        int hashCode = hashCode();
        RadixChecks.check(16);
        String hex = Integer.toString(hashCode, 16);
        hex.getClass();
        sb.append(hex);
        sb.append(name != null ? StringConcat.concat("[", name, "](") : "(");
        sb.append("currentBounds()=");
        // Bounds are computed again on every toString call, so the text shows the current value.
        sb.append(this.boundsProvider.invoke());
        sb.append(", continuation=");
        sb.append(c);
        sb.append(')');
        return sb.toString();
    }
}
