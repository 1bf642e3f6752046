package app.flow4

/** A number stepper's settings and its field, under the names the stepper composable uses. */
typealias StepperSettings = StepperProps
typealias StepperFieldState = FieldState

/** The one-shot haptic coroutines launched when the stepper clamps its value to the max or min. */
typealias MaxValueHaptic = ClearCallbackCoroutine
typealias MinValueHaptic = ResetCallbackCoroutine
