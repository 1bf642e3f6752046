// Stands in for a minified account state mapper (la.w_2): its settings ([b], whether a logged-out account may fall back [b.v])
// and f, which maps an account with whether to fall back.
package la

class w_2(@JvmField val b: Settings) {
    class Settings(@JvmField val v: Boolean)

    /** The [account] as the flow hands it on, with [fallback]. */
    fun f(account: Any?, fallback: Boolean): Pair<Any?, Boolean> = account to fallback
}
