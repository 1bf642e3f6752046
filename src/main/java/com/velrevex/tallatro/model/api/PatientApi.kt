/*
 * Declares patient calls keyed by Okta or Tallatro ids: phone and text opt-ins, questionnaire
 * eligibility, security questions and details.
 */
package com.velrevex.tallatro.model.api

import com.velrevex.tallatro.model.Patient

interface PatientApi {
    fun updatePhoneNumber(
        oktaId: String,
        phoneNumber: String,
        infoTextOptIn: Boolean,
        promoTextOptIn: Boolean,
    ): ApiReply<Unit>
    /**
     * Returns a plain Boolean rather than an ApiReply.
     */
    fun isQuestionnaireEligible(tallatroId: String, appointmentId: String): Boolean
    fun getPatientSecurityQuestions(oktaId: String): ApiReply<List<String>>

    fun getDetails(userIDToken: String): ApiReply<Patient>

}
