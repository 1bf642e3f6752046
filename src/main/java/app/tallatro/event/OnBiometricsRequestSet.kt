/*
 * A BaseState data class that carries a BaseActivity and its BiometricState.
 */
package app.tallatro.event

import app.activity.BaseActivity
import app.biometric.BiometricState
import app.state.BaseState

data class OnBiometricsRequestSet(
    val activity: BaseActivity,
    val moBioCurrentState: BiometricState
) : BaseState()
