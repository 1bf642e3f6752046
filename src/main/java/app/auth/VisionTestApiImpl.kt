/*
 * Keeps an in-progress vision test state, saves finished test results and exposes debug copies of
 * the raw test statistics. The temporary state is one JSON row under the fixed id V_TEST_TEMP in
 * the store-cart DAO. Finished results go through VisionScreenRepository under a fresh UUID. When
 * debug is on, the raw VisionTestStats are also written to the cart-item DAO under that same UUID
 * from a coroutine. Each overridden method catches exceptions and returns ApiReply.Error(Other).
 */
package app.auth

import analytics.AnalyticsEventType
import analytics.AnalyticsLogger
import analytics.AppEvent
import app.auth2.classNameOf
import app.coroutine.createScope
import app.dispatcher.ApiDispatcher
import app.entity.AppConfigEntry
import app.json.JsonSerializer
import com.velrevex.tallatro.feature.vision_test.model.VisionTestState
import com.velrevex.tallatro.feature.vision_test.model.VisionTestStats
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.VisionTestApi2
import com.velrevex.tallatro.model.patient.VisionScreenData
import com.velrevex.tallatro.repo.db.TallatroDatabase
import java.util.UUID
import kotlinx.coroutines.launch

class VisionTestApiImpl(
    internal val database: TallatroDatabase,
    internal val gson: JsonSerializer,
    private val visionScreenRepository: VisionScreenRepository,
    internal val analytics: AnalyticsLogger,
    dispatcher: ApiDispatcher
) : VisionTestApi2 {

    /**
     * Starts true, so every saveTestResults call also launches the debug copy unless a caller sets
     * it to false.
     */
    override var debug = true
    /**
     * Used only by saveTestResults to run debugSave asynchronously. It is built from the injected
     * dispatcher and the analytics logger.
     */
    private val scope = createScope(this, classNameOf(), dispatcher, analytics)

    override fun getVisionTestTemp(): ApiReply<VisionTestState?> {
        return try {
            // A missing row gives success with null rather than an error, so "no saved test" stays
            // distinct from a failure.
            when (val temp = database.getStoreCartDao().getValue(dbId = V_TEST_TEMP)) {
                null -> ApiReply.OnSuccessNext(null)
                else -> ApiReply.OnSuccessNext(
                    gson.fromJson(
                        VisionTestState::class.java,
                        temp
                    )
                )
            }
        } catch (e: Exception) {
            ApiReply.Error(ApiErrorType.Other(e))
        }
    }

    override fun saveVisionTestTemp(visionTestState: VisionTestState): ApiReply<Unit> {
        return try {
            val value = gson.toJson(visionTestState)
            // Every save uses the same id, V_TEST_TEMP, so each one targets the single temporary
            // row. The middle field is left empty.
            database.getStoreCartDao().insertOrUpdate(AppConfigEntry(V_TEST_TEMP, "", value))
            ApiReply.Success()
        } catch (e: Exception) {
            ApiReply.Error(ApiErrorType.Other(e))
        }
    }

    override fun getTestResultsDebugJson(dbId: String): ApiReply<String?> {
        return try {
            // Returns the stored string as it is, without parsing, unlike getTestResultsDebug.
            val temp = database.getCartItemDao().getValue(dbId)
            ApiReply.OnSuccessNext(temp)
        } catch (e: Exception) {
            ApiReply.Error(ApiErrorType.Other(e))
        }
    }

    override fun getTestResultsDebug(dbId: String): ApiReply<VisionTestStats?> {
        return try {
            when (val temp = database.getCartItemDao().getValue(dbId = dbId)) {
                null -> ApiReply.OnSuccessNext(null)
                else -> ApiReply.OnSuccessNext(gson.fromJson(VisionTestStats::class.java, temp))
            }
        } catch (e: Exception) {
            ApiReply.Error(ApiErrorType.Other(e))
        }
    }


    override fun saveTestResults(ecpId: String, patientId: String, visionTestStats: VisionTestStats): ApiReply<String> {
        return try {
            // This one UUID keys both the repository entry and the debug copy, and it is what the
            // caller gets back.
            val resultUuId = UUID.randomUUID().toString()
            // The save runs synchronously, so a repository exception is caught below and no UUID
            // is returned. The colour from VisionTestStats.colorScore is passed along with the ids
            // and the stats.
            visionScreenRepository.saveScreeningResult(
                VisionScreenData.toVisionScreenData(
                    ecpId,
                    patientId,
                    VisionTestStats.colorScore(visionTestStats).color,
                    resultUuId,
                    visionTestStats
                ),
                patientId
            )
            if(debug) {
                // The launch does not wait, so this method returns before debugSave finishes.
                // debugSave catches its own exceptions, so they never change this reply.
                scope.launch { debugSave(resultUuId, patientId, visionTestStats) }
            }
            ApiReply.OnSuccessNext(resultUuId)
        } catch (e: java.lang.Exception) {
            ApiReply.Error(ApiErrorType.Other(e))
        }

    }


    /** Logs a screening test's start, as the state machine's compiled launch (StartScreeningAction) does. */
    fun startVisionTest() = analytics.log(AppEvent(AnalyticsEventType.VISION_SCREENING_TEST_START))

    override fun deleteVisionTestTemp(): ApiReply<Unit> {
        return try {
            // Clears the one row saved under V_TEST_TEMP by saveVisionTestTemp.
            database.getStoreCartDao().deleteValue(V_TEST_TEMP)
            ApiReply.Success()
        } catch (e: Exception) {
            ApiReply.Error(ApiErrorType.Other(e))
        }
    }

    /**
     * Called only from the coroutine launched in saveTestResults, with that call's patientId as
     * guestUserId. The row it writes is what getTestResultsDebug and getTestResultsDebugJson read
     * by dbId.
     */
    private fun debugSave(resultsDbId: String, guestUserId: String, visionTestStats: VisionTestStats) {
        try {
            database.getCartItemDao().insertOrUpdate(resultsDbId, guestUserId, gson.toJson(visionTestStats))
            ApiReply.Success<Any>()
        } catch (e: Exception) {
            ApiReply.Error<Nothing>(ApiErrorType.Other(e))
        }
    }

    companion object {
        /**
         * The fixed row id shared by the get, save and delete methods for the temporary test
         * state.
         */
        private const val V_TEST_TEMP = "vt_temp"
    }
}
