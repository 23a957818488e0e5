/*
 * Lays out the subscription screen inside a BoxWithConstraints: a header image, a scrolling block
 * with title, benefits and plan cards, a call-to-action area and a policy bar. Plan and trial
 * choices live in MutableState holders passed in by the caller, who sees every toggle made here.
 * The measured height of the scrolling content feeds back into the header height, which shrinks as
 * the content grows and hides the image below a threshold.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bridatro.detector.speed.camera.hud.speedometer.R
import com.bridatro.detector.speed.camera.hud.speedometer.utils.subscribe.SubsItem

@Composable
fun BoxWithConstraintsScope.SubscriptionScreenContent(
    onSubscribe: (SubsItem?, Boolean) -> Unit,
    onRestore: () -> Unit,
    onCancel: (Boolean) -> Unit,
    trialAvailable: MutableState<Boolean>,
    selectedPlan: MutableState<Plan>,
    weeklyItem: MutableState<SubsItem?>,
    yearlyItem: MutableState<SubsItem?>,
    isLoading: MutableState<Boolean>
) {
    // This reads the scope's maxHeight, because the local copy is declared on the next line. At
    // 800dp it gives 200dp, so 248dp is reserved with the padding, leaving 552dp for the scrolling
    // box.
    val initialImageHeight = maxHeight * 0.25f
    val maxHeight = this.maxHeight

    val imageTopPadding = 48.dp
    val reservedHeight = initialImageHeight + imageTopPadding
    val availableHeightDp = maxHeight - reservedHeight

    // The header is kept between minImageDp (8%) and maxImageDp (18%) of the screen height.
    val maxImageDp = maxHeight * 0.18f
    val minImageDp = maxHeight * 0.08f
    val density = LocalDensity.current
    val maxImagePx = with(density) { maxImageDp.roundToPx() }
    // At 800dp and density 1, the max is 144px, the min is 64px and the threshold is 80px, so the
    // image shows only while the computed header height is above 80.
    val thresholdPx = with(density) { (maxHeight * 0.1f).roundToPx() }
    // Starts at the maximum so the image shows on the first frame, before any content size is
    // known.
    var imageHeightPx by remember { mutableStateOf(maxImagePx) }
    val shouldBeVisible = imageHeightPx > thresholdPx

    if (shouldBeVisible) {
        // The image is drawn at the fixed max height whatever imageHeightPx is. The Column is a
        // later child of the box, so it is drawn over the image.
        Image(
            painter = painterResource(R.mipmap.img_sub),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(maxImageDp),
            contentScale = ContentScale.Crop
        )
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(availableHeightDp),
            contentAlignment = Alignment.TopStart
        ) {
            val scrollState = rememberScrollState()
            var scrollHeightPx by remember { mutableStateOf(0) }

            val availableHeightPx = with(density) { availableHeightDp.roundToPx() }
            // With 552px available, 450px of content gives a 102px header. 500px of content gives
            // 52px, which is raised to the 64px minimum; that is under the 80px threshold, so the
            // image is hidden.
            val minImageHeightPx = with(density) { minImageDp.roundToPx() }

            // The header shrinks as the measured content grows, within its min and max heights
            imageHeightPx = if (scrollHeightPx == 0) {
                maxImagePx
            } else {
                (availableHeightPx - scrollHeightPx).coerceIn(
                    minImageHeightPx,
                    maxImagePx
                )
            }

            val topPaddingDp = with(density) { imageHeightPx.toDp() }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .padding(top = topPaddingDp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The inner Column measures only the content, not the outer top padding, so
                // changing the padding does not change scrollHeightPx.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onSizeChanged { scrollHeightPx = it.height },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    TitleSection()
                    Spacer(modifier = Modifier.height(12.dp))
                    BenefitsSection()
                    Spacer(modifier = Modifier.height(16.dp))
                    PlanCardsSection(
                        trialAvailable = trialAvailable.value,
                        plan = selectedPlan.value,
                        weeklyItem = weeklyItem.value,
                        yearlyItem = yearlyItem.value,
                        onSelect = { selectedPlan.value = it }
                    )
                }
            }
        }

        // The trial label shows only when the weekly plan is selected and the trial is on.
        val ctaText = if (selectedPlan.value == Plan.WEEKLY && trialAvailable.value) {
            stringResource(R.string.start_trial)
        } else {
            stringResource(R.string.subscribe)
        }

        // Below 750dp the area is fixed at 180dp. Otherwise it is 25% of the height but at least
        // 180dp, for example 200dp at 800dp.
        ButtonContainerSection(
            modifier = Modifier.height(
                if (maxHeight < 750.dp) 180.dp else initialImageHeight.coerceAtLeast(180.dp)
            ),
            trialSelected = trialAvailable.value,
            showTrial = isLoading.value,
            onTrialSelect = { enabled ->
                trialAvailable.value = enabled
                if (enabled) {
                    // Turning the trial on forces the weekly plan, so the label and the purchased
                    // item stay in step. Turning it off leaves the plan as it is.
                    selectedPlan.value = Plan.WEEKLY
                }
            },
            text = ctaText,
            onClick = {
                val item = if (selectedPlan.value == Plan.WEEKLY) weeklyItem.value else yearlyItem.value
                onSubscribe(item, trialAvailable.value)
            })

        // Cancel passes whether the trial is on at that moment. Subscribe also passes the item of
        // the selected plan, which is null if that plan has not loaded.
        SubscriptionPolicyBar(onRestore, { onCancel(trialAvailable.value) })
    }
}
