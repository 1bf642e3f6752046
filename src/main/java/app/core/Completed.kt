package app.core

/** Kotlin's Unit under the name compiled lambdas return it by: [VALUE] is that same object. */
object Completed {
    @JvmField val VALUE: kotlin.Unit = kotlin.Unit
}
