package testinstruction

/** Where the tracked face is in the camera frame; out of frame asks the user to stay in frame. */
enum class FacePosition {
    InFrame,
    OutOfFrame,
}
