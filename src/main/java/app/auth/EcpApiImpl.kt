/*
 * Reads ECP records, product packs, security questions and practice searches through
 * EcpCallService. It also caches product packs as a JSON map in AppPreferences. getProductPacks
 * answers from that cache first. It calls the cloud only when a requested id is absent or tied to
 * another ecpId, merges the reply into the map in place, and launches logging jobs for ids that
 * are still unresolved. isEcpFeatureEnabled blocks on getEcp and maps a Feature to one of the
 * ECP's flags. Most methods catch exceptions, log an Error analytics event and return an Error
 * reply, an empty collection or false.
 */
package app.auth

import com.velrevex.tallatro.model.Ecp
import com.velrevex.tallatro.model.network.model.EcpPractice
import analytics.AnalyticsLogger
import app.api.EcpCallService
import app.api.requestEcpPractices
import app.api.requestSecurityQuestions
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.model.EcpProductPack
import com.velrevex.tallatro.model.EcpProductPackImage
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.EcpApi
import com.velrevex.tallatro.model.api.TallatroConfigApi
import com.velrevex.tallatro.model.feature.Feature
import com.velrevex.tallatro.model.network.model.SecurityQuestion
import com.velrevex.tallatro.model.network.model.EcpLookupResponse
import com.velrevex.tallatro.model.patient.VisionScreenData
import com.google.gson.Gson
import common.ActionSheet
import dispatch.ApiDispatcher
import java.lang.reflect.Type
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.image.HttpClientManager
import util.classNameOf
import com.velrevex.tallatro.model.network.model.EcpProductPack as EcpProductPackDto

class EcpApiImpl(
    private val gson: Gson,
    val storage: AppPreferences,
    httpClient: HttpClientManager,
    appContext: TallatroApplication,
    private val configApi: TallatroConfigApi,
    dispatcher: ApiDispatcher,
    @JvmField val analytics: AnalyticsLogger,
) : EcpApi {
    /**
     * Built from the injected HttpClientManager; every cloud request in this class goes through
     * it.
     */
    internal val cloudClient: EcpCallService = EcpCallService(httpClient)

    /**
     * Fire-and-forget work from initEcpProductPacks, getProductPacks and getEcp is launched here,
     * so callers never wait for it.
     */
    val scope = ActionSheet.createScope(this, classNameOf(this), dispatcher, httpClient.logger)

    companion object {
        // Computed once; a Gson Type token keeps the map's generic arguments, which a plain class
        // literal would lose.
        private val PACK_MAP_TYPE: Type = EcpProductPackMapType().getType()
    }

    /**
     * Get ecp product packs from storage
     */

    suspend fun getEcpProductPacksFromStorage(): MutableMap<String, EcpProductPack> {
        try {
            val cacheStorage = AppPreferences.ecpProductPacksKey
            val packs = storage.getValue(cacheStorage)
            if (packs != null) {
                val type: Type = PACK_MAP_TYPE
                // A stored value that is not a String makes this cast throw, which falls through
                // to the empty map below.
                return gson.fromJson(packs as String, type)
            }
        } catch (e: Exception) {
            analytics?.log(ApiReply.Error<Nothing>(ApiErrorType.Other(e), message = "getEcpProductPacksFromStorage() failed").toAnalyticEvent(classNameOf(this)))
        }
        // A new mutable map is returned when nothing is cached or reading fails, so callers can
        // always add packs to the result.
        return mutableMapOf<String, EcpProductPack>()
    }



    fun getEcpProductPacksInCloud(ecpId: String): ApiReply<*> {
        try {
            // The service reply is passed through unchanged; only a thrown exception becomes an
            // Error reply here.
            val reply2 = cloudClient.requestEcpRecord(ecpId)
            return reply2
        } catch (e: Exception) {
            val error =  ApiReply.Error<Nothing>(ApiErrorType.Other(e), message = "getEcpProductPacksInCloud() failed")
            analytics?.log(error.toAnalyticEvent(classNameOf(this)))
            return error
        }
    }
    /**
     * Init ecp product packs
     */

    private suspend fun initEcpProductPacks(ecpId: String): MutableMap<String, EcpProductPack> {
        // Starts empty so the method still returns a map if the storage read throws before it is
        // replaced.
        var packs = mutableMapOf<String, EcpProductPack>()
        try {
            packs = getEcpProductPacksFromStorage()
            val reply = getEcpProductPacksInCloud(ecpId)
            // Cloud packs are merged into `packs` in place, so the map returned below already
            // holds them.
            storeProductPacks(ecpId, packs, reply)

            scope.launch {
                // SaveCachedStatus receives the same map instance that this method returns.
                SaveCachedStatus(packs)

            }

        } catch (e: Exception) {
            analytics?.log(ApiReply.Error<Nothing>(ApiErrorType.Other(e), message = "initEcpProductPacks() failed").toAnalyticEvent(classNameOf(this)))
        }
        return packs
    }


    private fun storeProductPacks(ecpId: String, packs: MutableMap<String, EcpProductPack>, reply: ApiReply<*>) {
        try {
            // Null data, as from a reply carrying no list, leaves the map unchanged. The cast is
            // unchecked, so wrong element types fail inside forEach and are caught below.
            val ecpEntity: List<EcpProductPackDto>? = reply.toData() as List<EcpProductPackDto>?
            if (ecpEntity != null) {
                ecpEntity.forEach {
                    // Keyed by pack id, so a cloud pack overwrites any cached entry with the same
                    // id. For example, "p1" cached under ECP "A" becomes owned by the requested
                    // ecpId.
                    packs.put(
                        it.id, EcpProductPack(
                            ecpId,
                            it.id,
                            it.name,
                            EcpProductPackImage(
                                it.image.url,
                                it.image.altText
                            ),
                            it.manufacturer
                        )
                    )
                }
            }
        } catch (e: Exception) {
            analytics?.log(ApiReply.Error<Nothing>(ApiErrorType.Other(e), message = "initEcpProductPacks() failed").toAnalyticEvent(classNameOf(this)))

        }
    }

    /**
     * runBlocking holds the calling thread until getEcp, which itself blocks on the fetch, has
     * finished.
     */
    override fun isEcpFeatureEnabled(ecpId: String, feature: Feature): Boolean = runBlocking {

        try {
            (getEcp(ecpId).toData() as Ecp?)?.let { ecp ->
                return@runBlocking when (feature) {
                    is Feature.HideProductNumbers -> ecp.features.hideProductNumbers
                    is Feature.FinancialDisclosure -> ecp.features.financialDisclosure
                    is Feature.PatientSummary -> ecp.features.patientSummary
                    is Feature.VisionScreening -> ecp.features.visionScreening
                    is Feature.MultipleFaceScans -> ecp.features.multipleFaceScans
                    is Feature.NotTrackedFaceScanPhotos -> ecp.features.notTrackedFaceScanPhotos
                    else -> false
                }
            }
        } catch (e: Exception) {
            analytics?.log(ApiReply.Error<Nothing>(ApiErrorType.Other(e), message = "isEcpFeatureEnabled() failed").toAnalyticEvent(classNameOf(this)))
        }
        // Reached when the ECP is null, when the feature has no matching flag, or after an
        // exception; each of these counts as disabled.
        false
    }

    override suspend fun getProductPacks(
        ecpId: String,
        productIds: List<String>
    ): Map<String, EcpProductPack> {
        try {
            val packs = getEcpProductPacksFromStorage()

            //is product missing from cache or not updated in new cloud call
            val missingProductIds = mutableListOf<String>()
            productIds.forEach {
                val product = packs[it]
                if (product == null)
                    missingProductIds.add(it)
                else if (product.ecpId != ecpId)
                    missingProductIds.add(it)
            }
            if(missingProductIds.isEmpty()){
                // Only requested ids that exist in the map are returned, so a caller must handle
                // ids that are absent from the result.
                return packs.filterKeys { productIds.contains(it) }
            } else {
                //make sure we have latest pack list from ecp
                val reply = getEcpProductPacksInCloud(ecpId)
                // The cloud is queried only on this branch, that is, when at least one requested
                // id was absent or mismatched.
                storeProductPacks(ecpId, packs, reply)

                //check missing products again
                missingProductIds.forEach { productId ->
                    val pack = packs[productId]
                    if (pack == null) {
                        // The logger runs in `scope` and is not awaited, so the result is returned
                        // without waiting for it.
                        scope.launch {
                            MissingProductPackLogger(this@EcpApiImpl, ecpId, productId, null).invoke(this, null)
                        }

                    } else if (pack.ecpId != ecpId) {
                        scope.launch {
                            ProductPackMismatchLogger(this@EcpApiImpl, productId, pack, ecpId, null).invoke(this, null)
                        }
                    }
                }
                // The result may still lack some ids, and it may include packs whose ecpId differs
                // from the requested one, since mismatched entries are not removed.
                return packs.filterKeys { productIds.contains(it) }
            }
        } catch (e: Exception) {
            analytics?.log(ApiReply.Error<Nothing>(ApiErrorType.Other(e), message = "getProductPacks() failed").toAnalyticEvent(classNameOf(this)))
        }
        // Any exception yields an empty map, indistinguishable from "no packs found".
        return mapOf()
    }


    /**
     * Without a try block, a stored non-String value makes this cast throw to the caller; a
     * missing value returns null.
     */
    override suspend fun getECPLogoURLLast(): String? = storage.getValue(AppPreferences.ecpLogoUrlKey) as String?

    override fun getEcp(ecpId: String): ApiReply<Ecp> {
        try {
            scope.launch {
                // removeEntryJob is launched without being awaited, so its order relative to the
                // fetch below is not fixed.
                removeEntryJob(ecpId)
            }
         val ecpResult = runBlocking {
             fetchEcpSuspend(ecpId)
         }
            // A null fetch result is replaced by an Error reply, and any Error reply is logged
            // before it is returned.
            var apiresult = ecpResult ?: ApiReply.Error<Nothing>(message = "getEcp() failed")
            if (apiresult is ApiReply.Error) analytics?.log(apiresult.toAnalyticEvent(classNameOf(this)))
            // The cast is unchecked; the fetch result is assumed to already be typed for Ecp.
            @Suppress("UNCHECKED_CAST")
            return apiresult as ApiReply<Ecp>
        } catch (e: Exception) {
            val error = ApiReply.Error<Nothing>(ApiErrorType.Other(e), message = "getEcp() failed")
            analytics?.log(error.toAnalyticEvent(classNameOf(this)))
            return error
        }
    }

    override fun getEcpSecurityQuestions(ecpId: String): ApiReply<List<String>> {
        try {
            val questionTexts = mutableListOf<String>()
            val reply = cloudClient.requestSecurityQuestions(ecpId)
            // Only OnSuccessNext is treated as data; its value is cast to a list of
            // SecurityQuestion, and a list of other types would throw and be caught below.
            if (reply is ApiReply.OnSuccessNext<*>) {
                (reply.value as List<SecurityQuestion>).forEach {
                    questionTexts.add(it.questionText)
                }
                dd.o_2.z0(questionTexts)
                return ApiReply.OnSuccessNext(questionTexts)
            }
            // The service's own error is returned as is without being logged; only the fallback
            // created here is logged.
            val error = reply.toError()
                ?: ApiReply.Error<Nothing>(message = "getEcpSecurityQuestions() failed").also { analytics?.log(it.toAnalyticEvent(classNameOf(this))) }
            return (error)
        } catch (e: Exception) {
            val error = ApiReply.Error<Nothing>(ApiErrorType.Other(e), message = "getEcpSecurityQuestions() failed")
            analytics?.log(error.toAnalyticEvent(classNameOf(this)))
            return error
        }
    }

    override fun sendPatentVisionScreening(
        ecpId: String,
        patientId: String,
        visionScreenData: VisionScreenData,
    ): ApiReply<Unit> {
        try {
            val reply = cloudClient.submitAcuityScreening(ecpId, patientId, visionScreenData.visionScreeningResult)
            // Success and OnSuccessNext both become a Unit reply with the payload discarded. Any
            // other reply becomes its error, or a logged fallback error.
            val apiResult = if (reply is ApiReply.Success || reply is ApiReply.OnSuccessNext) {
                reply.toApiReply { }
            } else {
                (reply).toError<Unit>()
                    ?: ApiReply.Error<Nothing>(message = "sendPatentVisionScreening() failed").also { analytics?.log(it.toAnalyticEvent(classNameOf(this))) }
            }
            return apiResult

        } catch (e: Exception) {
            val error = ApiReply.Error<Nothing>(ApiErrorType.Other(e), message = "sendPatentVisionScreening() failed")
            analytics?.log(error.toAnalyticEvent(classNameOf(this)))
            return error
        }
    }

    override suspend fun searchEcpPractices(text: String): ApiReply<List<EcpPractice>> {
        try {
            // Every non-digit is removed first. For example, "(555) 12-34" becomes "5551234" (7
            // digits), which is searched, while "12-34" becomes "1234".
            val searchText = text.filter { it.isDigit() }
            if (searchText.length >= 6)
                return cloudClient.requestEcpPractices(searchText).toApiReply { (it as EcpLookupResponse).ecps }
            // With fewer than six digits no request is made, and Idle tells the caller that no
            // search took place.
            return ApiReply.Idle()
        } catch (e: Exception) {
            val error = ApiReply.Error<Nothing>(ApiErrorType.Other(e), message = "searchEcpPractices() failed")
            analytics?.log(error.toAnalyticEvent(classNameOf(this)))
            return error
        }
    }
}
