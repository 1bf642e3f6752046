// Stands in for Compose foundation's text context menu components (minified J): items, keys, separator, data and session.
package J

import android.view.textclassifier.TextClassification

/** TextContextMenuComponent: one entry of the menu, told apart by its key. */
abstract class b_2(@JvmField val key: Any)

/** TextContextMenuData: the menu's components in order ([a]). */
class c_2(@JvmField val a: List<b_2>)

/** TextContextMenuItem: a labelled entry with its leading icon attribute ([c], 0 for none) and click action ([d]). */
class d_2(key: Any, @JvmField val b: String, @JvmField val c: Int, @JvmField val d: Function1<g_2, Unit>) : b_2(key) {
    /** The label under the name ContentLambda's kind 2 reads it by (labels.LabelHolder.label). */
    val label: String get() = b
}

/** TextContextMenuKeys: cut, copy, paste, select all and autofill. */
object e_2 {
    @JvmField val a: Any = Any()
    @JvmField val b: Any = Any()
    @JvmField val c: Any = Any()
    @JvmField val d: Any = Any()
    @JvmField val e: Any = Any()
}

/** TextContextMenuSeparator: the one separator entry ([b]). */
class f_2 private constructor() : b_2(Any()) {
    companion object {
        @JvmField val b = f_2()
    }
}

/** TextContextMenuSession: the open menu that an item's action runs in. */
interface g_2

/** The entry of a text classification ([b]): its own label and icon when [c] < 0, else its action at index [c]. */
class h_2(key: Any, @JvmField val b: TextClassification, @JvmField val c: Int) : b_2(key)
