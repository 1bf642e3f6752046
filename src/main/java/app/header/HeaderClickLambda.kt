package app.header

/** The remembered click of a screen header: runs [onClick]. */
class HeaderClickLambda(@JvmField val kind: Int, @JvmField val onClick: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = onClick()
}
