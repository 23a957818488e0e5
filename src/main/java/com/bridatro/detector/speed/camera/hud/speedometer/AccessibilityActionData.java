/*
 * Immutable value that pairs a label with an accessibility action type; equals compares both
 * fields through i24.d, and hashCode and toString combine the same two fields.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class AccessibilityActionData {
    public final AccessibilityActionType action;
    public final String label;

    public AccessibilityActionData(String label, AccessibilityActionType action) {
        this.label = label;
        this.action = action;
    }

    @Override 
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityActionData)) {
            return false;
        }
        AccessibilityActionData accessibilityActionData = (AccessibilityActionData) obj;
        if (!i24.d(this.label, accessibilityActionData.label) || !i24.d(this.action, accessibilityActionData.action)) {
            return false;
        }
        return true;
    }

    @Override 
    public int hashCode() {
        String label = this.label;
        // A null field adds 0, so a null label leaves only the action's hash, and both null give
        // 0; e.g. label hash 2 with action hash 5 gives 2 * 31 + 5 = 67.
        int hashCode = (label != null ? label.hashCode() : 0) * 31;
        AccessibilityActionType accessibilityActionType = this.action;
        return hashCode + (accessibilityActionType != null ? accessibilityActionType.hashCode() : 0);
    }

    @Override 
    public String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
