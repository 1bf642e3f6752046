// Stands in for Compose UI's HapticFeedback under the name input.ClickHandler that Java callers use; update(type) and handle(type) are performHapticFeedback(type). t0.a_2 is one.
package input

interface ClickHandler {
    fun update(hapticFeedbackType: Int)

    fun handle(hapticFeedbackType: Int) = update(hapticFeedbackType)
}
