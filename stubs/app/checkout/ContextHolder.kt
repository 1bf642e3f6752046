// Stands in for a payment SDK lambda holder (minified as app.checkout.ContextHolder): a task kind and the context it captured.
package app.checkout

class ContextHolder(@JvmField val kind: Int, @JvmField val context: Any?)
