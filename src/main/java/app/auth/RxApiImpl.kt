/*
 * Stores patient prescriptions as JSON rows in the app config table. Saved entries use key "rx"
 * plus their ID with type "guest", and one draft uses "rx_temp". Reads rebuild the list from the
 * guest rows, and deleting one entry clears the table and saves the rest again. Each storage
 * method turns exceptions into ApiReply.Error instead of throwing. Brand and lens-type choices are
 * fixed lists paired with a default.
 */
package app.auth

import app.entity.AppConfigEntry
import cd.k
import app.json.JsonSerializer
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.RxApi
import com.velrevex.tallatro.model.patient.PatientRx
import com.velrevex.tallatro.repo.db.TallatroDatabase
import java.util.UUID

class RxApiImpl(val database: TallatroDatabase, val jsonConverter: JsonSerializer) : RxApi {
    override fun deleteRx(id: String): ApiReply<Unit> {
        return try {
            val filteredRxs = mutableListOf<PatientRx>()
            // If the list cannot be read, the method returns before anything is deleted.
            val rxs = getRxs(false).toData() as List<PatientRx>?
                ?: return ApiReply.Error(ApiErrorType.Other(IllegalStateException("Stored prescriptions could not be read")))
            rxs.forEach {
                if (it.id != id) filteredRxs.add(it)
            }
            // delete all existing rx
            val cleared = deleteRxAll()
            if (cleared is ApiReply.Error) return cleared

            var saveError: ApiReply<Unit>? = null
            filteredRxs.forEach {
                val saved = saveRx(it)
                // Only the first save error is returned; later entries are still attempted.
                if (saved is ApiReply.Error && saveError == null) saveError = saved
            }
            saveError ?: ApiReply.Success()
        } catch (e: Exception) {
            ApiReply.Error(ApiErrorType.Other(e))
        }
    }

    override fun deleteRxAll(): ApiReply<Unit> {
        try {
            database.appConfigDao.deleteAll()
        } catch (e: Exception) {
            return ApiReply.Error(ApiErrorType.Other(e))
        }
        return ApiReply.Success()
    }

    override fun getBrands(): k<String, List<String>> {
        return k("Velrevex", listOf("Acuvue", "Velrevex", "Bausch+Lomb", "Other"))
    }

    override fun getLensType(): k<String, List<String>> {
        return k(
            "Contacts", listOf(
                "Contacts",
                "Glasses"
            )
        )
    }

    override fun getRx(id: String): ApiReply<PatientRx?> {
        return try {
            (getRxs().toData() as List<PatientRx>?)?.forEach {
                if (it.id == id) {
                    return ApiReply.OnSuccessNext(it)
                }
            }
            ApiReply.OnSuccessNext(null)
        } catch (e: Exception) {
            return ApiReply.Error(ApiErrorType.Other(e))
        }
    }

    override fun getRxTemp(): ApiReply<PatientRx> {
        return try {
            val rxTemp = database.appConfigDao.getString("rx_temp")
            // A missing or unparsable draft surfaces as an Error reply through the catch.
            val rx = jsonConverter.fromJson(PatientRx::class.java, rxTemp)
            ApiReply.OnSuccessNext(rx)
        } catch (e: Exception) {
            ApiReply.Error(ApiErrorType.Other(e))
        }
    }

    override fun getRxs(temp: Boolean): ApiReply<List<PatientRx>> {
        return try {
            val arrayList = mutableListOf<PatientRx>()
            // The temp flag is not consulted; only rows typed "guest" are read, so the draft,
            // stored with a null type, is left out.
            database.appConfigDao.getAppConfigByType("guest").forEach {
                arrayList.add(jsonConverter.fromJson(PatientRx::class.java, it))
            }
            // Sorting ascending by ID and then reversing leaves the list descending, e.g. IDs a,
            // c, b become c, b, a.
            if (arrayList.size > 1) {
                arrayList.sortBy { it.id }
            }
            arrayList.reverse()
            ApiReply.OnSuccessNext(arrayList)
        } catch (e: Exception) {
            return ApiReply.Error(ApiErrorType.Other(e))
        }
    }

    override fun saveRx(patientRx: PatientRx, temp: Boolean): ApiReply<Unit> {
        return try {
            if (temp) {
                database.appConfigDao.insert(
                    AppConfigEntry(
                        key = "rx_temp",
                        type = null,
                        value = jsonConverter.toJson(patientRx)
                    )
                )
            } else {
                // The generated UUID is written back to the object the caller passed in, so the
                // caller sees the new ID.
                if (patientRx.id.isEmpty()) {
                    patientRx.id = UUID.randomUUID().toString()
                }
                database.appConfigDao.insert(
                    AppConfigEntry(
                        key = "rx${patientRx.id}",
                        type = "guest",
                        value = jsonConverter.toJson(patientRx)
                    )
                )
                // Saving a real entry removes the draft.
                database.appConfigDao.deleteByKey("rx_temp")
            }
            ApiReply.Success()
        } catch (e: Exception) {
            ApiReply.Error(ApiErrorType.Other(e))
        }
    }
}
