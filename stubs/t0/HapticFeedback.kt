// Stand-in for Compose UI's HapticFeedback under the minified name compiled callers use (t0.a_2).
package t0

/** HapticFeedback; [a] is performHapticFeedback(type). */
interface a_2 : input.ClickHandler {
    fun a(hapticFeedbackType: Int)

    override fun update(hapticFeedbackType: Int) = a(hapticFeedbackType)
}
