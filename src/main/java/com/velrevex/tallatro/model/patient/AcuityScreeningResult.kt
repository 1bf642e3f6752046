/*
 * Turns vision test statistics into a patient screening record for both eyes, the left eye and the
 * right eye. For each of the three result lists, the companion factory stores a summary string
 * from VisionTestStats.toAcuityResult and per-step entries built only from results that have a
 * line. The three lists follow the same rules and differ only in entry type.
 */
package com.velrevex.tallatro.model.patient

import com.velrevex.tallatro.feature.vision_test.model.SnellenResult
import com.velrevex.tallatro.feature.vision_test.model.VisionTestStats

data class AcuityScreeningResult(
    val EcpId: String,
    val bothEyeAcuityResult: String,
    val bothEyeResults: List<BothEyeResult>,
    val createdDate: String,
    val leftEyeAcuityResult: String,
    val leftEyeResults: List<LeftEyeResult>,
    val patientId: String,
    val rightEyeAcuityResult: String,
    val rightEyeResults: List<RightEyeResult>
) {
    companion object {
        /**
         * The ids and createdDate are copied unchanged; only visionTestStats is transformed.
         */
        fun toAcuityScreeningResult(
            ecpId: String,
            patientId: String,
            visionTestStats: VisionTestStats,
            createdDate: String
        ) = AcuityScreeningResult(
            EcpId = ecpId,
            bothEyeAcuityResult = VisionTestStats.toAcuityResult(visionTestStats.bothEyeResult).toString(),
            bothEyeResults = mutableListOf<BothEyeResult>().apply {
                visionTestStats.bothEyeResult.forEachIndexed { index, it ->
                    it.line?.let { line ->
                        this.add(
                            BothEyeResult(
                                acuity = line.lineAcuity,
                                result = SnellenResult.passToInt(it.pass),
                                step = index,
                                value = it.letter ?: ""
                            )
                        )
                    }
                }
            },
            createdDate = createdDate,
            leftEyeAcuityResult = VisionTestStats.toAcuityResult(visionTestStats.leftEyeResult).toString(),
            leftEyeResults = mutableListOf<LeftEyeResult>().apply {
                // The left eye follows the same rules; an empty source list gives an empty list
                // here.
                visionTestStats.leftEyeResult.forEachIndexed { index, it ->
                    it.line?.let { line ->
                        this.add(
                            LeftEyeResult(
                                acuity = line.lineAcuity,
                                result = SnellenResult.passToInt(it.pass),
                                step = index,
                                value = it.letter ?: ""
                            )
                        )
                    }
                }
            },
            patientId = patientId,
            rightEyeAcuityResult = VisionTestStats.toAcuityResult(visionTestStats.rightEyeResult).toString(),
            rightEyeResults = mutableListOf<RightEyeResult>().apply {
                // The right eye follows the same rules; a missing letter is stored as an empty
                // string.
                visionTestStats.rightEyeResult.forEachIndexed { index, it ->
                    it.line?.let { line ->
                        this.add(
                            RightEyeResult(
                                acuity = line.lineAcuity,
                                result = SnellenResult.passToInt(it.pass),
                                step = index,
                                value = it.letter ?: ""
                            )
                        )
                    }
                }
            }
        )
    }
}
