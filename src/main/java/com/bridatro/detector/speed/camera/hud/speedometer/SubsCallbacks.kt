package com.bridatro.detector.speed.camera.hud.speedometer

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.bridatro.detector.speed.camera.hud.speedometer.activity.SubscriptionScreenRestoreDisposable
import com.bridatro.detector.speed.camera.hud.speedometer.utils.EventBusMapUtil
import com.bridatro.detector.speed.camera.hud.speedometer.utils.subscribe.SubsItem
import com.bridatro.detector.speed.camera.hud.speedometer.vm.SubsVM
import org.greenrobot.eventbus.EventBus

/**
 * The subscription view model's callbacks. Built with a view model, it takes a product query's
 * answer into the view model's product list. Built with kind 6, it observes that list for the
 * retain offer on back: the offer is marked shown for today and the screen closes.
 */
open class ActionCallback private constructor(
    private val vm: SubsVM?,
    @JvmField val activity: AppCompatActivity,
    private val kind: Int
) : Observer<MutableCollection<SubsItem>?> {
    constructor(activity: AppCompatActivity, kind: Int) : this(null, activity, kind)
    constructor(vm: SubsVM, activity: AppCompatActivity) : this(vm, activity, 0)

    open fun invoke(items: MutableCollection<SubsItem>) {
        vm?.purchasesLiveData?.postValue(items)
    }

    override fun onChanged(value: MutableCollection<SubsItem>?) {
        if (kind == 6 && value != null) {
            activity.getSharedPreferences(activity.packageName + ".billing", Context.MODE_PRIVATE).edit()
                .putLong("PREF_LAST_SHOWN_RETAIN_TIME", System.currentTimeMillis()).apply()
            activity.finish()
        }
    }
}

/** After a purchase: logs the success for its source and tells the other screens ("refreshVIP"). */
class SubscribeCallback(
    private val context: AppCompatActivity,
    private val vm: SubsVM,
    private val item: SubsItem,
    private val from: String
) {
    fun invoke() {
        Analytics.logEvent("subscribe_success", from)
        EventBus.getDefault().post(EventBusMapUtil.createMap("refreshVIP", "refresh"))
    }
}

/** Keeps the number of products known. */
class ProductStateMapper(
    private val kind: Int,
    private val vm: SubsVM,
    private val target: MediatorLiveData<Any?>
) : Observer<MutableCollection<SubsItem>?> {
    override fun onChanged(value: MutableCollection<SubsItem>?) {
        target.value = value?.size ?: 0
    }
}

/**
 * Maps the product list for the screens: 0 the load status (1 loaded, 0 not), 1 the yearly offer,
 * 2 the weekly price, 3 the weekly trial price (null when no trial is offered).
 */
class SubsLiveDataMapper(
    private val target: MediatorLiveData<*>,
    private val kind: Int
) : Observer<MutableCollection<SubsItem>?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: MutableCollection<SubsItem>?) {
        val weekly = value?.firstOrNull { it.id == "weekly_subscription" }
        val mapped: Any? = when (kind) {
            0 -> if (value.isNullOrEmpty()) 0 else 1
            1 -> value?.firstOrNull { it.id == "yearly_subscription_discount" }
            2 -> weekly?.originPrice
            else -> if (weekly != null && weekly.hasDiscount()) weekly.discountPrice else null
        }
        (target as MediatorLiveData<Any?>).value = mapped
    }
}

/** Calls the close action once the close button is shown. */
class CloseClickHandler(
    private val onClose: () -> Unit,
    private val shown: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (shown.value) onClose()
    }
}

/** Hands the state's current value to the action. */
class SubscribeClickHandler(
    private val state: MutableState<Boolean>,
    private val action: (Boolean) -> Unit
) : () -> Unit {
    constructor(action: (Boolean) -> Unit, state: MutableState<Boolean>, kind: Int) : this(state, action)

    override fun invoke() {
        action(state.value)
    }
}

/**
 * Feeds the paywall from the view model's product list: the weekly and yearly items, whether a
 * trial is offered (weekly with a discount), and isLoading, which holds whether the trial row is
 * shown. Loads the products if none are known yet.
 */
fun LifecycleObserverEffect(
    vm: SubsVM,
    lifecycleOwner: LifecycleOwner,
    weeklyItem: MutableState<SubsItem?>,
    isLoading: MutableState<Boolean>,
    trialAvailable: MutableState<Boolean>,
    yearlyItem: MutableState<SubsItem?>
): DisposableEffectResult {
    val observer = Observer<Any?> { value ->
        @Suppress("UNCHECKED_CAST")
        val items = value as MutableCollection<SubsItem>?
        weeklyItem.value = items?.firstOrNull { it.id == "weekly_subscription" }
        yearlyItem.value = items?.firstOrNull { it.id == "yearly_subscription_discount" }
        val offered = weeklyItem.value?.hasDiscount() == true
        trialAvailable.value = offered
        isLoading.value = offered
    }
    vm.purchasesLiveData.observe(lifecycleOwner, observer)
    if (vm.purchasesLiveData.value == null && lifecycleOwner is AppCompatActivity) {
        vm.fetchProducts(lifecycleOwner)
    }
    return SubscriptionScreenRestoreDisposable(vm, observer)
}
