/*
 * Compose disposal handler that removes the observer from the view model's trial LiveData, doing
 * nothing when the view model or that LiveData is null.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Observer
import com.bridatro.detector.speed.camera.hud.speedometer.vm.SubsVM

class SplashProScreenDisposable(
    val viewModel: SubsVM?,
    val observer: Observer<Any?>
) : DisposableEffectResult {
    override fun dispose() {
        viewModel?.let {
            val trialLive = it.trialLiveData ?: return@let
            trialLive.removeObserver(observer)
        }
    }
}
