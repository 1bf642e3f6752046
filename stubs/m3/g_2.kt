// Stands in for merged provider lambdas under the minified name m3.g_2: gives back the value captured.
package m3

class g_2(private val captured: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = captured
}
