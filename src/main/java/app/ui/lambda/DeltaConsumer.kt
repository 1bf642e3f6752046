package app.ui.lambda

/** Takes a scroll delta and answers the part of it that was consumed. */
fun interface DeltaConsumer {
    fun invoke(delta: Float): Float
}
