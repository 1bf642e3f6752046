// Stands in for Compose foundation's DraggableAnchorsConfig under its minified name (a4.e_2): anchors gathered as keys and positions;
// and for the text field's EditProcessor compiled under the same name: the value that the keyboard's edit commands apply to.
package a4

import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange

class e_2(capacity: Int) {
    /** the keys, in the order they were added. */
    @JvmField val a: ArrayList<Any?> = ArrayList(capacity)
    /** the positions, one per key; grows as keys come. */
    @JvmField var b: FloatArray = FloatArray(capacity)

    /** at: [key] sits at [position]. */
    fun d(key: Any?, position: Float) {
        if (a.size == b.size) b = b.copyOf(maxOf(1, b.size * 2))
        b[a.size] = position
        a.add(key)
    }

    /** The edited value (EditProcessor's buffer). */
    @JvmField var value: TextFieldValue = TextFieldValue()

    /** apply: runs [commands] on [value] in order, keeps and returns the result. */
    fun b(commands: List<*>): TextFieldValue {
        var text = value.text
        var start = value.selection.min
        var end = value.selection.max
        for (command in commands) {
            when (command) {
                is CommitTextCommand, is M0.a_2 -> {
                    val inserted = if (command is CommitTextCommand) command.text else (command as M0.a_2).a
                    val position = if (command is CommitTextCommand) command.newCursorPosition else (command as M0.a_2).b
                    text = text.substring(0, start) + inserted + text.substring(end)
                    val cursor = (if (position > 0) start + inserted.length + position - 1 else start + position).coerceIn(0, text.length)
                    start = cursor
                    end = cursor
                }
                is DeleteSurroundingTextCommand -> {
                    val after = minOf(command.lengthAfterCursor, text.length - end)
                    val before = minOf(command.lengthBeforeCursor, start)
                    text = text.substring(0, start - before) + text.substring(start, end) + text.substring(end + after)
                    start -= before
                    end -= before
                }
                is SetSelectionCommand -> {
                    start = command.start.coerceIn(0, text.length)
                    end = command.end.coerceIn(0, text.length)
                }
                is DeleteAllCommand -> {
                    text = ""
                    start = 0
                    end = 0
                }
            }
        }
        value = TextFieldValue(text, TextRange(start, end))
        return value
    }
}
