// Stands in for kotlinx.serialization's SerialKind base under its minified name s_2 (subclasses pass their minified kind number);
// a Material icon compiled callers read from it (O); and the payment library's polling screen (p, and q over its view model; a is its
// active state, ActivePolling, j its failed state, FailedPolling).
package S3

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2
import androidx.compose.ui.res.stringResource
import app.flow2.PollingComposables
import app.flow2.PollingState
import app.flow2.StatusKind
import kotlin.time.Duration

abstract class s_2(@JvmField val kind: Int) {
    override fun toString(): String = javaClass.simpleName

    companion object {
        /** Icons.Filled.KeyboardArrowUp. */
        @JvmStatic
        fun O(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.KeyboardArrowUp

        /**
         * The polling screen, PollingScreen(state, onCancel, modifier), as its compiled previews call it. While polling
         * is active: the message (the state's ctaText, given the time left) and a cancel button; once it failed: the
         * failure page under a bar whose back icon cancels; nothing once it succeeded or was canceled. Its slots are the
         * library's own (PollingComposables).
         */
        @JvmStatic
        fun p(state: PollingState, onCancel: rd.a_2<*>, modifier: Modifier?, composer: Composer?, changed: Int, defaults: Int) {
            when (state.status) {
                StatusKind.Active -> activePolling(state.initialRemainingTime, onCancel, modifier, state.ctaText, composer, 0)
                StatusKind.Failed -> failedPolling(0, composer, modifier, onCancel)
                else -> Unit
            }
        }

        /** FailedPolling(onCancel, modifier): the failure page under a bar whose back icon cancels ([p]'s failed state). */
        @JvmStatic @JvmName("j")
        fun failedPolling(changed: Int, composer: Composer?, modifier: t_2?, onCancel: rd.a_2<*>) =
            Scaffold(
                modifier.asModifier(),
                topBar = {
                    TopAppBar(
                        title = { PollingComposables.idleContentLambda.invoke(currentComposer, 0) },
                        navigationIcon = { IconButton(onClick = { onCancel() }) { PollingComposables.backButtonLambda.invoke(currentComposer, 0) } },
                    )
                },
            ) { padding -> PollingComposables.processingLambda.invoke(padding, currentComposer, 0) }

        /** ActivePolling(remainingDuration, onCancel, modifier, ctaText): the message (ctaText, given the time left) and a cancel button. */
        @JvmStatic @JvmName("a")
        fun activePolling(remainingDuration: Duration, onCancel: rd.a_2<*>, modifier: t_2?, ctaText: Int, composer: Composer?, changed: Int) =
            Column(modifier.asModifier()) {
                Text(stringResource(ctaText, remainingDuration.toString()))
                TextButton(onClick = { onCancel() }) { PollingComposables.idleLambda.invoke(this, currentComposer, 0) }
            }

        /** PollingScreen(viewModel, modifier): the polling screen over the view model's state, whose cancel cancels polling. */
        @JvmStatic
        fun q(viewModel: androidx.lifecycle.ViewModel, modifier: Modifier?, composer: Composer, changed: Int) {
            val polling = viewModel as app.flow2.PollingViewModel
            p(zc.h_2.a(polling.state, composer, 0).value as PollingState, rd.a_2 { polling.cancelPolling() }, modifier, composer, 0, 0)
        }
    }
}
