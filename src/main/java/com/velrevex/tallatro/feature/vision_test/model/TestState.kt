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
}
