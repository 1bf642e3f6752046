package app.model

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object FeatureFlag2 {
    /**
     * A top-to-bottom gradient through the given stops (fraction of the height to colour), as the
     * fading backdrops of the dashboard and login screens use it.
     */
    fun createStopGradient(vararg colorStops: Pair<Float, Color>): Brush = Brush.verticalGradient(*colorStops)
}
