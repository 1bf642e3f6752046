// Stands in for a kind-numbered Stripe dialog lambda under the name dialogtext.TextContent: the simple dialog's text slots
// (payments-ui-core SimpleDialogElementUI; kind 1 its message, kind 2 its title), each a text.
package dialogtext

class TextContent(private val text: String, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = androidx.compose.material3.Text(text)
}
