package app.util

import androidx.compose.ui.text.AnnotatedString
import app.auth2.FormatUtils

/** HTML markup as styled text, under the name the product details' shipping section calls it: the project's [FormatUtils]. */
object HtmlFormatter {
    fun toAnnotatedString(html: String): AnnotatedString = html.FormatUtils()
}
