package app.flow4

/** Which way a stepper value last moved; NONE for typed input. */
enum class StepperDirection {
    NONE,
    UP,
    DOWN,
}
