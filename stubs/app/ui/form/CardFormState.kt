// Stands in for the payment SDK's one-time-code form state (app.ui.form.CardFormState) that the Link verification screen fills.
package app.ui.form

class CardFormState {
    /** The code's fields (the one-time-code controller's). */
    val inputs = CodeInputs()
}

/** The one-time code's fields, one digit each; [update] sets a field's text (the controller's value change). */
class CodeInputs(size: Int = 6) {
    val values = MutableList(size) { "" }

    fun update(index: Int, text: String) {
        values[index] = text
    }
}
