/*
 * Interface for evaluators that match, resolve and prioritise an EvaluationInput, with a shared
 * default factory.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public interface Evaluator {
    public static final DefaultEvaluatorFactory DEFAULT = new DefaultEvaluatorFactory(5);

    boolean matches(EvaluationInput input);

    Resolution resolve(EvaluationInput input);

    int getPriority(EvaluationInput input);
}
