package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2
import app.flow4.AlertDialogState

/** The app's alert dialog and screen frame as the cart screens call them. */
object Dialogs {
    /**
     * The dialog of [state] while it is visible: its title, message and one button per entry of its buttons. A button
     * hands [onDismiss] the state closed with that button pressed; dismissing hands it closed with none.
     */
    @JvmStatic
    fun AppDialog(state: AlertDialogState, onDismiss: Function1<Any?, Unit>, composer: X.m_2, changed: Int) {
        if (!state.visible) return
        fun closed(button: app.flow4.DialogButton?) =
            AlertDialogState(false, state.title, state.message, state.buttons, state.onDismiss, button, state.content)
        AlertDialog(
            onDismissRequest = { onDismiss(closed(null)) },
            confirmButton = {
                state.buttons.forEach { button -> TextButton(onClick = { onDismiss(closed(button)) }) { Text(button.name) } }
            },
            title = state.title?.let { title -> { Text(title) } },
            text = state.message?.let { message -> { Text(message) } },
        )
    }

    /** A full-screen frame holding [content]. */
    @JvmStatic
    fun ScreenFrame(modifier: t_2?, content: f0.c_2, composer: X.m_2, changed: Int) {
        Box(modifier.asModifier().fillMaxSize()) { content.invoke(composer, 0) }
    }
}
