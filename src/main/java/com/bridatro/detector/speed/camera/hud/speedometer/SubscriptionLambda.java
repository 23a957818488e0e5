/*
 * Serves two callbacks for the subscription screen, chosen by kind. Kind 0 renders the screen: it
 * reads the loading controller from the activity and passes it to SubscriptionScreen, together
 * with four callbacks that the composer remembers. Any other kind is the plan-selection callback.
 * The render creates it with kind 1, and it forwards a chosen plan and its text to the controller
 * along with the activity holder.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import androidx.compose.runtime.Composer;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.SubscriptionActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.SubscriptionActivityKt;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.subscribe.SubsItem;
import com.bridatro.detector.speed.camera.hud.speedometer.vm.SubsVM;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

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
        Unit unitValue = Unit.INSTANCE;
        SubscriptionActivity subscriptionActivity = this.activity;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                int stability = SubscriptionActivity.$stable;
                // When the composer reports that nothing needs recomposing, the group is skipped
                // and the screen is not rebuilt.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                SubsVM loadingController = subscriptionActivity.vm;
                boolean changedForPlan = composer.changed(subscriptionActivity);
                Object onPlanSelected = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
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
                Function0 zeroArgFunction = (Function0) firstAction;
                boolean changedForSecond = composer.changed(subscriptionActivity);
                Object secondAction = composer.rememberedValue();
                if (changedForSecond || secondAction == empty) {
                    secondAction = new SubscriptionAction(subscriptionActivity, 1);
                    composer.updateRememberedValue(secondAction);
                }
                Function0 zeroArgFunction2 = (Function0) secondAction;
                boolean changedForResult = composer.changed(subscriptionActivity);
                Object resultAction = composer.rememberedValue();
                if (changedForResult || resultAction == empty) {
                    resultAction = new SubscriptionResultAction(subscriptionActivity, 0);
                    composer.updateRememberedValue(resultAction);
                }
                SubscriptionActivityKt.SubscriptionScreen(loadingController, function2, zeroArgFunction, zeroArgFunction2, (Function1) resultAction, composer, 8);
                return unitValue;
            default:
                SubsItem namedValue = (SubsItem) first;
                // The screen hands over whether the trial is on; the text is the source the activity was opened from.
                String text = (Boolean) second ? "from_subscription_page_weekly_trial" : subscriptionActivity.from;
                int stabilityFlags = SubscriptionActivity.$stable;
                // The plan is null until the products are loaded; the controller answers that case itself.
                text.getClass();
                SubsVM loadingController2 = subscriptionActivity.vm;
                SubscriptionActivity activityHolder = subscriptionActivity;
                activityHolder.getClass();
                // Plan selection needs the activity holder, which is null-checked first as well.
                loadingController2.subscribe(activityHolder, namedValue, text);
                return unitValue;
        }
    }
}
