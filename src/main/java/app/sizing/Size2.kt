/*
 * Holds a width and a height as SectionLayouts values, compared and hashed by value.
 */
package app.sizing

class Size2(val width: SectionLayouts, val height: SectionLayouts) {
    companion object {
        /**
         * Both sides are ContentBuilder, the same value that resolveDimension returns for
         * WRAP_CONTENT.
         */
        val ORIGINAL = Size2(ContentBuilder, ContentBuilder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size2) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 times the width's hash plus the height's hash.
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }
}
