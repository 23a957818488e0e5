/*
 * Holds the subscription screen's state. The product list in purchasesLiveData feeds several
 * mediators, and each one derives status, price or trial values for the UI through a mapper. A
 * back press either closes the activity or loads the products and observes them, depending on
 * whether the retain screen was last shown today. A purchase takes one of two paths: with an empty
 * token the purchase helper launches it, and otherwise PurchaseFlow runs on the activity's
 * lifecycle scope and reports back through a listener that posts purchaseSuccess and the shared
 * subscribed flag and shows a toast.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.vm

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import billing.library.core.PurchaseFlow
import billing.library.core.log.BillingLogger
import com.android.billingclient.api.Purchase
import com.bridatro.detector.speed.camera.hud.speedometer.ActionCallback
import com.bridatro.detector.speed.camera.hud.speedometer.ActivePurchase
import com.bridatro.detector.speed.camera.hud.speedometer.Analytics as AnalyticsLogger
import com.bridatro.detector.speed.camera.hud.speedometer.BillingClientHolder
import com.bridatro.detector.speed.camera.hud.speedometer.BillingSession
import com.bridatro.detector.speed.camera.hud.speedometer.ProductStateMapper
import com.bridatro.detector.speed.camera.hud.speedometer.PurchaseCallback as PurchaseUpdateListener
import com.bridatro.detector.speed.camera.hud.speedometer.R
import com.bridatro.detector.speed.camera.hud.speedometer.SubsLiveDataMapper
import com.bridatro.detector.speed.camera.hud.speedometer.SubscribeCallback
import com.bridatro.detector.speed.camera.hud.speedometer.isPrimeActive
import com.bridatro.detector.speed.camera.hud.speedometer.utils.subscribe.BillingHelper
import com.bridatro.detector.speed.camera.hud.speedometer.utils.subscribe.BillingHelperExt
import com.bridatro.detector.speed.camera.hud.speedometer.utils.subscribe.BillingPrefHelper
import com.bridatro.detector.speed.camera.hud.speedometer.utils.subscribe.SubsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date

/**
 * As a ViewModel it outlives configuration changes, so its LiveData persist while each activity
 * passed into its methods does not.
 */
class SubsVM : ViewModel() {
    var initialized = false

    /**
     * Single source for every mediator below, so posting a new list re-runs each mapper while its
     * mediator is active. A null value means no products are loaded yet, which backPress checks.
     */
    val purchasesLiveData = MutableLiveData<MutableCollection<SubsItem>?>()

    /**
     * Property initializers and init blocks run top to bottom, so purchasesLiveData has to be
     * declared above this block; otherwise addSource would receive an uninitialized null.
     */
    init {
        // Mapped from the product list but not kept in a property
        val stateLiveData = MediatorLiveData<Any?>()
        stateLiveData.addSource(purchasesLiveData, ProductStateMapper(18, this, stateLiveData))
    }

    /**
     * The integer passed to SubsLiveDataMapper is the only thing that differs between these
     * mediators, and each mapper is given the mediator it writes into.
     */
    val statusLiveData: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(purchasesLiveData, SubsLiveDataMapper(this, 0))
    }

    init {
        // Mapped from the product list but not kept in a property
        val offerLiveData = MediatorLiveData<Any?>()
        offerLiveData.addSource(purchasesLiveData, SubsLiveDataMapper(offerLiveData, 1))
    }

    val priceLiveData = MediatorLiveData<String?>().apply {
        addSource(purchasesLiveData, SubsLiveDataMapper(this, 2))
    }

    val trialLiveData = MediatorLiveData<String?>().apply {
        addSource(purchasesLiveData, SubsLiveDataMapper(this, 3))
    }

    /**
     * Starts as null and is only ever posted true, after a successful PurchaseFlow result.
     */
    val purchaseSuccess = MutableLiveData<Boolean?>(null)

    companion object {
        @JvmStatic
        fun getRetainRemainingMillis(context: Context): Long {
            val lastShown = BillingPrefHelper.getLong(context, "PREF_LAST_SHOWN_RETAIN_TIME")
            // Five minutes (5 × 60 × 1000 = 300000 ms) minus the time since the retain screen was
            // last shown. For example, shown 2 minutes ago gives 180000, and anything older than
            // five minutes gives a negative value.
            return 5 * 60 * 1000 - (System.currentTimeMillis() - lastShown)
        }
    }

    fun backPress(activity: AppCompatActivity) {
        // The preference is read on IO, and the decision then switches to Main because finish and
        // LiveData.observe must run on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val lastShow = BillingPrefHelper.getLong(activity, "PREF_LAST_SHOWN_RETAIN_TIME")
            withContext(Dispatchers.Main) {
                val date = Date()
                val format = SimpleDateFormat("yyyy-MM-dd")
                val today = format.format(date)
                // DateFormat.format treats the Long as epoch millis, so both sides become day
                // strings in the default time zone. A showing at 23:59 yesterday and a press at
                // 00:01 today therefore count as different days.
                if (format.format(lastShow) == today) {
                    activity.finish()
                } else {
                    // Products are requested only when none are loaded, but the observer is added
                    // either way. It is bound to the activity's lifecycle, so it goes away when
                    // the activity is destroyed.
                    if (purchasesLiveData.value == null) {
                        fetchProducts(activity)
                    }
                    purchasesLiveData.observe(activity, ActionCallback(activity, 6))
                }
            }
        }
    }

    fun fetchProducts(activity: AppCompatActivity) {
        // When isPrimeActive is false, the cached BillingHelper.subscriptions list is posted as
        // the products. Otherwise no list is posted here, and the purchase helper is launched with
        // an ActionCallback.
        if (!activity.isPrimeActive()) {
            purchasesLiveData.postValue(BillingHelper.subscriptions)
        } else {
            BillingHelperExt.launchPurchase(activity, ActionCallback(this, activity))
        }
    }

    fun subscribe(context: AppCompatActivity, subsItem: SubsItem?, from: String) {
        val subId = subsItem?.id
        // Any id other than the three listed, including a null item, is labelled weekly, and the
        // yearly label depends on hasDiscount.
        var analyticsText = when (subId) {
            "weekly_subscription" -> "weekly"
            "monthly_subscription_new" -> "monthly"
            "yearly_subscription_discount" -> if (subsItem?.hasDiscount() == true) "yearly_with_discount" else "yearly"
            else -> "weekly"
        }

        // Logged before the checks below, so a click that then fails still counts. For example, a
        // discounted yearly item from "from_subscription_page_yearly" logs
        // "from_subscription_page_yearly,yearly_with_discount".
        AnalyticsLogger.logEvent("subscribe_continue_click", "$from,$analyticsText")
        val products = purchasesLiveData.value
        if (products.isNullOrEmpty() || subsItem == null) {
            Toast.makeText(context, R.string.subscription_failed_try_again, Toast.LENGTH_SHORT).show()
            return
        }
        BillingSession.begin()
        val billingClient = BillingClientHolder.instance
        var activePurchase: ActivePurchase? = null
        // When the client is not ready, the current purchase is never read, so activePurchase
        // stays null and the duplicate check below cannot block.
        if (!billingClient.isReady) {
            BillingLogger.getInstance().log(BillingClientHolder.notReadyMessage)
        } else {
            activePurchase = billingClient.purchaseRepository.currentPurchase()
        }
        // In the check below, && binds tighter than ||. It refuses a purchase when the same id is
        // active, any yearly plan is active, both ids are weekly, or monthly is active and weekly
        // is chosen. For example, active monthly with yearly chosen passes, while active monthly
        // with weekly chosen is refused.
        val weeklyIds = arrayOf("weekly_subscription")
        val productId = subsItem.id
        // Kiểm tra nếu đã đăng ký cùng loại gói
        if (activePurchase != null && (activePurchase.productId == productId
                    || activePurchase.productId == "yearly_subscription_discount"
                    || activePurchase.productId in weeklyIds && productId in weeklyIds
                    || activePurchase.productId == "monthly_subscription_new" && productId in weeklyIds)
        ) {
            Toast.makeText(context, R.string.you_have_already_subscribed, Toast.LENGTH_SHORT)
                .show()
            return
        }

        // Known product ids need no extra setup before launching
        when (productId) {
            "weekly_subscription", "monthly_subscription_new", "yearly_subscription_discount" -> Unit
        }

        // Xử lý biến công thức
        val formula: String
        // The discount token wins whenever hasDiscount is true. The chosen value becomes
        // purchaseToken, and an empty one sends the request to the purchase helper instead of
        // PurchaseFlow.
        if (subsItem.hasDiscount()) {
            formula = subsItem.discountToken
        } else {
            formula = subsItem.token
        }

        // Xử lý mua sắm
        subscribe(
            context,
            subsItem.id,
            formula,
            from,
            SubscribeCallback(context, this, subsItem, from)
        )
    }


    fun subscribe(
        context: AppCompatActivity,
        productId: String,
        purchaseToken: String,
        from: String,
        callback: SubscribeCallback?
    ) {
        if (purchaseToken.isEmpty()) {
            BillingHelperExt.launchPurchase(
                context,
                PurchaseAction(this, context, from, callback, productId)
            )
        } else {
            // Only these three sources log a page-click event, and any other from value logs
            // nothing here.
            when (from) {
                "from_subscription_page_weekly_trial" -> {
                    AnalyticsLogger.logEvent("subscription_page_click_new", "weekly_trial")
                }

                "from_subscription_page_weekly" -> {
                    AnalyticsLogger.logEvent("subscription_page_click_new", "weekly")
                }

                "from_subscription_page_yearly" -> {
                    AnalyticsLogger.logEvent("subscription_page_click_new", "yearly")
                }
            }
            BillingSession.begin()
            // Each toast is launched in viewModelScope, which runs on the main dispatcher, so the
            // listener works from any calling thread, and LiveData is updated with postValue for
            // the same reason.
            val listener = object : PurchaseUpdateListener {
                override fun onLaunchError(message: String) {
                    viewModelScope.launch {
                        Toast.makeText(context, R.string.subscription_failed_try_again, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onPurchasesUpdatedEnd(success: Boolean, purchase: Purchase?) {
                    // On success the caller's callback runs first, then purchaseSuccess and the
                    // shared BillingHelper.subscribedLiveData are both posted true. A failure only
                    // shows a toast and posts nothing.
                    if (success) {
                        callback?.invoke()
                        purchaseSuccess.postValue(true)
                        BillingHelper.subscribedLiveData.postValue(true)
                        viewModelScope.launch {
                            Toast.makeText(context, R.string.subscription_successfully_enjoy_vip, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        viewModelScope.launch {
                            Toast.makeText(context, R.string.subscription_failed_try_again, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                override fun onPurchasesUpdatedStart() {}
            }
            val activity = context.lifecycleScope
            // The billing client's exception handler is added to the Main dispatcher for this
            // launch. Launching in the activity's lifecycleScope means the flow is cancelled if
            // the activity is destroyed.
            val safeContext = Dispatchers.Main + BillingClientHolder.instance.exceptionHandler()
            activity.launch(context = safeContext) {
                PurchaseFlow.start(
                    context,
                    productId,
                    purchaseToken,
                    "",
                    "",
                    5,
                    listener
                )
            }
        }
    }
}
