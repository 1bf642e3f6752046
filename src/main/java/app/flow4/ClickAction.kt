package app.flow4

/** A remembered click of a compiled screen: runs [onClick]. */
class ClickAction(@JvmField val kind: Int, @JvmField val onClick: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = onClick()
}
