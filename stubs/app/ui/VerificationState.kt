// Stands in for the payment SDK's Link verification screen state (app.ui.VerificationState): what the one-time-code screen shows.
package app.ui

/**
 * [codeSent]: a new code has just been sent (the screen then tells the user so); [active]: the entered code is being
 * checked (the screen then clears focus and hides the keyboard).
 */
class VerificationState(@JvmField val codeSent: Boolean = false, @JvmField val active: Boolean = false)
