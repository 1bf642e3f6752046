/*
 * Holds an optional span style and paragraph style; the boolean constructor leaves the span style
 * null and builds the paragraph style from the flag.
 */
package app.text

class PlatformTextStyle(val spanStyle: H0.z_2?,
    val paragraphStyle: H0.y_2?
) {
    constructor(paragraphFlag: Boolean) : this(null, H0.y_2(paragraphFlag))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformTextStyle) return false
        if (paragraphStyle != other.paragraphStyle) return false
        if (spanStyle != other.spanStyle) return false
        return true
    }
    override fun hashCode(): Int {
        // Hash is 31 * span hash + paragraph hash, with null counting 0, matching equals.
        var result = spanStyle?.hashCode() ?: 0
        result = 31 * result + (paragraphStyle?.hashCode() ?: 0)
        return result
    }
    override fun toString() = "PlatformTextStyle(spanStyle=$spanStyle, paragraphSyle=$paragraphStyle)"
}
