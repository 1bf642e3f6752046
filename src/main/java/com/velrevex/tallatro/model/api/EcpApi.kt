/*
 * Declares lookups for an ECP named by ecpId: its details, security questions, feature flags and
 * product packs. It also covers practice search by name and sending a patient's vision-screening
 * data.
 */
package com.velrevex.tallatro.model.api

import com.velrevex.tallatro.model.Ecp
import com.velrevex.tallatro.model.EcpProductPack
import com.velrevex.tallatro.model.feature.Feature
import com.velrevex.tallatro.model.network.model.EcpPractice
import com.velrevex.tallatro.model.patient.VisionScreenData

interface EcpApi {
    fun getEcp(ecpId: String): ApiReply<Ecp>
    fun sendPatentVisionScreening(ecpId: String, patientId: String, visionScreenData:
    VisionScreenData
    ): ApiReply<Unit>

    suspend fun searchEcpPractices(practiceName: String): ApiReply<List<EcpPractice>>
    fun isEcpFeatureEnabled(ecpId: String, feature: Feature): Boolean
    fun getEcpSecurityQuestions(ecpId: String): ApiReply<List<String>>
    /**
     * Returns a Map directly rather than an ApiReply, so there is no Error state to check.
     */
    suspend fun getProductPacks(ecpId: String, productShortNames: List<String>): Map<String, EcpProductPack>
    suspend fun getECPLogoURLLast(): String?
}
