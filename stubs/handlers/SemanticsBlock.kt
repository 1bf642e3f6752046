// The payment SDK's kind-numbered no-capture handler under the name handlers.SemanticsBlock (kind 29: the form field label's
// `clearAndSetSemantics {}` block in OptionalLabel, which sets no property): the same class as handlers.SharedCallbackLambda.
package handlers

class SemanticsBlock(kind: Int) : SharedCallbackLambda(kind)
