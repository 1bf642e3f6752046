// Stands in for more of Link's inline sign-up (signup.*): the effect that brings the remaining fields into view and focuses the next one, and its semantics blocks.
package signup

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import kotlinx.coroutines.CoroutineScope

/**
 * Once the remaining fields show: scrolls them into view and focuses the first one to fill in, the email when the phone
 * leads, else the name when it is asked for, else the phone.
 */
class FocusEffect(
    private val bringIntoViewRequester: Any?,
    private val emailController: Any?,
    private val isShowingPhoneFirst: Boolean,
    private val emailFocusRequester: Any?,
    private val phoneFocusRequester: Any?,
    private val nameFocusRequester: Any?,
    private val requiresNameCollection: Boolean,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (bringIntoViewRequester as BringIntoViewRequester).bringIntoView()
        val next = when {
            isShowingPhoneFirst -> emailFocusRequester
            requiresNameCollection -> nameFocusRequester
            else -> phoneFocusRequester
        }
        (next as? FocusRequester)?.requestFocus()
    }
}

/** The sign-up's semantics blocks: 1 tags the Link logo, 2 the progress indicator shown while the email is verified. */
class SignupSemanticsLambda(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = if (kind == 1) "LinkLogoIcon" else "CircularProgressIndicator"
    }
}
