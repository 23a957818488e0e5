/*
 * Holds one EvaluationInput, set at construction and never reassigned afterwards.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class AdRequestHolder2 {

    public final EvaluationInput input;

    public AdRequestHolder2(EvaluationInput evaluationInput) {
        this.input = evaluationInput;
    }
}
