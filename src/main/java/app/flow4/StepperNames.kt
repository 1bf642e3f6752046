package app.flow4

/** A number stepper's settings and its field, under the names the stepper composable uses. */
typealias StepperSettings = StepperProps
typealias StepperFieldState = FieldState
