/*
 * Provider lookups built the same way: a resolver over the client's config, CoreStatusMapper as
 * error policy, a Retrofit EcpApi2 proxy, then call() with retries. An empty fail-over list means
 * an unsuccessful code maps straight to an error reply.
 */
package app.api

import app.image.ApiConfigResolver
import com.velrevex.tallatro.model.api.ApiReply
import errormapping.CoreStatusMapper

/** The security questions that the provider offers at sign-up. */
fun EcpCallService.requestSecurityQuestions(ecpId: String): ApiReply<*> {
    val locator = ApiConfigResolver(httpClient)
    val policy = CoreStatusMapper()
    val api = httpClient.getRetrofit(locator.config).create(EcpApi2::class.java)
    // The second lambda builds a fresh Call only to name the request in logs; calling request()
    // does not run it.
    return call(locator, policy, { api.getSecurityQuestions(ecpId) }) { api.getSecurityQuestions(ecpId).request() }
        .toApiReplyAndLog(locator, policy, emptyList())
}

/** The practices whose phone number matches the digits given. */
fun EcpCallService.requestEcpPractices(phoneNumber: String): ApiReply<*> {
    val locator = ApiConfigResolver(httpClient)
    val policy = CoreStatusMapper()
    val api = httpClient.getRetrofit(locator.config).create(EcpApi2::class.java)
    return call(locator, policy, { api.lookupEcpByPhone(phoneNumber) }) { api.lookupEcpByPhone(phoneNumber).request() }
        .toApiReplyAndLog(locator, policy, emptyList())
}
