package app.core

/** The result that compiled lambdas give when they have nothing to give: [VALUE] is this object itself. */
object Completed {
    @JvmField val VALUE: Completed = this
}
