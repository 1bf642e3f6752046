package app.nav.screens

import android.content.Context
import androidx.compose.runtime.State
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity

/**
 * The first commit's [CancelDialogAction] under the name the distance precheck (ScreenContent 1) builds it by (the same
 * constructor): it asks for the confirm-cancel dialog. [testState] is the current instruction's state as Compose hands it.
 */
@Suppress("UNCHECKED_CAST")
fun VisionTestStepAction(activity: VisionTestActivity, context: Context, testState: State<*>, kind: Int): () -> Unit =
    CancelDialogAction(activity, context, testState as state.MutableState<*>, kind) as () -> Unit
