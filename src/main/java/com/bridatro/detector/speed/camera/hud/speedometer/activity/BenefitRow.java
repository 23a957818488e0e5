/*
 * Immutable row of a pro-versus-basic comparison: a label and whether each tier has the feature.
 * Two rows are equal when all three fields match, and the hash code is computed from the same
 * fields.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import com.bridatro.detector.speed.camera.hud.speedometer.Checks;

final class BenefitRow {

    public final String label;

    public final boolean proHasFeature;

    public final boolean basicHasFeature;

    /**
     * proHasFeature is always set to true here, so only basicHasFeature varies between rows.
     */
    public BenefitRow(String label, boolean basicHasFeature) {
        Checks.checkNotNullParameter(label, "label");
        this.label = label;
        this.proHasFeature = true;
        this.basicHasFeature = basicHasFeature;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BenefitRow)) {
            return false;
        } else {
            BenefitRow benefitRow = (BenefitRow) other;
            // Labels are compared through Checks.areEqual, then the two flags are compared in
            // declaration order.
            if (!Checks.areEqual(this.label, benefitRow.label)) {
                return false;
            }
            if (this.proHasFeature != benefitRow.proHasFeature) {
                return false;
            }
            if (this.basicHasFeature != benefitRow.basicHasFeature) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        String label = this.label;
        boolean proHasFeature = this.proHasFeature;
        boolean basicHasFeature = this.basicHasFeature;
        // 1231 and 1237 are the standard Boolean hash values for true and false. The fields are
        // combined as ((label*31 + pro)*31) + basic. For label "A" (hash 65), pro true and basic
        // false: 65*31 + 1231 = 3246, then 3246*31 = 100626, plus 1237 gives 101863.
        return (basicHasFeature ? 1231 : 1237) + ((((label.hashCode() * 31) + (proHasFeature ? 1231 : 1237)) * 31));
    }

    @Override
    public final String toString() {
        String label = this.label;
        boolean proHasFeature = this.proHasFeature;
        boolean basicHasFeature = this.basicHasFeature;
        // Produces text such as BenefitRow(label=X, proHasFeature=true, basicHasFeature=false).
        StringBuilder sb = new StringBuilder("BenefitRow(label=");
        sb.append(label);
        sb.append(", proHasFeature=");
        sb.append(proHasFeature);
        sb.append(", basicHasFeature=");
        sb.append(basicHasFeature);
        sb.append(")");
        return sb.toString();
    }

}
