// Stands in for Compose's font types (weight, font, font-list family, typeface request) under the names compiled callers import from fonts.
package fonts

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle

typealias FontWeight = androidx.compose.ui.text.font.FontWeight
typealias Font = androidx.compose.ui.text.font.Font
typealias FontListFamily = androidx.compose.ui.text.font.FontListFontFamily

/** FontStyle's equality under its compiled name. */
object FontStyles {
    @JvmStatic fun same(a: FontStyle, b: FontStyle): Boolean = a == b
}

/** A request for a typeface: family (null for the default one), weight, style and synthesis flags; a cache key. */
data class FontRequest(
    val family: FontFamily?,
    val weight: FontWeight,
    val style: FontStyle,
    val synthesis: Int,
    val resourceLoaderCacheKey: Any?,
)
