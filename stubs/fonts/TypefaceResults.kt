// Stands in for Compose's typeface resolution results and font cache entries under the names compiled callers import from fonts.
package fonts

/** A resolved typeface and whether it may be cached. */
interface TypefaceResult {
    val value: Any?
    fun isCacheable(): Boolean
}

/** A typeface that is final. */
class ImmutableTypefaceResult(override val value: Any?, val cacheable: Boolean = true) : TypefaceResult {
    override fun isCacheable() = cacheable
}

/** A font cache entry: the loaded typeface, or null when the font could not be loaded. */
class CachedTypeface(val result: Any?)

/** The key a font is cached under. */
data class FontKey(val font: Font)
