package app.checkout2

/** A click (kind 6: the screening overview's Begin) that runs [onClick]. */
class ActionLambda(private val kind: Int, private val onClick: rd.a_2<*>?) : rd.a_2<Unit> {
    override fun invoke() {
        onClick!!.invoke()
    }
}
