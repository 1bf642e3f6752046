/*
 * Holds one face's measured distance and id; emit passes both to the owner's distOf and pushes the
 * result into the owner's flow.
 */
package app.face

import app.util.CameraStreamController

class FaceDistEmitter(
    private val owner: CameraStreamController,
    private val faceDist: Float,
    private val faceId: Int,
) {
    suspend fun emit() {
        owner.flow.emit(owner.distOf(faceDist, faceId))
    }
}
