/*
 * Serves the over-the-counter product catalog and its product map, reading cached JSON from
 * EncryptedDataStore first and going to the network on a miss. getOtcCatalog returns the cached
 * list when one exists. Otherwise, if the user has both a Tallatro ECP id and a patient, it calls
 * createOTCCatalog. That method fetches products with the patient token, sorts them, and stores
 * the JSON list before returning, while launching BuildOtcProductMap with the associations in the
 * background. getOtcTallatroProductMap only reads the cache; on a miss it logs and returns an
 * error but still triggers createOTCCatalog. The shared coroutine scope runs the map build and
 * deleteOTCCatalog's removal asynchronously, after the calling method has returned.
 */
package app.auth

import analytics.AnalyticsLogger
import app.api.OrderApiClient
import app.auth2.classNameOf
import app.image.HttpClientManager
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.StoreCatalogApi
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.v2.store.OtcTallatroProductMap
import app.json.JsonSerializer
import dispatch.ApiDispatcher
import kotlinx.coroutines.launch
import scopes.createCoroutineScope
import java.io.StringReader

class StoreCatalogApiImpl(
    httpClientManager: HttpClientManager,
    apiDispatcher: ApiDispatcher,
    private val logger: AnalyticsLogger,
    override val preferences: EncryptedDataStore,
    override val jsonSerializer: JsonSerializer,
) : StoreCatalogApi, OrderStore {

    private val clientAToC = OrderApiClient(httpClientManager)
    private val scope = createCoroutineScope(this, classNameOf(this), apiDispatcher, logger)
    /**
     * Products sort by category, then brand, then name; name only breaks ties between equal brands
     * in the same category.
     */
    private val productComparator = compareBy<OtcProduct>(
        { it.productCategory },
        { it.brand },
        { it.name }
    )

    override suspend fun getOtcCatalog(user: User): ApiReply<List<OtcProduct>> {

        try {

            // The TypeToken subclass keeps the element type at runtime, so cached JSON becomes
            // typed OtcProduct objects rather than generic maps.
            val type = OtcProductListType().type

            val json = preferences.getValue(EncryptedDataStore.otcCatalogKey)

            // Any cached value wins over the network; in this file, only deleteOTCCatalog clears
            // the key and forces a refetch.
            return if (json != null) {
                val catalog = jsonSerializer.fromJson<List<OtcProduct>>(StringReader(json),type)

                ApiReply.OnSuccessNext(catalog)

            } else {
                val ecpId = user.tallatroEcpId
                // The patient is read only once an ECP id exists, and both must be present to
                // fetch.
                val patient = if (ecpId != null) user.patient else null

                if (ecpId != null && patient != null) {

                    // On a cache miss, the fresh fetch reply, success or error, is returned as is.
                    return createOTCCatalog(ecpId, patient.userIDToken)

                } else {
                    val error = ApiReply.Error<List<OtcProduct>>(
                        ApiErrorType.Other(),
                        "getOtcProducts() failed",
                    )
                    logger.log(error.toAnalyticEvent(classNameOf(this)))
                    error
                }
            }

        } catch (ex: Exception) {
            val error = ApiReply.Error<List<OtcProduct>>(
                ApiErrorType.Other(ex),
                "getOtcProducts() failed",
            )
            logger.log(error.toAnalyticEvent(classNameOf(this)))
            return error
        }
    }

    override fun deleteOTCCatalog() {

        try {
            // launch returns at once, so this catch only sees failures in starting the coroutine;
            // an exception inside removeValue goes to the scope instead.
            scope.launch {
                preferences.removeValue(EncryptedDataStore.otcCatalogKey)
            }

        } catch (ex: Exception) {
                val error = ApiReply.Error<Unit>(
                    ApiErrorType.Other(ex),
                    "deleteCatalog() failed",
                )
                logger.log(error.toAnalyticEvent(classNameOf(this)))
            }


    }

    override suspend fun getOtcTallatroProductMap(user: User): ApiReply<OtcTallatroProductMap> {

        try {

            val json = preferences.getValue(EncryptedDataStore.otcTallatroProductMapKey)

            return if (json != null) {
                // The map is not generic, so it is deserialized by class without a TypeToken.
                val json = jsonSerializer.fromJson(OtcTallatroProductMap::class.java, json)

                ApiReply.OnSuccessNext(json)

            } else {

                // The miss is built and logged before the refetch, so it is recorded even if the
                // fetch fails.
                val error = ApiReply.Error<OtcTallatroProductMap>(
                    ApiErrorType.Other(),
                    "getOtcTallatroProductMap() failed",
                    "Does not exist in local storage"
                )
                logger.log(error.toAnalyticEvent(classNameOf(this)))

                val ecpId = user.tallatroEcpId
                val patient = if (ecpId != null) user.patient else null

                if (ecpId != null && patient != null) {

                    // The fetch result is ignored and this call still returns the miss error; only
                    // a later call can read what the fetch stored.
                    createOTCCatalog(ecpId, patient.userIDToken)
                }

                return error
            }

        } catch (ex: Exception) {
            val error = ApiReply.Error<OtcTallatroProductMap>(
                ApiErrorType.Other(ex),
                "getOtcTallatroProductMap() failed",

                )

            logger.log(error.toAnalyticEvent(classNameOf(this)))
            return error
        }
    }


    override suspend fun createOTCCatalog(
        ecpId: String,
        token: String
    ): ApiReply<List<OtcProduct>> {
        return try {

            val apiResponse = clientAToC.fetchOtcProducts(token)

            val body = apiResponse.toData()

            // A null body means failure, and the reply's own error from toError is preferred. A
            // generic error is built and logged only when toError also gives null.
            return if (body == null) {
                var error = apiResponse.toError<List<OtcProduct>>()

                if (error == null) {
                    error = ApiReply.Error<List<OtcProduct>>(
                        ApiErrorType.Other(),
                        "createOTCCatalog() failed"
                    )
                    logger.log(error.toAnalyticEvent(classNameOf(this)))
                }

                error

            } else {

                // The sorted copy is both cached and returned, so later cached reads come back in
                // the same order.
                val otcProducts = body.otcProducts.sortedWith(productComparator)

                val associations = body.associations

                //save the prefs for offline retrieving later
                try {
                    // The map build is not awaited, so the product map may not be stored yet when
                    // this method returns.
                    scope.launch {
                        BuildOtcProductMap(associations, this@StoreCatalogApiImpl)()
                    }

                } catch (ex: Exception) {
                    val error = ApiReply.Error<Unit>(
                        ApiErrorType.Other(ex),
                        "createOTCCatalogMap() failed",
                    )
                    logger.log(error.toAnalyticEvent(classNameOf(this)))
                }


                // The catalog is written before returning, so the next getOtcCatalog call is
                // served from the cache.
                val json = jsonSerializer.toJson(otcProducts)
                preferences.putValue(EncryptedDataStore.otcCatalogKey, json)


                ApiReply.OnSuccessNext(otcProducts)
            }

        } catch (ex: Exception) {
            val error = ApiReply.Error<List<OtcProduct>>(
                ApiErrorType.Other(ex),
                "createOTCCatalog() failed",
            )
            logger.log(error.toAnalyticEvent(classNameOf(this)))
            error
        }
    }
}
