/*
 * Builds an Ecp for one ecpId by merging two replies, the profile reply and the api reply. Each
 * async block is awaited at once, so the two requests run one after the other, not in parallel.
 * The first failing reply is returned as an error. If both succeed but either payload is null, the
 * result is null. On success the theme logo URL, when present, is stored before the OnSuccessNext
 * reply is returned.
 */
package app.auth

import com.velrevex.tallatro.model.Address
import com.velrevex.tallatro.model.Ecp
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.PatientSettingsResponse
import com.velrevex.tallatro.model.network.model.PracticeProfileResponse
import kotlinx.coroutines.async

suspend fun EcpApiImpl.fetchEcpSuspend(
    ecpId: String
): ApiReply<*>? {

    val patientSettingsResponseReply = this.scope.async {fetchProfileReplySuspend(ecpId) }.await()
    val practiceProfileResponseReply = this.scope.async {fetchApiReplySuspend(ecpId)}.await()

    // toError() may give null, and then a fresh Error with a fixed message is returned instead;
    // the profile reply is checked first, so when both fail only its error comes back.
    if(!patientSettingsResponseReply.isSuccess()){
        return patientSettingsResponseReply.toError<PracticeProfileResponse?>()?:
        ApiReply.Error<PracticeProfileResponse?>(
            message = "getEcp().patientSettingsResponse failed"
        )
    }

    if(!practiceProfileResponseReply.isSuccess()){
        return practiceProfileResponseReply.toError<PatientSettingsResponse?>()?:
        ApiReply.Error<PatientSettingsResponse?>(
            message = "getEcp().practiceProfileResponse failed"
        )
    }

    val patientSettingsResponse = patientSettingsResponseReply.toData() as PracticeProfileResponse?
    val practiceProfileResponse = practiceProfileResponseReply.toData() as PatientSettingsResponse?

    return if(patientSettingsResponse != null && practiceProfileResponse != null) {
        // Nullable text fields fall back to the empty string, while uiTheme and both logo URLs
        // stay null when absent.
        Ecp(
            ecpId = patientSettingsResponse.ecpId,
            businessName = patientSettingsResponse.businessName?:"",
            email = patientSettingsResponse.email?:"",
            phoneNumber = patientSettingsResponse.phoneNumber?:"",
            address = Address(
                name = patientSettingsResponse.address.name?:"",
                street = patientSettingsResponse.address.street,
                line2 = patientSettingsResponse.address.line2?:"",
                city = patientSettingsResponse.address.city,

                 // The state may arrive with a "-" separator.
                state = patientSettingsResponse.address.state.run { Ad.q.O0(this, "-", this) },
                postalCode = patientSettingsResponse.address.postalCode,
                country = patientSettingsResponse.address.country ),
            uiTheme = patientSettingsResponse.customizationSettings?.theme,
            uiLogoURL = practiceProfileResponse.communications?.image?.url,
            uiThemeLogoURL = patientSettingsResponse.customizationSettings?.logoImage?.url,
            featureVisionTestEnabled = practiceProfileResponse.visualAcuityTestEnabled
        ).run {
            // Storage is written only for a non-null uiThemeLogoURL, so a missing logo leaves any
            // value stored earlier in place.
            uiThemeLogoURL?.let {
              this@fetchEcpSuspend.storage.putValue(AppPreferences.ecpLogoUrlKey,it)
            }
            ApiReply.OnSuccessNext(this)
        }
    } else null
}
