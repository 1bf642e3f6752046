/*
 * Saves, reads and deletes PatientRx records through ApiReply, and lists brands and lens types.
 */
package com.velrevex.tallatro.model.api

import cd.k
import com.velrevex.tallatro.model.patient.PatientRx

interface RxApi {
    fun getBrands(): k<String, List<String>>
    fun getLensType(): k<String, List<String>>
    fun saveRx(patientRx: PatientRx, isTemp: Boolean = false): ApiReply<Unit>
    /**
     * The reply's value is nullable, so a success may carry no Rx for the id.
     */
    fun getRx(id: String): ApiReply<PatientRx?>
    fun getRxs(sortIt: Boolean = true): ApiReply<List<PatientRx>>
    fun getRxTemp(): ApiReply<PatientRx>
    fun deleteRx(id: String): ApiReply<Unit>
    fun deleteRxAll(): ApiReply<Unit>
}
