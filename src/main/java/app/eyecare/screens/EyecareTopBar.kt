/*
 * Lays out a full-width row, vertically centered, of two icon buttons whose clicks go straight to
 * the caller's callbacks with nothing in between.
 */
package app.eyecare.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velrevex.tallatro.R

/** The face scan screens' top bar: back at the start, close at the end. */
@Composable
fun EyecareScreenContent(onBack: () -> Unit, onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            // Both icons carry localized content descriptions for screen readers.
            Icon(painterResource(R.drawable.ic_back_button), stringResource(R.string.back))
        }
        // The weighted spacer claims all leftover width, which is what pushes the close button to
        // the far end.
        Spacer(Modifier.weight(1f))
        IconButton(onClick = onClose) {
            Icon(painterResource(R.drawable.ic_close_circle), stringResource(R.string.close_caps))
        }
    }
}
