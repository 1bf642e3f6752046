// Stands in for minified holders the form's merged tasks run (app.ui.form): a source of an action (ActionSource: c), a
// holder of an optional callback (CallbackHolder: onAction), and the card metadata source used when no publishable key is
// known (SelectorTask), which finds nothing.
package app.ui.form

fun interface ActionSource {
    fun c(): () -> Any?
}

open class CallbackHolder(@JvmField var onAction: (() -> Unit)?)

class SelectorTask(private val kind: Int, private val tag: Byte) : t9.g_2 {
    override fun a(bin: String): Any? = null
}
