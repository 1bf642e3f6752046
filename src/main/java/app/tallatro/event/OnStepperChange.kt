/*
 * A BaseEvent data class that pairs a StepperValue with another BaseEvent, stepperType.
 */
package app.tallatro.event

import app.event.BaseEvent
import app.flow4.StepperValue

data class OnStepperChange(
    val stepperValue: StepperValue,
    val stepperType: BaseEvent
) : BaseEvent()
