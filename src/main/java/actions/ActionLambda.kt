package actions

/** A click on a reveal-swipe's background (kinds 22 and 23: its start and end sides) that runs [action] and returns its result. */
class ActionLambda(private val kind: Int, private val action: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = action()
}
