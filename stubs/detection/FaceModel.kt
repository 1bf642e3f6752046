// Stand-in for the face detector's result (a detected face, as ML Kit's face detection gives it).
package detection

/** A face found in a camera frame; the app only holds it with its tracking id and distance. */
open class FaceModel
