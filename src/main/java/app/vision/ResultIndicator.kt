/*
 * Draws one screening's result range as a small coloured dot stacked above a bold, centred
 * caption, with both colours taken from appTheme.
 */
package app.vision

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.appFontFamily
import app.theme.appTheme

/** A screening's result range: a circle in the range's colour over "<range> range"; only "blue" and "yellow" have colours of their own. */
@Composable
fun ResultIndicator(resultColor: String) {
    // Matching is exact and case-sensitive, so "Blue" gets rangeDefault while the caption still
    // reads "Blue range".
    val rangeColor = when (resultColor) {
        "blue" -> appTheme().colors.rangeBlue
        "yellow" -> appTheme().colors.rangeYellow
        else -> appTheme().colors.rangeDefault
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Clip comes before background so the fill takes the circle's shape; in the other order
        // the whole 24 dp square would be painted.
        Box(Modifier.size(24.dp).clip(CircleShape).background(rangeColor))
        Text(
            text = "$resultColor range",
            color = appTheme().colors.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight(700),
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center
        )
    }
}
