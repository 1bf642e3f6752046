/*
 * Stores vision screening results, and one send-availability record, as JSON in the local
 * database. Each VisionScreenData is serialized into the order DAO, keyed by its visionScreenUuid
 * and stored with the patient key and a short localized date. The read methods parse these strings
 * back. The send-availability model is kept as a single JSON value in the product DAO. The read
 * and delete methods return ApiReply.Error(Other) on exceptions, while saveScreeningResult and
 * saveWeeklyAvailLimit let exceptions reach the caller.
 */
package app.auth

import app.entity.ScreenResultEntry
import app.json.JsonSerializer
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.VisionTestApi
import com.velrevex.tallatro.model.patient.VisionScreenData
import com.velrevex.tallatro.model.patient.VisionScreenSendResultAvailModel
import com.velrevex.tallatro.repo.db.TallatroDatabase
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * There are two types of ids associated with [VisionScreenData]
 * - [VisionScreenData.patientId] identifies the VisionScreen owner/patient
 * - [VisionScreenData.visionScreenUuid] identifies the VisionScreenResult
 */
class VisionScreenRepository(
    private val database: TallatroDatabase,
    private val gson: JsonSerializer,
) : VisionTestApi {

    /**
     * Create or update an existing [VisionScreenData] or replace an existing [VisionScreenData]
     */
    fun saveScreeningResult(visionScreenData: VisionScreenData, patientKey: String) {
        try {
            val screeningResultUuid = visionScreenData.visionScreenUuid
            // The uuid is the row id, and patientKey is stored separately from the data's own
            // patientId. The timestamp is today's date in the device locale's SHORT format, so it
            // has no time of day and its text depends on the locale.
            database.getOrderDao().insertOrUpdateValue(
                ScreenResultEntry(
                    dbId = screeningResultUuid,
                    patientId = patientKey,
                    timestamp = LocalDate.now()
                        .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)),
                    value = gson.toJson(visionScreenData)
                )
            )
            ApiReply.OnSuccessNext(visionScreenData.visionScreenUuid)
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * An empty [patientId] is treated as "guest".
     */
    override fun getScreeningResultsPatientId(patientId: String): ApiReply<List<VisionScreenData>> {
        return try {
            // isGuestResults is true for an empty id or the literal "guest". For example, ""
            // becomes "guest" and gives true, while "p42" gives false.
            val isGuestResults: Boolean = patientId.let {
                val realPatientId = when (it.isEmpty()) {
                    true -> "guest"
                    else -> patientId
                }
                realPatientId == "guest"
            }
            database.getOrderDao().apply {
                if (isGuestResults == true) {
                    // Only guest reads prune old results. Rows older than two years before today
                    // are deleted before the rest are loaded, with the cutoff formatted the same
                    // way as the stored timestamps.
                    deleteScreenResultsBefore(
                        patientId = patientId,
                        timestamp = LocalDate.now().minusYears(2)
                            .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)),
                    )
                }
            }
            val nodes = ArrayList<VisionScreenData>()
            // Each stored JSON string becomes one VisionScreenData. If fromJson throws on any row,
            // the catch returns an error instead of a partial list. No rows gives an empty list as
            // success.
            database.getOrderDao().getValuesByPatientId(patientId = patientId).forEach {
                nodes.add(
                    gson.fromJson(
                        VisionScreenData::class.java,
                        it
                    )
                )
            }
            ApiReply.OnSuccessNext(nodes)
        } catch (e: Exception) {
            ApiReply.Error(ApiErrorType.Other(e))
        }
    }

    override fun getScreeningResultsUuid(uuid: String): ApiReply<VisionScreenData> {
        return try {
            // The stored string is passed straight to fromJson, and any exception from the lookup
            // or the parse is returned as Other(e).
            ApiReply.OnSuccessNext(
                gson.fromJson(
                    VisionScreenData::class.java,
                    database.getOrderDao().getValueByUuid(uuid)
                )
            )
        } catch (e: Exception) {
            ApiReply.Error(ApiErrorType.Other(e))
        }
    }

    override fun deleteScreeningResult(visionScreenDataToDelete: VisionScreenData): ApiReply<Unit> {
        return try {
            val visionScreenUuidToDelete = visionScreenDataToDelete.visionScreenUuid
            // Deletes by uuid only; no other field of the passed object is used.
            database.getOrderDao().deleteScreenResult(dbId = visionScreenUuidToDelete)
            ApiReply.Success()
        } catch (e: Exception) {
            ApiReply.Error(ApiErrorType.Other(e))
        }
    }

    fun getSendResultAvailability(): ApiReply<*> {
        return try {
            // If fromJson yields null, a default VisionScreenSendResultAvailModel is returned
            // instead, so success never carries null.
            ApiReply.OnSuccessNext(
                gson.fromJson(
                    VisionScreenSendResultAvailModel::class.java,
                    database.getProductDao().value
                ) ?: VisionScreenSendResultAvailModel()
            )
        } catch (e: java.lang.Exception) {
            ApiReply.Error<VisionScreenSendResultAvailModel>(ApiErrorType.Other(e))
        }
    }

    /** Stores the send counter and its week's reference date, read back by [getSendResultAvailability]. */
    fun saveWeeklyAvailLimit(model: VisionScreenSendResultAvailModel) {
        // The whole model is written as one JSON value. With no try here, database or
        // serialization failures reach the caller.
        database.getProductDao().insertOrUpdate(gson.toJson(model))
    }
}
