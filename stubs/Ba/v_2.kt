// Stands in for a text sink under its minified name Ba.v_2 (o takes the text).
package Ba

fun interface v_2 {
    fun o(text: String)
}
