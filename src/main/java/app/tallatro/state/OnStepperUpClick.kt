/*
 * Return-screen event naming the ReturnItem whose stepper up control was pressed.
 */
package app.tallatro.state

import app.state.ReturnScreenEvent

data class OnStepperUpClick(
    val item: ReturnItem
) : ReturnScreenEvent
