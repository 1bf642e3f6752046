// Stands in for a value handler under its minified name M3.E_2 (B takes a value).
package M3

fun interface E_2 {
    fun B(value: Any?)
}
