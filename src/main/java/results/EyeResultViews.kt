package results

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.velrevex.tallatro.feature.vision_test.model.SnellenResult

/** The vision test results page's parts: one eye's results, line by line, and its close button's icon. */
object EyeResultViews {
    /** Each result of one eye: its line's 20/x label, the letter shown and whether it passed. */
    @JvmStatic
    fun eyeResult(results: List<SnellenResult>, composer: Composer, changed: Int) {
        Column {
            for (result in results) {
                Text("${result.line?.acuityLabel} ${result.letter} ${if (result.pass == true) "pass" else "fail"}")
            }
        }
    }

    /** The close button's content (compiled form: composer, changed). */
    @JvmField
    val buttonContent: (Any?, Any?) -> Unit = { _, _ -> Icon(Icons.Filled.Close, "Close") }
}
