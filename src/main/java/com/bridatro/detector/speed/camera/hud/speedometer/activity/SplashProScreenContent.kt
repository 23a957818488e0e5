/*
 * Lays out a full-screen subscription screen inside BoxWithConstraints. It has a close button
 * floated at the top end, a Column of header, benefits table and bottom section, and, for
 * non-subscribers, a policy bar pinned to the bottom. The isSubscribed flag picks the VIP or
 * regular variant of each section and changes paddings and weights. Click callbacks are wrapped in
 * handler objects, remembered per callback, that also receive MutableState values shared with the
 * sections. The close button starts visible only for subscribers and appears for everyone after
 * three seconds.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.delay

import com.bridatro.detector.speed.camera.hud.speedometer.CloseClickHandler
import com.bridatro.detector.speed.camera.hud.speedometer.R
import com.bridatro.detector.speed.camera.hud.speedometer.SubscribeClickHandler

class SplashProScreenContent(
    private val minPadding: Float,
    private val maxPadding: Float,
    private val lifecycleOwner: LifecycleOwner,
    private val onCloseClick: () -> Unit,
    private val isSubscribed: Boolean,
    private val onPrimaryClick: () -> Unit,
    private val onSubscribeClick: (Boolean) -> Unit,
    private val onTrialClick: (Boolean) -> Unit,
    private val showTrialBanner: MutableState<Boolean>,
    private val bannerText: MutableState<String>,
    private val bannerTextState: MutableState<Boolean>
) {
    @Composable
    fun BoxWithConstraintsScope.invoke() {
        val targetHeight = this.maxHeight
        // This is 12% of the available height minus 34dp, clamped to minPadding..maxPadding dp; an
        // 800dp height gives 96 - 34 = 62dp before clamping. coerceIn throws if minPadding exceeds
        // maxPadding.
        val topPadding = (targetHeight * 0.12f - 34.dp).coerceIn(minPadding.dp, maxPadding.dp)
        // remember has no keys, so only the first isSubscribed value seeds visibility.
        val showCloseButton = remember { mutableStateOf(isSubscribed) }
        // Reveal the close button after a short delay
        LaunchedEffect(lifecycleOwner) {
            // The effect is keyed on lifecycleOwner, so passing a different owner restarts the
            // three-second wait.
            delay(3000L)
            showCloseButton.value = true
        }

        // Status Bar Close Button
        val modifier = Modifier
            .align(Alignment.TopEnd)
            .zIndex(1.0f)
            .statusBarsPadding()
            .padding(end = 4.dp)
            .clickable(onClick = remember(onCloseClick) { CloseClickHandler(onCloseClick, showCloseButton) })
        // zIndex(1) keeps this button above the Column declared after it, which would otherwise
        // draw over it. The clickable area exists even while the image is hidden.
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Box(
                modifier = Modifier.size(48.dp).background(Color.Transparent),
                contentAlignment = Alignment.TopStart
            ) {
                // The surrounding 48dp box keeps its size without the image, so nothing shifts
                // when it appears.
                if (showCloseButton.value) {
                    Image(
                        painter = painterResource(R.mipmap.ic_splash_sub_close),
                        contentDescription = null,
                        modifier = Modifier.size(48.dp)
                    )
                }
            }
        }

        // Main Content
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = topPadding, bottom = if (isSubscribed) 0.dp else 48.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (isSubscribed) {
                VipHeaderSection(Modifier)
            } else {
                HeaderSection(Modifier)
            }
            // The gap is 3% of height capped at 12dp: a 300dp screen gets 9dp, and any height
            // above 400dp gets 12dp.
            Spacer(Modifier.height(minOf(targetHeight * 0.03f, 12.dp)))

            // For non-subscribers the table takes the height left between the header and the fixed
            // 25%-height bottom section; for subscribers the VIP bottom section takes it instead.
            val benefitsModifier = if (isSubscribed) {
                Modifier.fillMaxWidth()
            } else {
                Modifier.fillMaxWidth().weight(1.0f, fill = true)
            }
            BenefitsTableSection(benefitsModifier)

            if (isSubscribed) {
                VipBottomSection(Modifier.weight(1.0f, fill = true))
            } else {
                // Reading showTrialBanner and bannerText here makes this scope recompose when they
                // change; the handler is keyed on onTrialClick alone.
                BottomSection(
                    Modifier.fillMaxWidth().height(targetHeight * 0.25f),
                    showTrialBanner.value,
                    bannerText.value,
                    remember(onTrialClick) { SubscribeClickHandler(bannerTextState, onTrialClick) }
                )
            }
        }

        // The policy bar appears in the same case where the Column adds its 48dp bottom padding.
        if (!isSubscribed) {
            BottomPolicyBar(
                Modifier.align(Alignment.BottomCenter),
                onPrimaryClick,
                remember(onSubscribeClick) { SubscribeClickHandler(onSubscribeClick, showTrialBanner, 1) }
            )
        }
    }
}
