// Stands in for Compose foundation's context menu scope under its minified names (C): the scope whose entries (a) the menu
// shows in order (f_2), an item added by [f_2.b] (a labelled row with an optional leading icon that runs its click), and the
// separator (b_2.a).
package C

import androidx.compose.runtime.Composer
import androidx.compose.runtime.UiTree
import androidx.compose.runtime.currentComposer

class f_2 {
    /** The menu's entries, each drawn when the menu is shown. */
    @JvmField val a: MutableList<() -> Unit> = ArrayList()

    companion object {
        /** item(label, leadingIcon, onClick): [label] gives the entry's text in the composition. */
        @JvmStatic
        fun b(scope: f_2, label: Function2<Composer, Int, Any?>, leadingIcon: f0.c_2?, onClick: Function0<*>, mask: Int) {
            scope.a.add {
                val composer = currentComposer
                val text = label.invoke(composer, 0)?.toString()
                UiTree.open("MenuItem", text, onClick = { onClick() })
                try {
                    leadingIcon?.invoke(composer, 0)
                    UiTree.leaf("Text", text)
                } finally {
                    UiTree.close()
                }
            }
        }
    }
}

object b_2 {
    @JvmField val a: () -> Unit = { UiTree.leaf("Divider") }
}
