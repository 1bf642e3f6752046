/*
 * Holds a face id; emit pushes the owner's Missing status for that face into the owner's flow, and
 * only runs inside a coroutine.
 */
package app.face

import app.util.CameraStreamController
import testinstruction.DistanceStatus

class FaceMissingEmitter(
    private val owner: CameraStreamController,
    private val faceId: Int,
) {
    suspend fun emit() {
        owner.flow.emit(owner.statusOf(DistanceStatus.Missing, faceId))
    }
}
