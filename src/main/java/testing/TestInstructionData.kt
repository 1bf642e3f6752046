package testing

/** What the vision test's instruction screens show the camera through; the camera preview is one. */
interface TestInstructionData
