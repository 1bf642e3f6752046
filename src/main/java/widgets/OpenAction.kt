package widgets

import functions.Callback0

/** The cart bar's primary click: runs [action]. [caseIndex] is the compiled lambda's case, kept as the caller passes it. */
class OpenAction(private val caseIndex: Int, private val action: Callback0) : () -> Any? {
    override fun invoke(): Any? {
        action()
        return Unit
    }
}
