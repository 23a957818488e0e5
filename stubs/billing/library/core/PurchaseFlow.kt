// Stand-in for the billing library's purchase flow (no Play Store here): a launch starts and ends without a purchase.
package billing.library.core

import androidx.appcompat.app.AppCompatActivity
import com.bridatro.detector.speed.camera.hud.speedometer.PurchaseCallback

object PurchaseFlow {
    @JvmStatic
    fun start(activity: AppCompatActivity, productId: String, offerToken: String, accountId: String, profileId: String, quantity: Int, callback: PurchaseCallback) {
        callback.onPurchasesUpdatedStart()
        callback.onPurchasesUpdatedEnd(false, null)
    }
}
