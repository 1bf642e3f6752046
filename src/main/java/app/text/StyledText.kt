package app.text

import androidx.compose.ui.text.AnnotatedString

/** A resource text as the annotated string that Text shows. */
fun formatAnnotatedString(text: String): AnnotatedString = AnnotatedString(text)

fun styledText(text: String): AnnotatedString = formatAnnotatedString(text)
