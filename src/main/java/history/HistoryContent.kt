package history

import androidx.compose.runtime.Composer
import app.ui3.VisionScreens

/**
 * The vision screening history list under the name `ScreenContentLambda2` 0 calls it by: the first commit's
 * [VisionScreens.ScreeningHistory], with the same arguments in the same order (the list, take a new screening, open the
 * screening at an index, delete the screening at an index).
 */
object HistoryContent {
    @JvmStatic
    fun show(visionTests: List<*>, onTakeTest: () -> Unit, onOpen: (Any?) -> Unit, onDelete: (Any?) -> Unit, composer: Composer, changed: Int) =
        VisionScreens.ScreeningHistory(visionTests, onTakeTest, onOpen, onDelete, composer, changed)
}
