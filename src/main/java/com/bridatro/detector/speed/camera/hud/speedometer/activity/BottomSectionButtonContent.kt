/*
 * Draws a button's label and a trailing arrow together in one centred Box. The text shows the
 * start-trial or subscribe string, chosen by the flag given at construction. The arrow image is
 * pinned to the end and gets a graphics-layer block built from the shared state and density. The
 * class keeps no state of its own: callers build it with those three values and call invoke inside
 * a RowScope.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bridatro.detector.speed.camera.hud.speedometer.ObserverLambda
import com.bridatro.detector.speed.camera.hud.speedometer.R

/**
 * All three values are plain vals read during composition, so a different label or state source
 * needs a new instance.
 */
internal class BottomSectionButtonContent(
    private val showStartTrial: Boolean,
    private val sharedState: State<*>,
    private val density: Density
) {
    @Composable
    fun RowScope.invoke() {
        // fillMaxWidth lets the Box span the whole row, so the text is centred across the full
        // button while the arrow can still align to the right edge.
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Text(
                text = if (this@BottomSectionButtonContent.showStartTrial) stringResource(R.string.start_trial) else stringResource(
                    R.string.subscribe
                ),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = oooBlobFontFamily,
                textAlign = TextAlign.Center
            )

            // Modifier order matters here: size(48.dp) fixes the outer box, then padding(end =
            // 16.dp) is taken inside it, leaving the arrow drawn 32dp wide and 16dp in from the
            // right edge.
            Image(
                painter = painterResource(R.drawable.ic_arrow_right_white),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    // Layer transform driven by the shared state, recreated when the state or density changes
                    .graphicsLayer(remember(sharedState, density) { ObserverLambda(17, density, sharedState) })
            )
        }
    }
}
