package app.nav.screens

import androidx.compose.runtime.State
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity

/**
 * The first commit's [ConfirmCancelDialogAction] under the name the distance precheck's back handler (ScreenContent 1)
 * builds it by (the same constructor): back asks for the confirm-cancel dialog.
 */
@Suppress("UNCHECKED_CAST")
fun VisionTestBackAction(activity: VisionTestActivity, testState: State<*>, kind: Int): () -> Unit =
    ConfirmCancelDialogAction(activity, testState as state.MutableState<*>, kind) as () -> Unit
