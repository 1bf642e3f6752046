package handlers

/** A value handler that captures nothing (kind 22: the returns QR screen's), so it leaves the value as it is. */
open class SharedCallbackLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
