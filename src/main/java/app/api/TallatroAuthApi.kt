/*
 * Declares the Retrofit endpoints for account activation, sign-up, patient account creation and
 * confirmation, phone number checks and one-time password steps. Each method returns an unexecuted
 * Call. Only activateOtt and validateOtp carry the mo-noauth:true header.
 */
package app.api

import com.velrevex.tallatro.model.network.model.ActivationResponse
import com.velrevex.tallatro.model.network.model.CreatePatientAccountRequest
import com.velrevex.tallatro.model.network.model.CreatePatientAccountResponse
import com.velrevex.tallatro.model.network.model.OtpStartRequest
import com.velrevex.tallatro.model.network.model.OtpStartResponse
import com.velrevex.tallatro.model.network.model.OtpSuccessResponse
import com.velrevex.tallatro.model.network.model.OtpValidateRequest
import com.velrevex.tallatro.model.network.model.OttActivateRequest
import com.velrevex.tallatro.model.network.model.OttSuccessResponse
import com.velrevex.tallatro.model.network.model.PatientConfirmResponse
import com.velrevex.tallatro.model.network.model.PhoneNumberOptInsResponse
import com.velrevex.tallatro.model.network.model.SignupRequest
import com.velrevex.tallatro.model.network.model.UserRegistrationResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TallatroAuthApi {
    /**
     * The activation token becomes the last path segment, so "abc" requests
     * authenticate/activation/abc.
     */
    @GET("authenticate/activation/{activationToken}")
    fun getActivation(@Path("activationToken") str: String): Call<ActivationResponse>

    @Headers("mo-noauth:true")
    @POST("auth/activate-ott")
    fun activateOtt(@Body ottActivateRequest: OttActivateRequest): Call<OttSuccessResponse>

    /**
     * Sends startTimestamp as a query parameter alongside the serialized request body.
     */
    @POST("public/patient/order")
    fun createPatientAccount(
        @Query("startTimestamp") str: String,
        @Body createPatientAccountRequest: CreatePatientAccountRequest,
    ): Call<CreatePatientAccountResponse>

    /**
     * Both values go into the query string: ("e1", "x") requests
     * public/patient/confirm?ecpId=e1&email=x.
     */
    @GET("public/patient/confirm")
    fun getPatientConfirmation(
        @Query("ecpId") str: String,
        @Query("email") str2: String,
    ): Call<PatientConfirmResponse>

    @GET("phoneNumber/{fullPhoneNumber}")
    fun getPhoneNumberOptIns(@Path("fullPhoneNumber") str: String): Call<PhoneNumberOptInsResponse>

    /**
     * A POST that sends email and phoneNumber only as query parameters, with no request body.
     */
    @POST("public/patient-with-activation")
    fun getUserRegistration(
        @Query("email") str: String,
        @Query("phoneNumber") str2: String,
    ): Call<UserRegistrationResponse>

    /**
     * The response is typed as a plain String rather than a model class.
     */
    @POST("authenticate/signUp")
    fun signUp(@Body signupRequest: SignupRequest): Call<String>

    @POST("auth/start-otp")
    fun startOtp(@Body otpStartRequest: OtpStartRequest): Call<OtpStartResponse>

    /**
     * The response type is Any, so the body is not bound to a specific model class.
     */
    @GET("phoneNumber/validatePhoneNumber")
    fun validatePhoneNumber(@Query("phone") str: String): Call<Any>

    @Headers("mo-noauth:true")
    @POST("auth/validate-otp")
    fun validateOtp(@Body otpValidateRequest: OtpValidateRequest): Call<OtpSuccessResponse>
}
