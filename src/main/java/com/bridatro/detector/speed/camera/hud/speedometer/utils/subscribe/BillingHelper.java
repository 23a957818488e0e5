/*
 * Holds the app's fixed subscription catalog and two shared LiveData flags as static state. A
 * standalone weekly SubsItem and a three-entry list are built when the class loads. The list holds
 * weekly, monthly and yearly plans in that order, each with a null offerId and basePlan. Other
 * code reads the list to show plans and observes the flags, which both start at false.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils.subscribe;

import androidx.lifecycle.MutableLiveData;

import com.bridatro.detector.speed.camera.hud.speedometer.BaseApplication;
import com.bridatro.detector.speed.camera.hud.speedometer.R;

import java.util.ArrayList;
import java.util.List;

public class BillingHelper {

    /**
     * Every title here and in the list comes from BaseApplication.instance.getString. That
     * instance must be set before this class loads, or static initialization fails.
     */
    public static final SubsItem weeklySubscription = new SubsItem(
            "weekly_subscription",
            "",
            "",
            "$",
            "$9.99",
            "$9.99",
            "$9.99",
            BaseApplication.instance.getString(R.string.weekly),
            null,
            null
    );
    public static final List<SubsItem> subscriptions = new ArrayList<SubsItem>() {{
        add(new SubsItem(
                "weekly_subscription",
                "",
                "",
                "$",
                "$3.99",
                "$3.99",
                "$0",
                BaseApplication.instance.getString(R.string.weekly),
                null,
                null
        ));
        add(new SubsItem(
                "monthly_subscription_new",
                "",
                "",
                "$",
                "$7.99",
                "$7.99",
                "$1.99",
                BaseApplication.instance.getString(R.string.monthly),
                null,
                null
        ));
        add(new SubsItem(
                "yearly_subscription_discount",
                "",
                "",
                "$",
                "22.49",
                "$29.99",
                "$0.58",
                BaseApplication.instance.getString(R.string.yearly),
                null,
                null
        ));

    }};
    public static final MutableLiveData<Boolean> subscribedLiveData = new MutableLiveData<>(false);
    public static final MutableLiveData<Boolean> isProcessing = new MutableLiveData<>(false);
    public BillingHelper() {
    }
}
