// Stands in for kotlin.text's take under its minified top-level name (Ad.T0): the first [n] characters of [text].
package Ad

fun T0(n: Int, text: String): String = q.T0(n, text)
