/*
 * Declares the Retrofit calls used by ApiRequestRunner: feature flag lists, the health check, the
 * Android version criteria, and putting or deleting a push device token keyed by an id in the
 * path.
 */
package app.api

import com.velrevex.tallatro.model.network.model.FeatureFlag
import com.velrevex.tallatro.model.network.model.ForceUpgradeCriteriaResponse
import com.velrevex.tallatro.model.network.model.PushTokenRequest
import com.velrevex.tallatro.model.network.model.ServiceHealthResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface PatientAppApi {

    /**
     * Returns the access list as plain strings, with a FiveMinutes cache header.
     */
    @GET("global-feature-flags/access-list")
    @Headers(value = [ "TallatroHttpInternalCacheEnable:private,FiveMinutes" ])
    fun getFeatureFlagAccessList(): Call<List<String>>

    /**
     * Carries no cache header, unlike the flag endpoints.
     */
    @GET("actuator/health")
    fun getActuatorHealth(): Call<ServiceHealthResponse>

    /**
     * Decodes its response as a list of FeatureFlag objects.
     */
    @GET("global-feature-flags/access-list")
    @Headers(value = [ "TallatroHttpInternalCacheEnable:private,FiveMinutes" ])
    fun getFeatureFlags(): Call<List<FeatureFlag>>

    // Force update
    @GET("version-android.json")
    fun getVersionCriteria(): Call<ForceUpgradeCriteriaResponse>

    // PN device token
    @Headers(value = [ "mo-token:true" ])
    @PUT("patient-app/patient-device-token/{oktaId}")
    fun updateDeviceToken(
        @Path("oktaId") oktaId: String,
        @Body request: PushTokenRequest?
    ): Call<Unit>

    /**
     * Uses the same path as updateDeviceToken but sends no body; only the id in the path
     * identifies the token.
     */
    @Headers(value = [ "mo-token:true" ])
    @DELETE("patient-app/patient-device-token/{oktaId}")
    fun deleteDeviceToken(
        @Path("oktaId") oktaId: String
    ): Call<Unit>

}
