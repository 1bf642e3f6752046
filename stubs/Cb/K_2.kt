// Stands in for a compiled destination content lambda under the minified name Cb.K_2 (kind 7: the web view activity's
// questionnaire-complete page): the questionnaire's title and a close button that finishes the activity.
package Cb

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.velrevex.tallatro.R

class K_2(private val kind: Int, private val activity: Activity) : Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) {
        Column {
            Text(stringResource(R.string.questionnaire_caps))
            Button(onClick = { activity.finish() }) { Text(stringResource(R.string.close_caps)) }
        }
    }
}
