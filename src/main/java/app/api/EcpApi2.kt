/*
 * Declares Retrofit endpoints addressed by an ECP id: practice lookup by phone, profile, patient
 * settings, feature access list, security questions, and submitting a vision-screening result. The
 * GET calls carry a TallatroHttpInternalCacheEnable header naming a duration, while the POST
 * carries mo-token:true instead.
 */
package app.api

import com.velrevex.tallatro.model.network.model.EcpLookupResponse
import com.velrevex.tallatro.model.network.model.PatientSettingsResponse
import com.velrevex.tallatro.model.network.model.PracticeProfileResponse
import com.velrevex.tallatro.model.network.model.SecurityQuestionsResponse
import com.velrevex.tallatro.model.patient.AcuityScreeningResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EcpApi2{

    /**
     * The phone number travels as the phoneNumber query parameter, not in the path.
     */
    @GET("public/v1/ecps/ecp-practices/search")
    @Headers(value = [ "TallatroHttpInternalCacheEnable:private,FiveMinutes" ])
    fun lookupEcpByPhone(@Query("phoneNumber") phoneNumber: String): Call<EcpLookupResponse>

    // public/{ecpId}/practice-profile
    @GET("public/{ecpId}/practice-profile")
    @Headers(value = [ "TallatroHttpInternalCacheEnable:private,FifteenMinutes" ])
    fun getProfile(@Path("ecpId") ecpId: String): Call<PracticeProfileResponse>

    // public/{ecpId}/patient-settings
    @GET("public/{ecpId}/patient-settings")
    @Headers(value = [ "TallatroHttpInternalCacheEnable:private,FifteenMinutes" ])
    fun getPatientSettings(@Path("ecpId") ecpId: String?): Call<PatientSettingsResponse>

    // Feature flags
    @GET("feature-flags/{ecpId}/access-list")
    @Headers(value = [ "TallatroHttpInternalCacheEnable:private,FiveMinutes" ])
    fun getFeatureAccessList(@Path("ecpId") ecpId: String): Call<String>

    // authenticate/security-questions/{ecpId}
    @GET("authenticate/security-questions/{ecpId}")
    @Headers(value = [ "TallatroHttpInternalCacheEnable:private,ThirtyMinutes" ])
    fun getSecurityQuestions(@Path("ecpId") ecpId: String): Call<SecurityQuestionsResponse>

    /**
     * Vision Screening
     */
    // /patient-app/{patientId}/{ecpId}/vision-screening
    @Headers(value = [ "mo-token:true" ])
    @POST("/patient-app/{patientId}/{ecpId}/vision-screening")
    fun submitVisionScreening(
        @Path("ecpId") ecpId: String,
        @Path("patientId") patientId: String,
        @Body acuityScreeningResult: AcuityScreeningResult): Call<Unit>
}
