package login

import functions.Callback0

/** The back button's click: runs [onBack]. [caseIndex] is the compiled lambda's case, kept as the caller passes it. */
class BackAction(private val caseIndex: Int, private val onBack: Callback0) : () -> Any? {
    override fun invoke(): Any? {
        onBack()
        return Unit
    }
}
