package app.checkout2

/** A click (kind 6: the screening overview's Begin; kind 16: a semantics onClick, which reports TRUE) that runs [block]: [InvokeWrapper]. */
fun ActionLambda(kind: Int, block: (() -> Any?)?) =
    InvokeWrapper(kind, block?.let { object : functions.ClickAction { override fun invoke(): Any? = it() } })
