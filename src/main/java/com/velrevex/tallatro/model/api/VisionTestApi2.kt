/*
 * Declares vision test result calls: debug reads by database id as stats or JSON, saving stats for
 * an ECP and patient, and a temporary test state.
 */
package com.velrevex.tallatro.model.api

import com.velrevex.tallatro.feature.vision_test.model.VisionTestState
import com.velrevex.tallatro.feature.vision_test.model.VisionTestStats

interface VisionTestApi2 {
    fun getTestResultsDebug(dbId: String): ApiReply<VisionTestStats?>
    fun getTestResultsDebugJson(dbId: String): ApiReply<String?>
    fun saveTestResults(ecpId: String, patientId: String, visionTestStats: VisionTestStats): ApiReply<String>
    /**
     * The temporary-state get, save and delete calls take no id argument.
     */
    fun getVisionTestTemp(): ApiReply<VisionTestState?>
    fun saveVisionTestTemp(visionTestState: VisionTestState): ApiReply<Unit>
    fun deleteVisionTestTemp(): ApiReply<Unit>

    /**
     * The debug flag is read and set with plain calls (getDebug/setDebug), without ApiReply.
     */
    var debug: Boolean
}
