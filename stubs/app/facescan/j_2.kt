// Stands in for a composable lambda under the minified name app.facescan.j_2: the virtual try-on's scaffold content, the try-on page
// [vtoUrl] in a web view over a retake button (when [retakeEnabled]) and the primary action.
package app.facescan

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import com.velrevex.tallatro.R

class j_2(
    private val modifier: Modifier,
    private val vtoUrl: String,
    private val retakeScanClick: () -> Unit,
    private val retakeEnabled: Boolean,
    private val primaryActionClick: () -> Unit,
) : (Any?, Composer, Int) -> Any? {
    override fun invoke(padding: Any?, composer: Composer, changed: Int): Any? =
        Column(modifier.padding(padding as? PaddingValues ?: PaddingValues())) {
            @Suppress("UNCHECKED_CAST")
            val factory = Aa.h_2(null, null, null, vtoUrl) as (Context) -> View
            AndroidView(factory, Modifier.weight(1f).fillMaxWidth())
            Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                if (retakeEnabled) {
                    SecondaryButton(stringResource(R.string.retake_scan), Modifier.weight(1f), retakeScanClick)
                }
                PrimaryButton(stringResource(R.string.shop_now), primaryActionClick, Modifier.weight(1f))
            }
        }
}
