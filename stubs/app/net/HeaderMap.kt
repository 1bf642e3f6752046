// Stands in for a payment SDK request-header builder (minified as app.net.HeaderMap): headers put one by one, then built into a map.
package app.net

class HeaderMap {
    private val headers = LinkedHashMap<String, String>()

    fun put(name: String, value: String) {
        headers[name] = value
    }

    fun build(): Map<String, String> = headers.toMap()
}
