// Stand-in for Compose foundation's content media types (androidx.compose.foundation.content).
package androidx.compose.foundation.content

class MediaType(val representation: String) {
    override fun equals(other: Any?) = other is MediaType && other.representation == representation
    override fun hashCode() = representation.hashCode()
    override fun toString() = "MediaType($representation)"
    companion object {
        val Text = MediaType("text/*")
        val PlainText = MediaType("text/plain")
        val HtmlText = MediaType("text/html")
        val Image = MediaType("image/*")
        val All = MediaType("*/*")
    }
}
