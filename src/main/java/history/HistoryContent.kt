package history

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.patient.VisionScreenData

/** The vision screening history: each past screening (date and result range) opens on click and can be deleted; a button takes a new one. */
object HistoryContent {
    @JvmStatic
    fun show(visionTests: List<*>, onTakeTest: () -> Unit, onOpen: (Any?) -> Unit, onDelete: (Any?) -> Unit, composer: Composer, changed: Int) {
        Column {
            Text(stringResource(R.string.vision_screening_history_camel))
            for (test in visionTests) {
                val screening = test as VisionScreenData
                Row(Modifier.clickable { onOpen(screening) }) {
                    Text(screening.createdDate)
                    Text(screening.testResultRange)
                    TextButton({ onDelete(screening) }) { Text(stringResource(R.string.delete)) }
                }
            }
            Button(onTakeTest) { Text(stringResource(R.string.take_one_now_caps)) }
        }
    }
}
