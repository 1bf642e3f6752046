/*
 * Reads and writes a patient's Novus shipping info through ApiReply, keyed by the user's id token.
 */
package com.velrevex.tallatro.model.api

import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.network.model.ShippingAddress

interface PatientAddyApi {
    fun setNovusShippingInfo(
        userIdToken: String,
        patientShippingAddy: PatientShippingAddy,
    ): ApiReply<Unit>

    fun getNovusShippingInfo(userIdToken: String): ApiReply<PatientShippingAddy>
    /**
     * Unlike the other two calls, this returns no ApiReply, so a caller learns nothing of its
     * outcome.
     */
    fun saveTallatroAddressToNovusIfNoAddressOnFile(
        userIdToken: String,
        shippingAddress: ShippingAddress,
    )
}
