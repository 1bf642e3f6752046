/*
 * Calls PatientApi2 endpoints and turns their outcome into ApiReply values instead of throwing.
 * Each method builds a new ApiConfigResolver from serviceContext and uses its config to get
 * Retrofit and create the API. It then hands call() both a Call-creating lambda and a separately
 * built Call whose Request is read, and converts the result with toApiReplyAndLog using the same
 * resolver, error policy and an empty failover list. Exceptions are wrapped as ApiErrorType.Other
 * and logged; isQuestionnaireEligible2 then falls back to false instead of an Error.
 */
package app.api

import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.UpdatePhoneRequest
import app.image.ApiConfigResolver
import app.image.HttpClientManager
import logging.logTag

internal class OrderApiCaller(
    val serviceContext: HttpClientManager
) {

    /**
     * Sends userIdToken through PatientApi2.fetchSecurityQuestions and expects a list whose
     * entries may be null; DefaultErrorMapper classifies failures.
     */
    @Suppress("InvalidNullableApiReturnType")
    fun fetchByUserIdToken(userIdToken: String): ApiReply<List<OrderDto?>>? {
        return try {
            val locator = ApiConfigResolver(serviceContext)
            val config = locator.config
            val policy = DefaultErrorMapper()
            val failOvers = mutableListOf<() -> ApiReply<List<OrderDto?>>>()
            val api = serviceContext.getRetrofit(config).create(PatientApi2::class.java)
            call(
                locator = locator,
                errorPolicy = policy,
                api = { api.fetchSecurityQuestions(userIdToken) }
            ) { api.fetchSecurityQuestions(userIdToken).request() }.toApiReplyAndLog(locator, policy, failOvers)
        } catch (ex: Exception) {
            // Exceptions from resolving config, creating Retrofit or running the call end here and
            // are logged under this class's tag before being returned.
            ApiReply.Error<List<OrderDto?>>(ApiErrorType.Other(ex)).also {
                serviceContext.logger.log(it.toAnalyticEvent(logTag(this)))
            }
        }
    }


    /**
     * Same flow as fetchByUserIdToken but for fetchPatient, with OktaErrorPolicy classifying
     * failures.
     */
    @Suppress("InvalidNullableApiReturnType")
    fun fetchByOktaId(oktaId: String): ApiReply<OktaPatientV2>? {
        return try {
            val locator = ApiConfigResolver(serviceContext)
            val config = locator.config
            val policy = OktaErrorPolicy()
            val failOvers = mutableListOf<() -> ApiReply<OktaPatientV2>>()
            val api = serviceContext.getRetrofit(config).create(PatientApi2::class.java)
            call(
                locator = locator,
                errorPolicy = policy,
                api = { api.fetchPatient(oktaId) }
            ) { api.fetchPatient(oktaId).request() }.toApiReplyAndLog(locator, policy, failOvers)
        } catch (ex: Exception) {
            ApiReply.Error<OktaPatientV2>(ApiErrorType.Other(ex)).also {
                serviceContext.logger.log(it.toAnalyticEvent(logTag(this)))
            }
        }
    }

    /**
     * The reply from toApiReplyAndLog is not returned directly; it only overwrites result when
     * toApiReply invokes its lambda.
     */
    @Suppress("InvalidNullableApiReturnType")
    fun isQuestionnaireEligible2(tallatroId: String, appointmentId: String): ApiReply<Boolean>? {
        // Fallback reply if the call throws
        var result: ApiReply<Boolean> = ApiReply.OnSuccessNext(false)

        try {
            val locator = ApiConfigResolver(serviceContext)
            val config = locator.config
            val policy = DefaultErrorMapper()
            val failOvers = mutableListOf<() -> ApiReply<Boolean>>()
            val api = serviceContext.getRetrofit(config).create(PatientApi2::class.java)
            // The value passed to the toApiReply lambda is converted with toBoolean and wrapped as
            // OnSuccessNext; if the lambda never runs, result stays false.
            call(
                locator = locator,
                errorPolicy = policy,
                api = { api.isQuestionnaireEligible(tallatroId, appointmentId) }
            ) { api.isQuestionnaireEligible(tallatroId, appointmentId).request() }.toApiReplyAndLog(
                locator,
                policy,
                failOvers
            )
                .toApiReply { result = ApiReply.OnSuccessNext(it.toBoolean()) }
        } catch (ex: Exception) {
            // The exception is only logged here, so a failed call still returns
            // OnSuccessNext(false) rather than an Error.
            serviceContext.logger.log(
                ApiReply.Error<Boolean>(ApiErrorType.Other(ex)).toAnalyticEvent(logTag(this))
            )
        }
        return result
    }

    /**
     * Unlike the other methods, the return type is non-null, and a null request is passed to
     * updatePhoneNumber as is.
     */
    fun updatePhone(oktaId: String, request: UpdatePhoneRequest?): ApiReply<Unit> {
        return try {
            val locator = ApiConfigResolver(serviceContext)
            val config = locator.config
            val policy = DefaultErrorMapper()
            val failOvers = mutableListOf<() -> ApiReply<Unit>>()
            val api = serviceContext.getRetrofit(config).create(PatientApi2::class.java)
            call(
                locator = locator,
                errorPolicy = policy,
                api = { api.updatePhoneNumber(oktaId, request) }
            ) { api.updatePhoneNumber(oktaId, request).request() }.toApiReplyAndLog(locator, policy, failOvers)
        } catch (ex: Exception) {
            ApiReply.Error<Unit>(ApiErrorType.Other(ex)).also {
                serviceContext.logger.log(it.toAnalyticEvent(logTag(this)))
            }
        }
    }
}
