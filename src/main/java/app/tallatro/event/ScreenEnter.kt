/*
 * A BaseState data class that carries one BaseActivity and compares instances by it.
 */
package app.tallatro.event

import app.activity.BaseActivity
import app.state.BaseState

data class ScreenEnter(
    val activity: BaseActivity
) : BaseState()
