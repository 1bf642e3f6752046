/*
 * Holds a face id; emit sends the owner's Init status for that face into the owner's flow,
 * suspending like any coroutine call.
 */
package app.face

import app.util.CameraStreamController
import testinstruction.DistanceStatus

class FaceInitEmitter(
    private val owner: CameraStreamController,
    private val faceId: Int,
) {
    suspend fun emit() {
        owner.flow.emit(owner.statusOf(DistanceStatus.Init, faceId))
    }
}
