// Stand-in for the billing library's client state and product-query launch (no Play Store here): never ready, holds the test-only purchases, a query gives the app's products at BillingHelper's fallback prices.
package com.bridatro.detector.speed.camera.hud.speedometer

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.bridatro.detector.speed.camera.hud.speedometer.utils.subscribe.BillingHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** Whether the store client is connected: never, as no Play Store is here. */
fun AppCompatActivity.isPrimeActive(): Boolean = BillingClientHolder.instance.isReady

/** When the last purchase attempt began. */
object BillingSession {
    @JvmStatic
    var startedAt = 0L

    @JvmStatic
    fun begin() {
        startedAt = System.currentTimeMillis()
    }
}

class ActivePurchase(@JvmField val productId: String)

class PurchaseRepository {
    /** The held subscription purchase, if any (only tests hold one). */
    fun currentPurchase(): ActivePurchase? =
        BillingService.INSTANCE.purchasedIds.firstOrNull()?.let { ActivePurchase(it) }
}

/** Asks for the products and hands them to the callback. */
class BillingRequest(@JvmField val activity: AppCompatActivity, @JvmField val callback: ActionCallback)

class BillingJob(@JvmField val request: BillingRequest, @JvmField val kind: Int) {
    fun run() {
        request.callback.invoke(ArrayList(BillingHelper.subscriptions))
    }
}

class IoDispatcher(private val dispatcher: CoroutineDispatcher) : CoroutineContext by dispatcher

class CoroutineContextHolder(@JvmField val context: CoroutineContext) {
    fun plus(other: CoroutineContext): CoroutineContext = context + other
}

object AppDispatchers {
    @JvmField
    val IO = IoDispatcher(Dispatchers.IO)
}

object MainDispatcher {
    @JvmField
    val context = CoroutineContextHolder(Dispatchers.Main)
}

object DefaultScope

val billingExceptionHandler = CoroutineExceptionHandler { _, e -> Log.w("BillingClient", e) }

