package login

/** Hands each reply the code step gives on to [onReply]. [caseIndex] is the compiled lambda's case, kept as the caller passes it. */
class ReplyCallback(private val onReply: Function1<Any?, Unit>, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(reply: Any?) = onReply(reply)
}
