/*
 * Gets a partner token from PartnerTokenService and converts the reply using the FaceScan error
 * mapping. Any thrown exception becomes an Error reply, which is logged to analytics.
 */
package app.auth

import analytics.AnalyticsLogger
import app.api.PartnerTokenService
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.FaceScanApi
import mapping.ErrorMapper
import util.classNameOf

class FaceScanApiImpl internal constructor(
    private val tokenSource: PartnerTokenService,
    private val analytics: AnalyticsLogger,
) : FaceScanApi {

    override fun getPartnerToken(): ApiReply<String> = try {
        tokenSource.fetchPartnerToken().toApiReply(ErrorMapper.FaceScan)
    } catch (e: Exception) {
        ApiReply.Error<Nothing>(ApiErrorType.Other(e)).also { analytics.log(it.toAnalyticEvent(classNameOf(this))) }
    }
}
