package actions

/** A click handler that captures nothing (kind 12: the returns QR screen's), so the click changes nothing. */
class SharedActionLambda(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
