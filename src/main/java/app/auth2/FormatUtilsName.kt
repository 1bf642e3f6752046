package app.auth2

import androidx.compose.ui.text.AnnotatedString

/** [parseHtml] under the name of its file (FormatUtils), as the guide screens call it. */
fun String.FormatUtils(): AnnotatedString = parseHtml()
