// Stands in for a minified developer settings holder (Z4.H0_2): [i] gives what it allows (debug viewing, as it was made with).
package Z4

class H0_2(private val allowDebugView: Boolean) {
    class Permissions(private val allowDebugView: Boolean) {
        fun canDebugView(): Boolean = allowDebugView
    }

    fun i(): Permissions = Permissions(allowDebugView)
}
