/*
 * Holds a media type string and compares instances by that string alone, so two instances built
 * from the same string are equal and hash alike.
 */
package app.media

class MediaType(val representation: String) {

    companion object {
        @JvmField
        val TEXT_ANY: MediaType = MediaType("text/*")

        @JvmField
        val ANY: MediaType = MediaType("*/*")

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MediaType) {
            return false
        }
        return representation == other.representation
    }

    override fun hashCode(): Int {
        return representation.hashCode()
    }

    override fun toString(): String {
        return "MediaType(representation='$representation')"
    }
}
