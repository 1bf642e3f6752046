// Stands in for the payment SDK's Link verification screen state (app.ui.VerificationState): what the one-time-code screen shows.
package app.ui

class VerificationState
