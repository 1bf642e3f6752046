package callbacks

/** A click wrapper (kind 12: a results page's button) that runs [action]. */
class WrappedActionLambda(private val kind: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
