package account

/** Hands the value an account screen selects on to [callbacks]; [kind] only tells the call sites apart. */
class AccountAction(private val callbacks: (Any?) -> Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        callbacks(value)
    }
}
