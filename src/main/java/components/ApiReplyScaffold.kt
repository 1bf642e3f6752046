package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import app.cart.ui.HelpSection
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.EcpPractice

/**
 * [HelpSection] in the compiled form its callers use: bits 1 to 3 of [defaults] leave the header flag, the help-button flag
 * and the alignment at their defaults; [content] is a compiled composable block; a null [reply] is no reply yet (Idle).
 */
@Suppress("UNCHECKED_CAST")
fun ApiReplyScaffold(
    reply: ApiReply<*>?, showHeader: Boolean, showHelpButton: Boolean, verticalAlignment: Alignment.Vertical?,
    onHelpClick: () -> Unit, content: f0.c_2, composer: Composer, changed: Int, defaults: Int,
) = HelpSection(
    (reply ?: ApiReply.Idle<List<EcpPractice>>()) as ApiReply<List<EcpPractice>>,
    if (defaults and 2 != 0) true else showHeader,
    if (defaults and 4 != 0) true else showHelpButton,
    if (defaults and 8 != 0 || verticalAlignment == null) Alignment.Top else verticalAlignment,
    onHelpClick,
    { content.invoke(currentComposer, 0) },
)
