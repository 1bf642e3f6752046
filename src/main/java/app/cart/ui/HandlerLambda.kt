package app.cart.ui

/** A click (kind 29: `ScreeningComposables`' optional icon button) that runs [onClick]. */
class HandlerLambda(private val kind: Int, private val onClick: rd.a_2<*>?) : rd.a_2<Unit> {
    override fun invoke() {
        onClick!!.invoke()
    }
}
