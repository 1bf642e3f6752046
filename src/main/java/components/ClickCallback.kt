package components

/**
 * A click handler kept in the composition: runs [onClick]. The tag tells the places that build one
 * apart and does not change what a click does.
 */
class ClickCallback(private val tag: Int, private val onClick: Function0<*>) : functions.ClickAction {
    override fun invoke(): Any? {
        onClick()
        return Unit
    }
}
