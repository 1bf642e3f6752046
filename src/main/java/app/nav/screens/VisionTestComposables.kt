package app.nav.screens

import androidx.compose.runtime.Composable

/** The vision test screen's fixed composable blocks: its bottom bar, which is empty. */
object VisionTestComposables {
    val defaultContent: @Composable () -> Unit = {}
}
