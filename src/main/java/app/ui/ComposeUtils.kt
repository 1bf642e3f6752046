package app.ui

import app.ui.form.FormState

object ComposeUtils {
    /** Whether a text field's text changed from [lastText] to [text]; the form's state doesn't enter into it. */
    @JvmStatic
    fun matches(formState: FormState?, lastText: String, text: String): Boolean = text != lastText
}
