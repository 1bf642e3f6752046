package com.velrevex.tallatro.feature.vision_test.model

// Current location of the test (e.g. test right eye)
enum class TestState {
    /**
     * Most phases have a Starting state that precedes their active state.
     */
    PrecheckStarting,
    Precheck,
    PrecheckComplete,
    TestStarting,
    LeftEyeStarting,
    LeftEye,
    RightEyeStarting,
    RightEye,
    BothEyesStarting,
    BothEyes,
    Complete,
    Unknown;

    /** The states under the names the test screen's collector uses, in the order of its compiled switch (StateSwitchMappings). */
    companion object {
        @JvmField val LeftEyeInstructions = LeftEyeStarting
        @JvmField val RightEyeInstructions = RightEyeStarting
        @JvmField val BothEyesInstructions = BothEyesStarting
        @JvmField val PrecheckInProgress = Precheck
        @JvmField val LeftEyeTest = LeftEye
        @JvmField val RightEyeTest = RightEye
        @JvmField val BothEyesTest = BothEyes
        @JvmField val TestComplete = Complete
    }
}
