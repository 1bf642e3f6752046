package statesetters

/** A text input's change handler of the config screens: stores the typed value in the captured state (kind names the input). */
class StateSetter(
    private val state: X.c0_2,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
