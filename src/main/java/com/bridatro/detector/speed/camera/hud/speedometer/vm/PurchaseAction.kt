/*
 * Callback for a product-query result: invoke finds the item whose id is the configured product,
 * takes its discount token if it has a discount and its plain token otherwise, then on the UI
 * thread either calls vm.subscribe with that token or shows a failure toast.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.vm

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bridatro.detector.speed.camera.hud.speedometer.ActionCallback
import com.bridatro.detector.speed.camera.hud.speedometer.R
import com.bridatro.detector.speed.camera.hud.speedometer.SubscribeCallback
import com.bridatro.detector.speed.camera.hud.speedometer.utils.subscribe.SubsItem

/** Buys the product once the query has given its offer token; without a token the buy fails. */
class PurchaseAction(
    private val vm: SubsVM,
    activity: AppCompatActivity,
    private val from: String,
    private val callback: SubscribeCallback?,
    private val productId: String
) : ActionCallback(vm, activity) {
    override fun invoke(items: MutableCollection<SubsItem>) {
        val item = items.firstOrNull { it.id == productId }
        // No matching item yields an empty string, which takes the same toast path as a null or
        // empty token.
        val token = if (item == null) "" else if (item.hasDiscount()) item.discountToken else item.token
        activity.runOnUiThread {
            if (token.isNullOrEmpty()) {
                Toast.makeText(activity, R.string.subscription_failed_try_again, Toast.LENGTH_SHORT).show()
            } else {
                vm.subscribe(activity, productId, token, from, callback)
            }
        }
    }
}
