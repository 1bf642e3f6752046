package formatting

import androidx.compose.ui.text.AnnotatedString

/** The app's text formatting (app.auth2.formatNumber, app.text.formatAnnotatedString) under the names the vision screens use. */
object TextFormat {
    fun formatNumber(decimalPlaces: Int, n: Number): String = app.auth2.formatNumber(decimalPlaces, n)

    fun annotated(text: String): AnnotatedString = app.text.formatAnnotatedString(text)
}
