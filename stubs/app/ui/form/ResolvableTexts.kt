// Stands in for the payment SDK's resolvable strings under the names app.ui.form.ResourceText (a string resource with its
// arguments) and FormattedText (a text built from one).
package app.ui.form

class ResourceText(val resId: Int, val args: Array<Any?>?)

class FormattedText(val text: ResourceText)
