package app.flow4

/** A click (kind 18: the account-activated page's button) that runs [onClick]. */
class CallbackLambda(private val kind: Int, private val onClick: rd.a_2<*>?) : rd.a_2<Unit> {
    override fun invoke() {
        onClick!!.invoke()
    }
}
