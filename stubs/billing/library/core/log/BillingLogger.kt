// Stand-in for the billing library's logger: writes to logcat.
package billing.library.core.log

import android.util.Log

class BillingLogger private constructor() {
    fun log(message: String) {
        Log.w("BillingLogger", message)
    }

    companion object {
        private val instance = BillingLogger()

        @JvmStatic
        fun getInstance(): BillingLogger = instance
    }
}
