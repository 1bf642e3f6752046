// Stands in for merged composable lambdas under the minified name app.facescan.c_2: the face scan's one-button scaffold content; kind 0
// continues, kind 1 starts the scan.
package app.facescan

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components.PrimaryButton
import com.velrevex.tallatro.R

class c_2(private val kind: Int, private val modifier: Modifier, private val onClick: () -> Unit) : (Any?, Composer, Int) -> Any? {
    override fun invoke(padding: Any?, composer: Composer, changed: Int): Any? =
        Column(modifier.padding(padding as? PaddingValues ?: PaddingValues())) {
            PrimaryButton(stringResource(if (kind == 0) R.string.continue_action else R.string.start_scan), onClick)
        }
}
