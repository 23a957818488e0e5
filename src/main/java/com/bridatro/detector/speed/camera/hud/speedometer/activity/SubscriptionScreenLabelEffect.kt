/*
 * Sets the given state to true after a 3000 ms delay.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun subscriptionScreenLabelEffect(state: MutableState<Boolean>) {
    delay(3000)
    state.value = true
}
