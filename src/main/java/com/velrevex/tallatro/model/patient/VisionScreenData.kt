/*
 * Wraps an acuity screening result together with the ECP, patient and screen identifiers, a
 * result-range string and created and sent dates. The factory builds the nested result from test
 * stats and stamps both objects with the same date string.
 */
package com.velrevex.tallatro.model.patient

import com.velrevex.tallatro.feature.vision_test.model.VisionTestStats
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

data class VisionScreenData(
    val visionScreeningResult: AcuityScreeningResult,
    var createdDate: String = createDate(),
    var sentDate: String = "",
    val ecpId: String,
    val patientId: String,
    val testResultRange: String,
    val visionScreenUuid: String
){
    companion object{
        /**
         * Returns today's date in the device locale's SHORT style, so the text changes with the
         * locale.
         */
        private fun createDate(): String {
            return LocalDate.now().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
        }

        fun toVisionScreenData(
            ecpId: String,
            patientId: String,
            testResultRange: String,
            visionScreenUuid: String,
            visionTestStats: VisionTestStats
        ): VisionScreenData {

            // The date is computed once so the nested result and this wrapper carry identical
            // dates, even if the call crosses midnight.
            val todayDate = createDate()

            val visionTestResult = AcuityScreeningResult.toAcuityScreeningResult(
                ecpId, patientId, visionTestStats, todayDate
            )

            return VisionScreenData(
                createdDate = todayDate,
                ecpId = ecpId,
                patientId = patientId,
                testResultRange = testResultRange,
                visionScreenUuid = visionScreenUuid,
                visionScreeningResult = visionTestResult
            )
        }
    }
}
