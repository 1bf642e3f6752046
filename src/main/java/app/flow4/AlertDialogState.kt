package app.flow4

import androidx.compose.runtime.Composer

/** What the dialog shown from a dialog request gets (shown by AlertDialogHost). */
typealias DialogProps = AlertDialogState

/**
 * An alert dialog's state: whether it shows, its title and message (or, with no message, its
 * content), its buttons, and the action that gets the state back with the pressed button set.
 */
class AlertDialogState(
    var isVisible: Boolean = false,
    val title: String? = null,
    val message: String? = null,
    val buttons: List<DialogButton> = listOf(DialogButton.NEGATIVE, DialogButton.POSITIVE),
    val onDismiss: Function1<AlertDialogState, Any?>? = null,
    var button: DialogButton? = null,
    val content: Function2<Composer, Int, Unit> = { _, _ -> },
) {
    val visible: Boolean get() = isVisible
    var selectedButton: DialogButton?
        get() = button
        set(v) { button = v }
    /** The pressed button under the name the dialogs' onDismiss callers read. */
    val action: DialogButton? get() = button

    /**
     * The constructor with defaults as compiled callers call it: each bit of [defaults] set takes that argument's default.
     * The sixth argument is the pressed button, or for a choice dialog the content that shows what is chosen between
     * ([buttons] are then the choices).
     */
    @Suppress("UNCHECKED_CAST")
    constructor(isVisible: Boolean, title: String?, message: String?, buttons: List<DialogButton>?, onDismiss: Function1<*, *>?,
                buttonOrContent: Any?, defaults: Int) : this(
        isVisible = if (defaults and 1 != 0) false else isVisible,
        title = if (defaults and 2 != 0) null else title,
        message = if (defaults and 4 != 0) null else message,
        buttons = if (defaults and 8 != 0 || buttons == null) listOf(DialogButton.NEGATIVE, DialogButton.POSITIVE) else buttons,
        onDismiss = (if (defaults and 32 != 0) null else onDismiss as Function1<AlertDialogState, Any?>?),
        button = if (defaults and 16 != 0) null else buttonOrContent as? DialogButton,
        content = (buttonOrContent as? Function2<Composer, Int, Any?>)?.let { content -> { composer: Composer, changed: Int -> content(composer, changed); Unit } }
            ?: { _, _ -> },
    )

    /** The constructor with defaults as source callers pass it: a null [buttons] takes the default pair. */
    constructor(isVisible: Boolean, title: String?, message: String?, buttons: List<DialogButton>?, onDismiss: Function1<*, *>?,
                buttonOrContent: Any?) : this(isVisible, title, message, buttons, onDismiss, buttonOrContent, 0)

    constructor(_show: Boolean, title: String?, message: String?, positiveOnClickAction: Function1<AlertDialogState, Any?>) :
        this(isVisible = _show, title = title, message = message, onDismiss = positiveOnClickAction)

    constructor(show: Boolean, title: String? = null, message: String? = null, buttons: List<DialogButton>,
                buttonClickListener: Function1<AlertDialogState, Any?>? = null) :
        this(isVisible = show, title = title, message = message, buttons = buttons, onDismiss = buttonClickListener)

    constructor(isVisible: Boolean, dialogTitle: String?, dialogMessage: String?, dialogButtons: List<DialogButton>) :
        this(isVisible = isVisible, title = dialogTitle, message = dialogMessage, buttons = dialogButtons)

    constructor(onDismissRequest: Function1<AlertDialogState, Any?>) : this(onDismiss = onDismissRequest)

    constructor(isVisible: Boolean, title: String?, message: String?, onConfirm: () -> Unit) :
        this(isVisible = isVisible, title = title, message = message, onDismiss = { onConfirm() })
}
