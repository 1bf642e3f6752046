// Stands in for a minified HTTP response value J_2: the body text and its content type.
package ac

data class J_2(@JvmField val body: String, @JvmField val contentType: String?)
