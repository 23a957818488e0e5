// Stand-in for the billing library's launch helpers: a task that runs a product-query job inside a coroutine.
package billing.launch.core

import com.bridatro.detector.speed.camera.hud.speedometer.BillingJob
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

object LaunchConfig

class LaunchTask(private val job: BillingJob, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        job.run()
        return Unit
    }
}
