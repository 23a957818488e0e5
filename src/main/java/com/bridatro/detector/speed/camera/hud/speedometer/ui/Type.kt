/*
 * Defines one Compose font family from a bundled font resource at normal weight; @JvmField exposes
 * it to Java callers as a static field.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.ui

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.bridatro.detector.speed.camera.hud.speedometer.R

object Type {
    @JvmField
    val dinBlackItalic = FontFamily(
        Font(
            R.font.din_black_italic_alt,
            FontWeight.Normal
        )
    )
}
