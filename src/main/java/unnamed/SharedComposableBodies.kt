package unnamed

/** Shared fixed composable slots by [kind]; none of them is shown by the screens now, so they draw nothing. */
class SharedComposableBodies(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
