/*
 * Serves two callbacks for the subscription screen, chosen by kind. Kind 0 renders the screen: it
 * reads the loading controller from the activity and passes it to SubscriptionScreen, together
 * with four callbacks that the composer remembers. Any other kind is the plan-selection callback.
 * The render creates it with kind 1, and it forwards a chosen plan and its text to the controller
 * along with the activity holder.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import com.bridatro.detector.speed.camera.hud.speedometer.activity.SubscriptionActivity;

public final class SubscriptionLambda implements Function2 {
    /**
     * 0 selects the rendering branch; every other value selects the plan-selection branch.
     */
    public final int kind;
    public final SubscriptionActivity activity;

    public SubscriptionLambda(SubscriptionActivity subscriptionActivity, int kind) {
        this.kind = kind;
        this.activity = subscriptionActivity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UnitValue unitValue = UnitValue.INSTANCE;
        SubscriptionActivity subscriptionActivity = this.activity;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                int stability = SubscriptionActivity.STABILITY;
                // When the composer reports that nothing needs recomposing, the group is skipped
                // and the screen is not rebuilt.
                if (!composer.N(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                LoadingController loadingController = (LoadingController) subscriptionActivity.controller.getValue();
                boolean changedForPlan = composer.changed(subscriptionActivity);
                Object onPlanSelected = composer.rememberedValue();
                EmptySentinel empty = ComposerEmptyMarker.EMPTY;
                // Each callback is rebuilt only when the activity instance has changed or nothing
                // has been remembered yet, so later passes reuse the same objects. The four blocks
                // run in a fixed order and each reads the next remembered value, so keep that
                // order stable.
                if (changedForPlan || onPlanSelected == empty) {
                    onPlanSelected = new SubscriptionLambda(subscriptionActivity, 1);
                    composer.updateRememberedValue(onPlanSelected);
                }
                Function2 function2 = (Function2) onPlanSelected;
                boolean changedForFirst = composer.changed(subscriptionActivity);
                Object firstAction = composer.rememberedValue();
                if (changedForFirst || firstAction == empty) {
                    firstAction = new SubscriptionAction(subscriptionActivity, 0);
                    composer.updateRememberedValue(firstAction);
                }
                ZeroArgFunction zeroArgFunction = (ZeroArgFunction) firstAction;
                boolean changedForSecond = composer.changed(subscriptionActivity);
                Object secondAction = composer.rememberedValue();
                if (changedForSecond || secondAction == empty) {
                    secondAction = new SubscriptionAction(subscriptionActivity, 1);
                    composer.updateRememberedValue(secondAction);
                }
                ZeroArgFunction zeroArgFunction2 = (ZeroArgFunction) secondAction;
                boolean changedForResult = composer.changed(subscriptionActivity);
                Object resultAction = composer.rememberedValue();
                if (changedForResult || resultAction == empty) {
                    resultAction = new SubscriptionResultAction(subscriptionActivity, 0);
                    composer.updateRememberedValue(resultAction);
                }
                SubscriptionScreenKt.SubscriptionScreen(loadingController, function2, zeroArgFunction, zeroArgFunction2, (Function1) resultAction, composer, 8);
                return unitValue;
            default:
                NamedValue namedValue = (NamedValue) first;
                String text = (String) second;
                int stabilityFlags = SubscriptionActivity.STABILITY;
                // The getClass() calls throw NullPointerException if the plan or its text is null,
                // before the controller is touched; the toString() result is discarded.
                namedValue.getClass();
                text.getClass();
                namedValue.toString();
                LoadingController loadingController2 = (LoadingController) subscriptionActivity.controller.getValue();
                ActivityHolder activityHolder = subscriptionActivity.activityHolder;
                activityHolder.getClass();
                // Plan selection needs the activity holder, which is null-checked first as well.
                loadingController2.selectPlan(activityHolder, namedValue, text);
                return unitValue;
        }
    }
}
