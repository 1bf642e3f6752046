// Stands in for a payment sheet's minified state holders (Nb): the sheet (s_2) whose [s_2.u] gives its current screen state
// ([I_2], its mandate text [I_2.f]).
package Nb

class I_2(@JvmField val f: Any?)

class s_2(@JvmField val u: Current) {
    /** The view actions handed to the sheet (b: handleViewAction), the latest one last seen by its screen. */
    @JvmField val viewActions = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)

    fun b(action: Any?) {
        viewActions.value = action
    }

    /** The current screen state, read through [b]. */
    class Current(@JvmField val b: () -> Any?)
}
