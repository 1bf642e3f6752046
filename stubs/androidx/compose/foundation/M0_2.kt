// Stands in for the minified Compose foundation lambdas (M0_2) that make a key command's deletion edit from a prepared selection.
package androidx.compose.foundation

import androidx.compose.foundation.text.selection.V_2
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand

/** [a] picks the deletion: 24 previous char, 25 next char, 26 previous word, 27 next word, 28 to line start, 29 to line end. */
class M0_2(@JvmField val a: Int) : (V_2) -> EditCommand? {
    override fun invoke(selection: V_2): EditCommand? {
        val end = selection.end
        return when (a) {
            24 -> DeleteSurroundingTextCommand(end - selection.precedingCharIndex(), 0)
            25 -> selection.nextCharIndex().let { if (it > end) DeleteSurroundingTextCommand(0, it - end) else null }
            26 -> selection.e()?.let { DeleteSurroundingTextCommand(end - it, 0) }
            27 -> selection.d()?.let { DeleteSurroundingTextCommand(0, it - end) }
            28 -> selection.lineStart()?.let { DeleteSurroundingTextCommand(end - it, 0) }
            else -> selection.lineEnd()?.let { DeleteSurroundingTextCommand(0, it - end) }
        }
    }
}
