/*
 * Saves one VisionTestStats snapshot as JSON, keyed by ECP and patient ids, through the
 * repository's cart item DAO. The repository supplies both the database and the Gson serializer.
 */
package app.auth

import android.util.Log
import com.velrevex.tallatro.feature.vision_test.model.VisionTestStats
import entity.VisionTestDebugJson
import util.classNameOf

class VisionTestDebugSave(
    private val repository: VisionTestRepository,
    private val ecpId: String,
    private val patientId: String,
    private val visionTestStats: VisionTestStats,
) {

    fun save() {
        try {

            repository.database.getCartItemDao().apply {
                insert(
                    VisionTestDebugJson(
                        ecpId,
                        patientId,
                        repository.gson.toJson(visionTestStats),
                    )
                )
            }
        } catch (e: Exception) {
            // Failures are only written to the Android log, tagged with the repository's class
            // name, and save() returns normally with nothing stored.
            Log.e(classNameOf(repository), "Unable to save to VisionTestDebugJsonTable", e)
        }
    }
}
