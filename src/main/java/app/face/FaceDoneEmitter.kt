/*
 * Holds a face id; emit pushes the owner's Done status for that face into the owner's flow, so it
 * must be called from a coroutine.
 */
package app.face

import app.util.CameraStreamController
import testinstruction.DistanceStatus

class FaceDoneEmitter(
    private val owner: CameraStreamController,
    private val faceId: Int,
) {
    suspend fun emit() {
        owner.flow.emit(owner.statusOf(DistanceStatus.Done, faceId))
    }
}
