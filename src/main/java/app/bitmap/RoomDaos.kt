package app.bitmap

import app.entity.ScreenResultEntry
import entity.VisionTestDebugJson

/*
 * The Room DAOs that TallatroDatabase hands out, named after its accessors. The minified types
 * that its accessors name (CodecWrapper.java, ComponentAdapter.kt, BitmapRequestHelper.kt under
 * app/bitmap) are bags of other code (codecs, bitmap requests, callbacks) and hold none of these queries.
 */

/** Saved vision screening results (table vision_screen_json: uuid, patientIdKey, createdDate, jsonValue). */
interface OrderDao {
    /** Insert or replace by uuid. */
    fun insertOrUpdateValue(entry: ScreenResultEntry)

    /** Deletes the patient's rows whose createdDate sorts before [timestamp]. */
    fun deleteScreenResultsBefore(patientId: String, timestamp: String)

    fun getValuesByPatientId(patientId: String): List<String>

    fun getValueByUuid(uuid: String): String?

    fun deleteScreenResult(dbId: String)
}

/** Whether a screening result may be sent (table send_vision_result_json, the row with id "auth"). */
interface ProductDao {
    val value: String?

    /** Insert or replace the row. */
    fun insertOrUpdate(value: String)
}

/** Vision test results and debug records (table vision_test_debug_json: id, userId, json, createDate). */
interface CartItemDao {
    fun getValue(dbId: String): String?

    /** Insert or replace by id. */
    fun insertOrUpdate(dbId: String, userId: String, json: String)

    fun insert(entry: VisionTestDebugJson)
}
