package callbacks

/** A handler that captures nothing (kind 12: the screening overview's four top-bar handlers, which the source-style overview passes as `{}`), so it does nothing. */
class StaticLambda(private val kind: Int) : rd.a_2<Unit> {
    override fun invoke() {}
}
