package app.cart.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import app.flow4.FieldState
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.EcpPractice

/**
 * The sign-up screens of SignUpScreens.kt under the name and in the forms their callers use: the
 * compiled form (composer and flags last, ignored here since the screens compose at the current
 * place) and the argument names of the sign-up contents.
 */
@Suppress("UNCHECKED_CAST")
object SignUpScreens {
    @JvmStatic
    fun PasswordRequirements(composer: Composer?, changed: Int) = app.cart.ui.PasswordRequirements()

    @JvmStatic
    fun LoadingIndicator(composer: Composer?, changed: Int) = app.cart.ui.LoadingIndicator()

    @JvmStatic
    fun EmptySpacer(composer: Composer?, changed: Int) = app.cart.ui.EmptySpacer()

    /** The loading card's content ([LoadingIndicator]'s body): the spinner. */
    @JvmStatic
    fun Content(composer: Composer?, changed: Int) = ProgressIndicator()

    @JvmStatic
    fun PasswordRequirementRow(text: String, fulfilled: Boolean, composer: Composer?, changed: Int) =
        app.cart.ui.PasswordRequirementRow(text, fulfilled)

    @JvmStatic
    fun EcpSelectionList(ecps: ApiReply<*>, phone: FieldState, onPhoneChange: Function1<*, *>, onLinkEcpClick: Function1<*, *>,
                         composer: Composer?, changed: Int) =
        app.cart.ui.EcpSelectionList(ecps as ApiReply<List<EcpPractice>>, phone, onPhoneChange as (FieldState) -> Unit,
            onLinkEcpClick as (String) -> Unit)

    @JvmStatic
    fun PhoneInputSection(phone: FieldState, onPhoneChange: Function1<*, *>, phoneVerified: Boolean?, onSubmit: Function3<*, *, *, *>,
                          onBack: Function0<*>, composer: Composer?, changed: Int) =
        app.cart.ui.PhoneInputSection(phone, onPhoneChange as (FieldState) -> Unit, phoneVerified,
            onSubmit as (String, String, String) -> Unit, { onBack() })

    @JvmStatic
    fun ConfirmationStep(onConfirm: Function0<*>, onBack: Function0<*>, composer: Composer?, changed: Int) =
        app.cart.ui.ConfirmationStep({ onConfirm() }, { onBack() })

    @JvmStatic
    fun ActivateAccountStep(onActivateAccount: Function2<*, *, *>, onBack: Function0<*>, composer: Composer?, changed: Int) =
        app.cart.ui.ActivateAccountStep(onActivateAccount as (Boolean, Boolean) -> Unit, { onBack() })

    /** The register step (NameFields). */
    @JvmStatic
    fun SignUpForm(firstName: FieldState, lastName: FieldState, email: FieldState, onFirstNameChange: Function1<*, *>,
                   onLastNameChange: Function1<*, *>, onEmailChange: Function1<*, *>, onNext: Function0<*>, onBack: Function0<*>,
                   composer: Composer?, changed: Int) =
        NameFields(firstName, lastName, email, onFirstNameChange as (FieldState) -> Unit, onLastNameChange as (FieldState) -> Unit,
            onEmailChange as (FieldState) -> Unit, { onNext() }, { onBack() })

    /** A practice's card: [onPracticeSelected] on a tap while unselected, [interactionSource] while selected. */
    @Composable
    fun EcpPracticeCard(ecpPractice: EcpPractice, isSelected: Boolean, onPracticeSelected: Function1<*, *>, interactionSource: Function1<*, *>) =
        app.cart.ui.EcpPracticeCard(ecpPractice, isSelected, onPracticeSelected as (EcpPractice) -> Unit, interactionSource as (EcpPractice) -> Unit)

    /** [HelpSection] under the names the sign-up contents give its arguments. */
    @Composable
    fun HelpSection(reply: ApiReply<*>?, showWebLink: Boolean = true, showPhoneLink: Boolean = true, onEmailLink: Function0<*>,
                    onDrLink: @Composable () -> Unit) =
        app.cart.ui.HelpSection(replyOrLoading(reply), showWebLink, showPhoneLink, Alignment.Top, { onEmailLink() }, onDrLink)

    /** [HelpSection] in the compiled form: bits 1 to 3 of [defaults] leave the two flags and the alignment at their defaults. */
    @JvmStatic
    fun HelpSection(reply: ApiReply<*>?, showHeader: Boolean, showHelpButton: Boolean, verticalAlignment: Any?, onHelpClick: Function0<*>,
                    content: Any, composer: Composer?, changed: Int, defaults: Int) =
        app.cart.ui.HelpSection(
            replyOrLoading(reply),
            if (defaults and 2 != 0) true else showHeader,
            if (defaults and 4 != 0) true else showHelpButton,
            if (defaults and 8 != 0) Alignment.Top else verticalAlignment as Alignment.Vertical,
            { onHelpClick() },
        ) { androidx.compose.ui.runContent(content) }

    /** The same compiled form under the name the account screens call it by. */
    @JvmStatic
    fun ReplyContent(reply: ApiReply<*>?, showHeader: Boolean, showHelpButton: Boolean, verticalAlignment: Any?, onHelpClick: Function0<*>,
                     content: Any, composer: Composer?, changed: Int, defaults: Int) =
        HelpSection(reply, showHeader, showHelpButton, verticalAlignment, onHelpClick, content, composer, changed, defaults)

    /** The practice search's reply; none yet counts as still loading. */
    private fun replyOrLoading(reply: ApiReply<*>?): ApiReply<List<EcpPractice>> =
        (reply ?: ApiReply.Loading<List<EcpPractice>>()) as ApiReply<List<EcpPractice>>
}
