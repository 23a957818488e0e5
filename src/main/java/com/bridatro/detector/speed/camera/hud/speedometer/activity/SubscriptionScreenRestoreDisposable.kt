/*
 * Compose disposal handler that detaches the observer from the view model's purchases LiveData
 * when the effect leaves composition, and skips this if the view model or that LiveData is null.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Observer
import com.bridatro.detector.speed.camera.hud.speedometer.vm.SubsVM

class SubscriptionScreenRestoreDisposable(
    val viewModel: SubsVM?,
    val observer: Observer<Any?>
) : DisposableEffectResult {
    override fun dispose() {
        viewModel?.let {
            val liveData = it.purchasesLiveData
            if (liveData != null) {
                liveData.removeObserver(observer)
            }
        }
    }
}
