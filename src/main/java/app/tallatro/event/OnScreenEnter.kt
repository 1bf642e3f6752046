package app.tallatro.event

import app.state.BaseState

import j.n_2

/**
 * The main screen was entered. Carries the activity that the biometric check and the sign-in
 * prompt run against.
 */
data class OnScreenEnter(@JvmField val activity: n_2) : BaseState()
