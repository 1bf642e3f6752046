/*
 * Declares four patient endpoints as interface methods, each bound to a relative path whose braced
 * placeholders are filled from the parameters of the same name. Security questions and patient
 * details are fetched by an Okta id, a phone number is updated from a request body, and
 * questionnaire eligibility is looked up for one appointment.
 */
package app.api

import com.velrevex.tallatro.model.network.model.PatientDetailsResponse
import com.velrevex.tallatro.model.network.model.SecurityQuestionsResponse
import com.velrevex.tallatro.model.network.model.UpdatePhoneRequest
import Pg.e_2
import Sg.a_2
import Sg.f_2
import Sg.k
import Sg.n_2
import Sg.s_2
import Sg.t_2

internal interface PatientApi2 {

    /**
     * This cache string names ThirtyMinutes, while fetchPatient and isQuestionnaireEligible name
     * FifteenMinutes and add mo-token:true.
     */
    @k("TallatroHttpInternalCacheEnable:private,ThirtyMinutes")
    @f_2("authenticate/security-questions/{oktaId}")
    fun fetchSecurityQuestions(@s_2("oktaId") oktaId: String): e_2<SecurityQuestionsResponse>

    @k("mo-token:true", "TallatroHttpInternalCacheEnable:private,FifteenMinutes")
    @f_2("patient")
    fun fetchPatient(@t_2("oktaId") userId: String ): e_2<PatientDetailsResponse>

    /**
     * Carries no cache strings, unlike the three reads, and accepts a null body.
     */
    @n_2("patient/{oktaId}/phone-number")
    fun updatePhoneNumber(@s_2("oktaId") oktaId: String,
                          @a_2 body: UpdatePhoneRequest?): e_2<Unit>


    @k("mo-token:true", "TallatroHttpInternalCacheEnable:private,FifteenMinutes")
    @f_2("patient-app/{tallatroId}/{appointmentId}/questionnaire/eligibility")
    fun isQuestionnaireEligible(@s_2("tallatroId") tallatroId: String
        ,@s_2("appointmentId") appointmentId: String): e_2<String>
}
