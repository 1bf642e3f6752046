/*
 * Mutable record of one face; every field defaults to -1 or null until assigned.
 */
package app.face

import detection.FaceModel

data class TallatroFace(
    var faceId: Int = -1,
    var face: FaceModel? = null,
    var faceDist: Float? = null,
    var whenMM: Long? = null,
)
