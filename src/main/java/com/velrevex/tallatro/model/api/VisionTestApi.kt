/*
 * Declares vision screening result calls: list by patient id, fetch one by uuid, and delete a
 * given result.
 */
package com.velrevex.tallatro.model.api

import com.velrevex.tallatro.model.patient.VisionScreenData

interface VisionTestApi {
    fun getScreeningResultsPatientId(patientId: String): ApiReply<List<VisionScreenData>>
    fun deleteScreeningResult(visionScreenDataToDelete: VisionScreenData): ApiReply<Unit>
    fun getScreeningResultsUuid(uuid: String):ApiReply<VisionScreenData>
}
