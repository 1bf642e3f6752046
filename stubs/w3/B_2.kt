// Stands in for a minified Room task (w3.B_2): b runs the work it was given and gives its result.
package w3

open class B_2(private val work: () -> Any?) {
    fun b(): Any? = work()
}
