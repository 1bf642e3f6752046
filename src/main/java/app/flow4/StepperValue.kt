package app.flow4

data class StepperValue(
    val textChange: FieldState,
    val direction: StepperDirection = StepperDirection.NONE,
) {
    /**
     * The reported name is TallatroStepperValue, not the class name.
     */
    override fun toString(): String = "TallatroStepperValue(textChange=$textChange, direction=$direction)"
}
