// Stands in for the payment SDK's Link verification screen state (app.ui.VerificationState): what the one-time-code screen shows.
package app.ui

/** [codeSent]: a new code has just been sent (the screen then tells the user so). */
class VerificationState(@JvmField val codeSent: Boolean = false)
