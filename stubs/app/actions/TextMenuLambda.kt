// Stands in for Compose foundation's default items of a text field's context menu (invented app.actions name): cut, copy, paste
// and select all, each where the field's state allows it.
package app.actions

import android.content.Context
import androidx.compose.foundation.text.selection.g0_2
import androidx.compose.ui.text.TextRange
import app.menu.TextMenuBuilder

class TextMenuLambda(
    @JvmField val manager: g0_2,
    @JvmField val scope: Any?,
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : Function1<TextMenuBuilder, Unit> {
    override fun invoke(menu: TextMenuBuilder) {
        val value = manager.value
        val editable = manager.m.value
        val selected = !value.selection.collapsed
        if (editable && selected) menu.items.add(item(J.e_2.a, android.R.string.cut) { manager.f() })
        if (selected) menu.items.add(item(J.e_2.b, android.R.string.copy) { manager.d(true) })
        if (editable) menu.items.add(item(J.e_2.c, android.R.string.paste) { manager.o() })
        if (value.selection.length != value.text.length) {
            menu.items.add(item(J.e_2.d, android.R.string.selectAll) {
                manager.onValueChange(value.copy(selection = TextRange(0, value.text.length)))
            })
        }
    }

    private fun item(key: Any, label: Int, action: () -> Unit) = J.d_2(key, context.getString(label), 0) { action() }
}
