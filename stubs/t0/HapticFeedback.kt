// Stand-in for Compose UI's HapticFeedback under the minified name compiled callers use (t0.a_2).
package t0

/** HapticFeedback; [a] is performHapticFeedback(type). */
interface a_2 {
    fun a(hapticFeedbackType: Int)
}
