package app.http

/** An http or https address given to the image loader; it loads [url] as a string request. */
class HttpUrl(val url: String) {
    override fun toString() = url
}
