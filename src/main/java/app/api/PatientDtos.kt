package app.api

import com.velrevex.tallatro.model.network.model.PatientDetailsResponse
import com.velrevex.tallatro.model.network.model.SecurityQuestion

/** An entry of the security-question list that OrderApiCaller.fetchByUserIdToken reads. */
typealias OrderDto = SecurityQuestion

/** The patient record that OrderApiCaller.fetchByOktaId reads. */
typealias OktaPatientV2 = PatientDetailsResponse
