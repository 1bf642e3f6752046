/*
 * Return-screen event naming the ReturnItem whose stepper down control was pressed.
 */
package app.tallatro.state

import app.state.ReturnScreenEvent

data class OnStepperDownClick(
    val item: ReturnItem
) : ReturnScreenEvent
