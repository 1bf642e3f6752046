// Stands in for the payment SDK's kind-numbered semantics blocks (handlers.SemanticsBlock). Kind 29 is the form field label's
// `clearAndSetSemantics {}` block (OptionalLabel), which sets no property; it is the only kind built.
package handlers

class SemanticsBlock(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {}
}
