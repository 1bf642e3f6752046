/*
 * Implements StoreApi by sending each call to a catalog repository or an order client, both built
 * from the shared HttpClientManager, and turning the results into ApiReply values. Most methods
 * wrap their call in try/catch, turning an exception into ApiReply.Error and logging it through
 * the analytics logger. The flow-returning methods do the same inside a cold flow that emits one
 * reply when collected. getColors caches a color URL map in colorUrls, which the product search
 * methods later read to fill each product's image frame, so frames appear only after colors have
 * been loaded. Order reads go through fetchOrderOrReorder and toOrder, and the reminder banner
 * check combines hasItem2 with a counter kept in the encrypted store.
 */
package app.auth

import com.velrevex.tallatro.model.store.ChildProducts
import com.velrevex.tallatro.model.store.Product
import com.velrevex.tallatro.model.network.model.Order as NetworkOrder

import analytics.AnalyticsEventType
import analytics.AnalyticsLogger
import analytics.AppEvent
import analytics.ErrorLog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import app.auth2.classNameOf
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.AppApi
import com.velrevex.tallatro.model.api.StoreApi
import com.velrevex.tallatro.model.api.StoreCartApi
import com.velrevex.tallatro.model.network.model.OrderLinkResponse
import com.velrevex.tallatro.model.network.model.OrderStatus
import com.velrevex.tallatro.model.network.model.OtcEligibilityRequest
import com.velrevex.tallatro.model.network.model.PackGroup
import com.velrevex.tallatro.model.store.CategoriesAddRemove
import com.velrevex.tallatro.model.store.Favorites
import com.velrevex.tallatro.model.store.Order
import com.velrevex.tallatro.model.store.OrderBlocker
import com.velrevex.tallatro.model.store.OrderScenario
import com.velrevex.tallatro.model.store.P7ReminderNotifierStatus
import com.velrevex.tallatro.model.store.ProductOptions
import com.velrevex.tallatro.model.store.S3Key
import com.velrevex.tallatro.model.store.UpdateFavorites
import com.velrevex.tallatro.model.v2.CatalogResponse
import com.velrevex.tallatro.model.v2.FilterSection
import coroutine.scoped
import dispatch.ApiDispatcher
import json.JsonSerializer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.image.HttpClientManager
import app.api.TallatroProductRepository
import app.api.OrderApiClient

/**
 * The HttpClientManager and ApiDispatcher parameters are used only to build the two clients and
 * the coroutine scope below. The remaining dependencies are kept as properties.
 */
class StoreApiImpl(
    httpClientManager: HttpClientManager,
    apiDispatcher: ApiDispatcher,
    val analytics: AnalyticsLogger,
    private val suspendStorage: EncryptedDataStore,
    private val jsonParser: JsonSerializer,
    private val appApi: AppApi,
    val storeCartApi: StoreCartApi,
    val orderStore: OrderStore,
) : StoreApi {

    /**
     * catalogApi serves colors, favorites, filters, images, products, analytics and collections,
     * while orderApi serves order details and status, rebates, coupons and OTC eligibility.
     */
    val catalogApi = TallatroProductRepository(httpClientManager)
    private val orderApi = OrderApiClient(httpClientManager)

    /**
     * This scope runs fire-and-forget work, namely cart setup after an order read and the reminder
     * counter update. Callers get their reply before that work finishes and never see its outcome.
     */
    private val scope = scoped(
        classNameOf(),
        apiDispatcher,
        analytics,
    )

    /**
     * Holds the map from the most recent successful getColors call. It is empty until then and is
     * replaced, not merged, on each success. The search methods look keys up as the lowercased
     * first image name plus ".png".
     */
    var colorUrls: Map<String, String> = emptyMap()
        private set

    override fun getColors(vendorId: String): ApiReply<Map<String, String>> {
        return try {
            // On data, the URL map is cached and returned. With no data, reply.toApiReply()
            // supplies the reply, so a failed call leaves the previous cache untouched.
            val reply = catalogApi.loadColors(vendorId)
            reply.toData()
                ?.also { colorUrls = it.urls }
                ?.let { ApiReply.OnSuccessNext(it.urls) }
                ?: reply.toApiReply()
        } catch (e: Exception) {
            val error = ApiReply.Error<Nothing>(errorType = ApiErrorType.Other(e))
            analytics.log(event = error.toAnalyticEvent(classNameOf()))
            error
        }
    }

    /**
     * The flow is cold, so loadFavorites runs only when a collector subscribes, and it runs again
     * for every collector. The payload is parsed with a new JsonSerializer instead of the injected
     * jsonParser.
     */
    override fun getFavorites(patientId: String): Flow<ApiReply<Favorites?>> {
        return flow {
            emit(
                try {
                    catalogApi.loadFavorites(patientId).toData().let {
                        JsonSerializer()
                            .fromJson(Favorites::class.java, it)
                            .let { ApiReply.OnSuccessNext(it) }
                    }
                } catch (e: Exception) {
                    ApiReply.Error<Nothing>(errorType = ApiErrorType.Other(e)).also {
                        analytics.log(event = it.toAnalyticEvent(classNameOf()))
                    }
                },
            )
        }
    }

    override fun getFilteringOptions(ecpId: String): ApiReply<List<FilterSection>> {
        return try {
            // toApiReply's transform converts the repository payload into FilterSection values
            // only when the call produced data.
            catalogApi.loadFilteringOptions(ecpId).toApiReply { it.toFilterSections() }
        } catch (e: Exception) {
            val error = ApiReply.Error<Nothing>(errorType = ApiErrorType.Other(e))
            analytics.log(event = error.toAnalyticEvent(classNameOf()))
            error
        }
    }

    /**
     * imageBytes holds Base64 text, which is decoded with DEFAULT flags and then handed to
     * BitmapFactory. BitmapFactory yields null for bytes it cannot decode as an image, which is
     * why the result type is a nullable Bitmap.
     */
    override fun getImage(s3Key: S3Key): ApiReply<Bitmap?> {
        return try {
            val reply = catalogApi.loadImage(s3Key)
            reply.toData()
                ?.let {
                    val bytes = Base64.decode(it.imageBytes, Base64.DEFAULT)
                    ApiReply.OnSuccessNext(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                }
                ?: reply.toApiReply()
        } catch (e: Exception) {
            val error = ApiReply.Error<Nothing>(errorType = ApiErrorType.Other(e))
            analytics.log(event = error.toAnalyticEvent(classNameOf()))
            error
        }
    }

    /**
     * This makes the same loadImage call as getImage, but the imageBytes text is converted to
     * bytes as UTF-8 characters without Base64 decoding, so the caller receives the encoded text
     * as bytes.
     */
    override fun getImageByteArray(s3Key: S3Key): ApiReply<ByteArray> {
        return try {
            val reply = catalogApi.loadImage(s3Key)
            reply.toData()
                ?.let { ApiReply.OnSuccessNext(it.imageBytes.toByteArray(Charsets.UTF_8)) }
                ?: reply.toApiReply()
        } catch (e: Exception) {
            val error = ApiReply.Error<Nothing>(errorType = ApiErrorType.Other(e))
            analytics.log(event = error.toAnalyticEvent(classNameOf()))
            error
        }
    }

    /**
     * The thumbnail is looked up by vendor and sku, and then decoded the same way as in getImage:
     * Base64 first, then BitmapFactory.
     */
    override fun getImageThumbnail(vendorId: String, sku: String): ApiReply<Bitmap> {
        return try {
            val reply = catalogApi.loadImageThumbnail(vendorId, sku)
            reply.toData()
                ?.let {
                    val bytes = Base64.decode(it.imageBytes, Base64.DEFAULT)
                    ApiReply.OnSuccessNext(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                }
                ?: reply.toApiReply()
        } catch (e: Exception) {
            val error = ApiReply.Error<Nothing>(errorType = ApiErrorType.Other(e))
            analytics.log(event = error.toAnalyticEvent(classNameOf()))
            error
        }
    }

    override fun getProductDetails(
        ecpId: String,
        sku: String,
        vendorId: String,
    ): ApiReply<Product> {
        return try {
            // The repository reply is returned as it stands. getProduct, by contrast, passes the
            // same call through toApiReply.
            catalogApi.loadProduct(ecpId, sku, vendorId)
        } catch (e: Exception) {
            val error = ApiReply.Error<Nothing>(errorType = ApiErrorType.Other(e))
            analytics.log(event = error.toAnalyticEvent(classNameOf()))
            error
        }
    }

    override fun getReOrder(user: User): ApiReply<Order> =
        fetchOrderOrReorder(user, true)

    /**
     * Builds an Order for the user from the order endpoint. reorder picks the endpoint, and also
     * decides whether a rebate is submitted and how isReorder is set. All three user ids must be
     * present, and missing ids or empty data fall through to the shared error below. On success,
     * cart setup is launched in the background before the reply returns.
     */
    fun fetchOrderOrReorder(user: User, reorder: Boolean): ApiReply<Order> {
        return try {
            val ecpId = user.tallatroEcpId
            val memberId = user.tallatroId
            val patientId = user.patient
            if (ecpId != null && memberId != null && patientId != null) {
                // With reorder, fetchOrderDetails is called; otherwise fetchOrderStatus is called.
                // Both produce an OrderLinkResponse that toOrder converts.
                val data = (if (reorder) {
                    orderApi.fetchOrderDetails(memberId)
                } else {
                    orderApi.fetchOrderStatus(memberId)
                }).toData()

                if (data != null) {
                    var order = toOrder(data, reorder)

                    if (reorder) {
                        // Only an unblocked reorder submits the rebate. The first entry returned
                        // supplies the new orderId. An empty list, null data or a failed call
                        // keeps the original id, so for example orderId "A" stays "A" when the
                        // rebate call returns no entries.
                        if (order.blockerFirst == OrderBlocker.None) {
                            order.orderId.let {
                                orderApi.submitReorderRebate(memberId, it).toData()
                                    ?.firstOrNull()
                                    ?.let {
                                        // apply mutates the same Order object, so the reassignment
                                        // to order keeps the same reference that the launched cart
                                        // work captures below.
                                        order = order.apply {
                                            orderId = it._id
                                        }
                                    }
                            }
                        }
                    }

                    return ApiReply.OnSuccessNext(order)
                        .also {
                            // Cart work is launched and not awaited, so the success reply is
                            // returned before the cart is set up, and a failure there does not
                            // change the reply. Either way the cart is set up from the order's
                            // details (initCartSuspend), followed by the OTC catalog.
                            scope.launch {
                                when (order.isReorder) {
                                    true -> initCartSuspend(user, order, ecpId, patientId)
                                    else -> initCartSuspend(user, order, ecpId, patientId)
                                }
                            }
                        }
                }
            }

            // This is reached when tallatroEcpId, tallatroId or patient is null, or when the order call
            // returned no data. Each of these is reported as the same error and is logged.
            ApiReply.Error<Order>(
                message = "getOrderOrReOrder() failed tallatroId=${user.tallatroId}",
            ).also {
                analytics.log(
                    event = it.toAnalyticEvent(classNameOf()),
                )
            }
        } catch (e: Exception) {
            ApiReply.Error<Order>(
                ApiErrorType.Other(e),
                "getOrderOrReOrder() failed",
            ).also {
                analytics.log(
                    event = it.toAnalyticEvent(classNameOf()),
                )
            }
        }
    }

    /**
     * Converts the link response into an Order by setting isReorder, mapping the scenario string
     * and choosing one blocker. When a blocker is found, one analytics event is logged for it. The
     * returned Order's orderId may later be replaced by fetchOrderOrReorder.
     */
    fun toOrder(link: OrderLinkResponse, reorder: Boolean): Order {
        return Order(
            orderId = link.orderId,
        ).apply {
            this.isReorder = reorder
            // Matching is exact and case-sensitive, so any other value, including null or
            // different casing, becomes Normal.
            scenario = when (link.scenario) {
                "EDITED_ORDER" -> OrderScenario.Edited
                "FINISH_ORDER_LINK_SENT" -> OrderScenario.LinkSent
                else -> OrderScenario.Normal
            }
            blockerFirst = OrderBlocker.None.let { blocker ->
                var blockerNow = blocker
                var eventType: AnalyticsEventType = AnalyticsEventType.UNKNOWN
                link.orderBlockers?.let {
                    // The when stops at the first true flag, so the order of these branches sets
                    // precedence. For example, an ECP that is both offboarded and on hard hold
                    // yields EcpIsOffBoarded.
                    when {
                        it.ecpIsOffboarded -> {
                            blockerNow = OrderBlocker.EcpIsOffBoarded
                            eventType = AnalyticsEventType.ORDER_ECP_IS_OFF_BOARDED
                        }

                        it.ecpIsHardHoldOrPending -> {
                            blockerNow = OrderBlocker.EcpHardHoldOrPending
                            eventType = AnalyticsEventType.ORDER_ECP_IS_HARD_HOLD_OR_PENDING
                        }

                        it.cancelledOrderOrNotFromCurrentEcp -> {
                            blockerNow = OrderBlocker.EcpCancelledOrNotFromCurrentEcp
                            eventType = AnalyticsEventType.CANCELLED_ORDER_OR_NOT_FROM_CURRENT_ECP
                        }

                        it.ecpIsNotAbleToOrder -> {
                            blockerNow = OrderBlocker.EcpOrderingDisabled
                            eventType = AnalyticsEventType.ORDER_ECP_IS_NOT_ABLE_TO_ORDER
                        }
                    }

                    // A detail counts when its message starts with MAX_QTY_EXCEEDED in any case,
                    // for example "max_qty_exceeded: limit". Details with a null message are
                    // skipped.
                    var match = false
                    it.maxSupplyDetails?.forEach { detail ->
                        if (detail.message?.startsWith(
                                "MAX_QTY_EXCEEDED",
                                ignoreCase = true,
                            ) == true
                        ) {
                            match = true
                        }
                    }

                    // MAX_QTY check
                    // Note: these details can be in addition to other block cases
                    if (match) {
                        // Because this check runs after the when, PatientMaxSupply overrides any
                        // blocker chosen above, and its event type replaces the earlier one.
                        blockerNow = OrderBlocker.PatientMaxSupply
                        eventType = AnalyticsEventType.ORDER_MAX_SUPPLY_DETAILS
                    }
                }

                // At most one event is logged per call, for the final blocker. When orderBlockers
                // is null, or no flag or detail matches, the result is None and nothing is logged.
                if (blockerNow != OrderBlocker.None) {
                    AppEvent(eventType).let {
                        analytics.log(event = it)
                    }
                }

                blockerNow
            }
        }
    }

    /**
     * Answers whether the user's first coupon order with the given status holds an item from the
     * given pack group. It returns true or false on success, and an error reply when the coupon
     * fetch fails or throws.
     */
    fun hasItem2(
        user: User,
        status: OrderStatus,
        packGroup: PackGroup,
    ): ApiReply<Boolean> {
        return try {
            // A missing tallatroId means "no item", not an error, so the banner check treats such a
            // user as having nothing to remind about.
            if (user.tallatroId == null) {
                return ApiReply.OnSuccessNext(false)
            }

            val fetchCoupons = orderApi.fetchUserCoupons(user.tallatroId!!)
            if (fetchCoupons is ApiReply.OnSuccessNext) {
                // Only the first order whose status matches is examined. With two Delivered
                // orders, where only the second holds a PRECISION7 item, the answer is false.
                val order = fetchCoupons.value.firstOrNull { OrderStatus.from(it.status) == status }
                if (order != null) {
                    // An item whose packGroupName is null never matches, because the let yields
                    // null and null == true is false.
                    val item = order.cart.items.firstOrNull { item ->
                        item.packGroupName?.let { groupName ->
                            PackGroup.from(groupName) == packGroup
                        } == true
                    }
                    if (item != null) {
                        return ApiReply.OnSuccessNext(true)
                    }
                }
                return ApiReply.OnSuccessNext(false)
            }

            // For a non-success reply, its own error is returned when toError provides one.
            // Otherwise a generic error is built and logged; a reply that toError converts is not
            // logged here.
            fetchCoupons.toError()
                ?: ApiReply.Error<Boolean>(message = "hasItem() failed").also {
                    analytics.log(
                        event = it.toAnalyticEvent(classNameOf()),
                    )
                }
        } catch (e: Exception) {
            ApiReply.Error<Boolean>(
                ApiErrorType.Other(e),
                "hasItem() failed",
            ).also {
                analytics.log(
                    event = it.toAnalyticEvent(classNameOf()),
                )
            }
        }
    }

    override suspend fun getOrderDetails(orderId: String): ApiReply<NetworkOrder> {
        return try {
            // This suspend call returns the client's reply unchanged, and only exceptions are
            // turned into a logged error.
            orderApi.fetchOrder(orderId = orderId)
        } catch (e: Exception) {
            val error = ApiReply.Error<NetworkOrder>(
                ApiErrorType.Other(e),
                "createPatientCatalog() failed",
            )
            analytics.log(event = error.toAnalyticEvent(classNameOf()))
            error
        }
    }

    /**
     * Parameters are passed under the repository's own names: productId goes in as encounterId,
     * page as pageNumber, options as filter and sort as text. No color frames are applied to these
     * child products.
     */
    override fun getProductsByProductOptionsChild(
        ecpId: String,
        productId: String?,
        page: Int?,
        pageSize: Int?,
        sort: String?,
        options: ProductOptions,
    ): Flow<ApiReply<ChildProducts?>> {
        return flow {
            emit(
                try {
                    catalogApi.loadProductsByOptions(
                        ecpId = ecpId,
                        encounterId = productId,
                        pageNumber = page,
                        pageSize = pageSize,
                        filter = options,
                        text = sort,
                    )
                } catch (e: Exception) {
                    ApiReply.Error<Nothing>(
                        errorType = ApiErrorType.Other(e),
                    ).also {
                        analytics.log(
                            event = it.toAnalyticEvent(classNameOf()),
                        )
                    }
                },
            )
        }
    }

    /**
     * Runs the option-based product search and then fills image frames from colorUrls in place on
     * the returned results. The reply is emitted whether or not any frames were set.
     */
    override fun getProductsByProductOptions(
        ecpId: String,
        productId: String?,
        page: Int?,
        pageSize: Int?,
        sort: String?,
        query: String?,
        options: ProductOptions,
    ): Flow<ApiReply<ProductSearchResults?>> {
        return flow {
            emit(
                try {
                    catalogApi.loadProductsByProductOptions(
                        ecpId = ecpId,
                        productSku = productId,
                        page = page,
                        pageSize = pageSize,
                        options = options,
                        sort = sort,
                        query = query,
                    ).also { reply ->
                        reply.toData()?.modulesMap?.forEach { module ->
                            if (module.value.data.any { it.product != null }) {
                                // Frame filling has its own try, so a failure here is only logged
                                // under ErrorLog and the search reply is still emitted. Modules
                                // whose data holds no product are skipped entirely.
                                try {
                                    module.value.data.forEach {
                                        it.product?.let {
                                            // imageResource "Blue,Navy" gives the key "blue.png".
                                            // When colorUrls holds that key, its URL is written to
                                            // imageDetails.frame; otherwise the frame is left as
                                            // it was.
                                            val images = it.imageDetails.imageResource.split(",")
                                            if (images.size > 0) {
                                                colorUrls.get(
                                                    key = images[0].lowercase() + ".png"
                                                )?.let { value ->
                                                    it.imageDetails.also {
                                                        it.frame = value
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    analytics.log(
                                        event = ErrorLog(
                                            tag = classNameOf(),
                                            message = "getProductsByProductOptions() colors products formatting",
                                            throwable = e,
                                        ),
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    ApiReply.Error<Nothing>(
                        errorType = ApiErrorType.Other(e),
                    ).also {
                        analytics.log(
                            event = it.toAnalyticEvent(classNameOf()),
                        )
                    }
                },
            )
        }
    }

    /**
     * Runs a text search without option filters and applies the same in-place color frame filling
     * as getProductsByProductOptions, with its own logged, non-fatal formatting failures.
     */
    override fun getProducts(
        ecpId: String,
        query: String?,
        sort: String?,
        page: Int?,
        pageSize: Int?,
    ): Flow<ApiReply<ProductSearchResults?>> {
        return flow {
            emit(
                try {
                    catalogApi.loadProducts(
                        ecpId = ecpId,
                        query = query,
                        page = page,
                        pageSize = pageSize,
                        sort = sort,
                    ).also { reply ->
                        reply.toData()?.modulesMap?.forEach { module ->
                            if (module.value.data.any { it.product != null }) {
                                try {
                                    module.value.data.forEach {
                                        it.product?.let {
                                            val images = it.imageDetails.imageResource.split(",")
                                            if (images.size > 0) {
                                                colorUrls.get(
                                                    key = images[0].lowercase() + ".png"
                                                )?.let { value ->
                                                    it.imageDetails.also {
                                                        it.frame = value
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    analytics.log(
                                        event = ErrorLog(
                                            tag = classNameOf(),
                                            message = "getProducts() colors formatting",
                                            throwable = e,
                                        ),
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    ApiReply.Error<Nothing>(
                        errorType = ApiErrorType.Other(e),
                    ).also {
                        analytics.log(
                            event = it.toAnalyticEvent(classNameOf()),
                        )
                    }
                },
            )
        }
    }

    override fun getProduct(
        ecpId: String,
        sku: String,
        vendorId: String?,
    ): ApiReply<Product> {
        return try {
            // Unlike getProductDetails, vendorId may be null here, and the reply goes through
            // toApiReply with an identity transform.
            catalogApi.loadProduct(
                ecpId,
                sku,
                vendorId,
            ).toApiReply { it }
        } catch (e: Exception) {
            val error = ApiReply.Error<Nothing>(errorType = ApiErrorType.Other(e))
            analytics.log(
                event = error.toAnalyticEvent(classNameOf()),
            )
            error
        }
    }

    override fun getReturnAnalytics(ecpId: String): ApiReply<*> {
        return try {
            // The reply is returned untyped as the repository produced it, and only exceptions
            // become a logged error.
            catalogApi.loadReturnAnalytics(ecpId)
        } catch (e: Exception) {
            val error = ApiReply.Error<Nothing>(errorType = ApiErrorType.Other(e))
            analytics.log(event = error.toAnalyticEvent(classNameOf()))
            error
        }
    }

    override fun getSnapshotAnalytics(ecpId: String, period: String?): ApiReply<*> {
        return try {
            // period is forwarded as given, including null.
            catalogApi.loadSnapshotAnalytics(ecpId, period)
        } catch (e: Exception) {
            val error = ApiReply.Error<Nothing>(errorType = ApiErrorType.Other(e))
            analytics.log(event = error.toAnalyticEvent(classNameOf()))
            error
        }
    }

    override fun getVendorCatalogs(ecpId: String, query: String?): ApiReply<CatalogResponse> {
        return try {
            // The vendor catalog payload is converted to CatalogResponse only when the call
            // produced data.
            catalogApi.loadVendorCatalogs(ecpId, query).toApiReply { it.toCatalogResponse() }
        } catch (e: Exception) {
            val error = ApiReply.Error<Nothing>(errorType = ApiErrorType.Other(e))
            analytics.log(event = error.toAnalyticEvent(classNameOf()))
            error
        }
    }

    /**
     * Asks the order service whether the given ids qualify for an OTC coupon, sending them in a
     * single list. It returns the service's string on success, null when there is nothing to check
     * or the answer is empty, and a logged error when the user has no tallatroId or the call
     * fails.
     */
    override fun isOtcCouponEligible(
        ecpId: String?,
        productId: String?,
        user: User,
    ): ApiReply<String?> {
        return try {
            val skus = mutableListOf<String>()

            ecpId?.let {
                skus.add(it)
            }

            productId?.let {
                skus.add(it)
            }

            // With both ids null, success with null is returned and no request is made; one
            // non-null id alone still sends a one-element list.
            if (skus.isEmpty()) {
                return ApiReply.OnSuccessNext(null)
            }

            user.tallatroId?.let { tallatroId ->
                val reply = orderApi.checkOtcEligibility(tallatroId, OtcEligibilityRequest(skus))
                if (reply is ApiReply.OnSuccessNext) {
                    // An empty answer string is reported as success with null, so callers can test
                    // a single null for "not eligible".
                    ApiReply.OnSuccessNext(reply.value.takeIf { it.isNotEmpty() })
                } else {
                    reply.toError()
                        ?: ApiReply.Error<String?>(message = "checkOtcEligibility() failed").also {
                            analytics.log(
                                event = it.toAnalyticEvent(classNameOf()),
                            )
                        }
                }
            } ?: ApiReply.Error<String?>(
                message = "checkOtcEligibility() failed tallatroId=${user.tallatroId}",
            ).also {
                analytics.log(
                    event = it.toAnalyticEvent(classNameOf()),
                )
            }
        } catch (e: Exception) {
            ApiReply.Error<String?>(
                ApiErrorType.Other(e),
                "checkOtcEligibility() failed",
            ).also {
                analytics.log(
                    event = it.toAnalyticEvent(classNameOf()),
                )
            }
        }
    }

    override suspend fun getOrder(user: User): ApiReply<Order> {
        return try {
            // Only tallatroEcpId and patient are checked here. A null tallatroId is caught later inside
            // fetchOrderOrReorder and returns its own error.
            if (user.tallatroEcpId == null || user.patient == null) {
                return ApiReply.Error(
                    ApiErrorType.Other(),
                    "getOrder() failed",
                )
            }

            // Passing false selects the status endpoint, skips the rebate submission and marks the
            // order as not a reorder.
            fetchOrderOrReorder(user, false)
                .also { (it is ApiReply.OnSuccessNext<*>) }
        } catch (e: Exception) {
            ApiReply.Error(
                ApiErrorType.Other(e),
                "getOrder() failed",
            )
        }
    }

    /**
     * Decides whether the lens reminder banner shows. It returns false without a patient, once the
     * stored counter reaches MAX_NOTIFY_CNT, or when the lens swap preference is set. Otherwise it
     * answers with the hasItem2 checks for delivered and dispensed PRECISION7 items, and on a
     * match it raises the stored counter in the background.
     */
    override suspend fun showP7ReminderBanner(user: User): ApiReply<Boolean> {
        var notifierStatus: P7ReminderNotifierStatus? = null
        val patient = user.patient
        val MAX_NOTIFY_CNT = 3
        // The counter is read from the value stored under pushTokenKey, and a missing value counts
        // as 0. With timesNotified 2 the check passes, a match writes 3, and the next call then
        // returns false.
        return patient
            ?.takeIf {
                notifierStatus =
                    suspendStorage
                        .getValue<String>(EncryptedDataStore.pushTokenKey)
                        ?.let {
                            jsonParser
                                .fromJson(P7ReminderNotifierStatus::class.java, it)
                        }
                (notifierStatus?.timesNotified ?: 0) < MAX_NOTIFY_CNT
            }?.let {
                when {
                    patient.reminderLensSwapPrefSet -> {
                        ApiReply.OnSuccessNext(false)    // skip
                    }

                    else -> {
                        // Both hasItem2 calls always run, one after the other, before anything is
                        // decided.
                        val result = hasItem2(user, OrderStatus.Delivered, PackGroup.PRECISION7).let { delivered ->
                            hasItem2(user, OrderStatus.Dispensed, PackGroup.PRECISION7).let { dispensed ->
                                scope.launch {
                                    // The increment is launched and not awaited, so the reply can
                                    // return before the counter is stored. Two quick calls may
                                    // both read the same count and write the same value.
                                    if (delivered.toData() == true || dispensed.toData() == true) {
                                        suspendStorage.putValue(
                                            EncryptedDataStore.pushTokenKey,
                                            jsonParser.toJson(
                                                P7ReminderNotifierStatus(
                                                    timesNotified = (notifierStatus?.timesNotified ?: 0) + 1,
                                                ),
                                            ),
                                        )
                                    }
                                }

                                // With delivered true, delivered is returned. With dispensed not
                                // true, delivered is returned even when it is an error, for
                                // example delivered Error and dispensed false gives the error.
                                // Only delivered not true and dispensed true returns dispensed.
                                if (delivered.toData() == true || dispensed.toData() != true) {
                                    delivered
                                } else {
                                    dispensed
                                }
                            }
                        }
                        result
                    }
                }
            } ?: ApiReply.OnSuccessNext(false)
    }

    override fun updateEcpCollection(
        ecpId: String,
        categoriesAddRemove: CategoriesAddRemove,
    ): ApiReply<*> {
        return try {
            // The repository reply is returned untyped, and only exceptions become a logged error.
            catalogApi.updateEcpCollection2(ecpId, categoriesAddRemove)
        } catch (e: Exception) {
            val error = ApiReply.Error<Nothing>(errorType = ApiErrorType.Other(e))
            analytics.log(event = error.toAnalyticEvent(classNameOf()))
            error
        }
    }

    /**
     * Saves the favorites change and returns the parsed Favorites on success. A success payload is
     * cast to String and parsed with a new JsonSerializer. An Error reply is logged, and any other
     * reply or an exception yields null, with exceptions logged using only their message.
     */
    override fun updateFavorites(patientId: String, updateFavorites: UpdateFavorites): Favorites? {
        try {
            val reply = catalogApi.saveFavorites(patientId, updateFavorites)
            if (reply is ApiReply.OnSuccessNext) {
                return JsonSerializer().fromJson(Favorites::class.java, reply.toData() as String)
            }
            if (reply is ApiReply.Error) {
                analytics.log(event = reply.toAnalyticEvent(classNameOf()))
            }
        } catch (e: Exception) {
            analytics.log(
                event = ApiReply.Error<Any>(message = e.message).toAnalyticEvent(classNameOf()),
            )
        }
        return null
    }
}
