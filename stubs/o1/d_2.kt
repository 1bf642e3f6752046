// Stands in for a minified owner type (o1.d_2) that compiled callers only hold. Its static a0 is OkHttp's
// String.toMediaTypeOrNull() (MediaType.Companion), which the first commit's app.network.LazyResponseValue calls on a
// request's Content-Type header.
package o1

class d_2 {
    companion object {
        /** The media type that [text] names, or null when it is not one: okhttp3's toMediaTypeOrNull. */
        @JvmStatic
        fun a0(text: String): okhttp3.MediaType? = okhttp3.MediaType.Companion.run { text.toMediaTypeOrNull() }
    }
}
