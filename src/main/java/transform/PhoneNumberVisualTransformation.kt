package transform

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.auth2.formatPhone

/**
 * How the sign-up steps' phone fields (OnboardingContent) show the typed number: a complete US number (ten digits) in the
 * app's own phone format, String.formatPhone("US"), "(555)-123-4567"; anything else as typed. The field's value keeps the
 * digits alone.
 */
class PhoneNumberVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text
        if (raw.length != 10 || !raw.all { it in '0'..'9' }) return TransformedText(text, OffsetMapping.Identity)
        return TransformedText(AnnotatedString(raw.formatPhone("US")), TenDigitOffsets)
    }

    override fun equals(other: Any?) = other is PhoneNumberVisualTransformation
    override fun hashCode() = javaClass.hashCode()

    /** Offsets between ten digits and "(ddd)-ddd-dddd": one place for "(", two more for ")-", one more for "-". */
    private object TenDigitOffsets : OffsetMapping {
        override fun originalToTransformed(offset: Int) = when {
            offset < 3 -> offset + 1
            offset < 6 -> offset + 3
            else -> offset + 4
        }

        override fun transformedToOriginal(offset: Int) = when {
            offset <= 1 -> 0
            offset <= 4 -> offset - 1
            offset <= 6 -> 3
            offset <= 9 -> offset - 3
            offset == 10 -> 6
            else -> minOf(offset - 4, 10)
        }
    }
}
