// Stands in for a merged runnable under the minified name Gc.c_2; kind 2 is Compose UI's text input service flushing its
// queued input commands (TextInputServiceAndroid.processInputCommands) on the frame its executor runs it.
package Gc

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.visiontest.flow.VisionTestTextInput
import M0.A_2

class c_2(private val kind: Int, private val owner: Any?) : Runnable {
    override fun run() {
        if (kind != 2) return
        val service = owner as VisionTestTextInput
        service.pendingFlush = null
        val queue = service.commandQueue
        val view = service.view
        // Without focus the commands are dropped, as the service does.
        if (!view.isFocused) {
            queue.size = 0
            return
        }
        var startInput: Boolean? = null
        var showKeyboard: Boolean? = null
        for (index in 0 until queue.size) {
            when (val command = queue.content[index] as A_2) {
                A_2.StartInput -> { startInput = true; showKeyboard = true }
                A_2.StopInput -> { startInput = false; showKeyboard = false }
                A_2.ShowKeyboard, A_2.HideKeyboard ->
                    if (startInput != false) showKeyboard = command == A_2.ShowKeyboard
            }
        }
        queue.size = 0
        val imm = service.inputMethodManager.c.value as InputMethodManager
        val target = service.inputMethodManager.b as View
        if (startInput == true) imm.restartInput(target)
        when (showKeyboard) {
            true -> imm.showSoftInput(target, 0)
            false -> imm.hideSoftInputFromWindow(target.windowToken, 0)
            null -> {}
        }
        if (startInput == false) imm.restartInput(target)
    }
}
