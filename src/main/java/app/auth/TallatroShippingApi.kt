/*
 * Implements StoreShippingApi by sending requests through a ShippingService built from the HTTP
 * client manager and an address suggestion service. Each request needs user.patient; when it is
 * null, no request is sent and an error is logged to analytics with this class's name. Exceptions
 * are caught and turned into logged ApiReply.Error values instead of being thrown.
 * getAddressSuggestion falls back to the original address and starts a background save on the
 * scope built at construction. getShippingOptionsNovus converts an address into the save form and
 * goes through getShippingOptionsFromSave.
 */
package app.auth

import analytics.AnalyticsLogger
import app.api.AddressSuggestionService
import app.api.ShippingService
import app.auth2.classNameOf
import dispatch.ApiDispatcher
import app.coroutine.AppScope
import app.sheet.ActionSheet
import app.image.HttpClientManager
import com.velrevex.tallatro.model.Address
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.StoreShippingApi
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.network.model.PatientShippingAddySave
import com.velrevex.tallatro.model.network.model.ShippingOptionsNovusResponse
import com.velrevex.tallatro.model.network.model.store.AddShippingToOrderRequest
import kotlinx.coroutines.launch

class TallatroShippingApi(private val addressService: AddressSuggestionService,
                       @JvmField val settings: ShippingSettings,
                       httpClientManager: HttpClientManager,
                       dispatcher: ApiDispatcher,
                       private val analytics: AnalyticsLogger
                       ) : StoreShippingApi {

    /**
     * This one service handles every order and shipping-option request in this class.
     */
    private val repository = ShippingService(httpClientManager)
    /**
     * Background work started here does not block the caller; getAddressSuggestion launches its
     * address save on this scope.
     */
    private val scope: AppScope = ActionSheet.createScope(
        this@TallatroShippingApi,
        this@TallatroShippingApi.classNameOf(),
        dispatcher,
        analytics
    )

    /**
     * Inside run, userIDToken is resolved on the patient and authorizes the request. With no
     * patient, a logged error reply is returned, and any exception also becomes a logged error
     * reply.
     */
    fun getShippingOptionsFromSave(user: User, patientShippingAddySave: PatientShippingAddySave):
        ApiReply<ShippingOptionsNovusResponse> =
        try {
            user.patient?.run {
                repository.getShippingOptions(userIDToken, patientShippingAddySave)
            } ?: ApiReply.Error<Nothing>(
                ApiErrorType.Other(),
                "getShippingOptions() failed"
            ).also {
                analytics.log(it.toAnalyticEvent(this.classNameOf()))
            }
        } catch (e: Exception) {
            ApiReply.Error<Nothing>(
                ApiErrorType.Other(e),
                "getShippingOptions() failed"
            ).also {
                analytics.log(it.toAnalyticEvent(this.classNameOf()))
            }
        }

    /**
     * Returns nothing, so results reach only analytics. A null patient skips the request and is
     * logged by the check after the try block, separately from exception logging.
     */
    override fun addShippingToTallatroOrder(
        user: User,
        orderId:String,
        addy: PatientShippingAddy
    ){
        try {
            user.patient?.run {
                // The first street entry is line 1, all further entries are joined into line 2
                var a1 = ""
                var a2 = ""
                // Example: street ["12 Main St", "Apt 4", "Rear"] gives a1 "12 Main St" and a2
                // "Apt 4Rear", joined with no separator. An empty list leaves both values empty.
                addy.street.forEachIndexed { index, s ->
                    if (index == 0) a1 = s else a2 += s
                }

                repository.addShippingToOrder(userIDToken,
                    orderId,
                    AddShippingToOrderRequest(
                        name = addy.name_first + " " + addy.name_last,
                        street = a1,
                        line2 = a2,
                        city = addy.city,
                        state = addy.state,
                        postalCode = addy.postal
                    )
                )
            }
        }catch (e:Exception) {
            analytics.log(ApiReply.Error<Any>(
                ApiErrorType.Other(e),
                "addShippingToOrder() failed"
            ).toAnalyticEvent(this.classNameOf()))
        }
        // This check sits outside the try because a missing patient makes run return null without
        // throwing, so the catch never sees it.
        if (user.patient == null) {
            analytics.log(ApiReply.Error<Any>(
                ApiErrorType.Other(),
                "addShippingToOrder() failed"
            ).toAnalyticEvent(this.classNameOf()))
        }
    }

    /**
     * Only the first street entry is sent. first() throws on an empty list, and the catch turns
     * that into a logged error.
     */
    override suspend fun getAddressSuggestion(
        user: User,
        addy: PatientShippingAddy
    ): ApiReply<PatientShippingAddy> {
        return try {

            val suggestionReply = addressService.getShippingSuggestion(
                line1 = addy.street.first(),
                city = addy.city,
                state = addy.state,
                zip = addy.postal
            )

            // Any reply other than OnSuccessNext, or one carrying null data, falls through to the
            // original-address path. A payload that is not an Address fails the cast and ends in
            // the catch.
            if (suggestionReply is ApiReply.OnSuccessNext<*>){

                val data = suggestionReply.toData() as Address?
                if (data != null) {

                    // The patient id and names come from the input. The street list becomes
                    // [street, line2], and data.state is passed in both arguments after it.
                    val addySuggestion = PatientShippingAddy(
                            addy.patient_id,
                            addy.name_first,
                            addy.name_last,
                            listOf(data.street, data.line2),
                            data.state,
                            data.state,
                            data.city,
                            postal = data.postalCode
                        )
                    // The suggestion is returned without starting a save; only the fallback path
                    // below launches one.
                    return ApiReply.OnSuccessNext(addySuggestion)
                }
            }
            // No suggestion: reply with the original address and save it in the background
            val reply = ApiReply.OnSuccessNext(addy)
            // launch does not wait, so the reply is returned before SaveShippingAddressTask runs,
            // and that task's outcome cannot change the reply.
            scope.launch(block = SaveShippingAddressTask(user, this@TallatroShippingApi, addy))
            reply

        } catch (e: Exception) {
            val error = ApiReply.Error<Nothing>(
                ApiErrorType.Other(e),
                "shipSuggestionAndSaveOriginal() failed"
            )
            analytics.log(error.toAnalyticEvent(this.classNameOf()))
            error
        }
    }

    /**
     * Uses the same patient-token check and error handling as getShippingOptionsFromSave, but asks
     * for the options of an existing order id.
     */
    override suspend fun getShippingOptionsTallatro(
        user: User,
        orderId:String
    ): ApiReply<List<ShippingInfo>> =
        try {
            user.patient?.run {
                repository.getOrderShippingOptions(userIDToken, orderId)
            } ?: ApiReply.Error<Nothing>(
                ApiErrorType.Other(),
                "getShippingOptions() failed"
            ).also {
                analytics.log(it.toAnalyticEvent(this.classNameOf()))
            }
        } catch (e: Exception) {
            ApiReply.Error<Nothing>(
                ApiErrorType.Other(e),
                "getShippingOptions() failed"
            ).also {
                analytics.log(it.toAnalyticEvent(this.classNameOf()))
            }
        }

    /**
     * The user's email is added, and addy.state fills both state and region. The inner call
     * already checks the patient and catches exceptions, so this method's own null check and catch
     * are outer guards.
     */
    override suspend fun getShippingOptionsNovus(user: User, addy: PatientShippingAddy): ApiReply<ShippingOptionsNovusResponse> =
        try {
            user.patient?.run {
                getShippingOptionsFromSave(user, PatientShippingAddySave(
                patient_id = addy.patient_id,
                first_name = addy.name_first,
                last_name = addy.name_last,
                email = user.email,
                street = addy.street,
                state = addy.state,
                region = addy.state,
                city = addy.city,
                postal =addy.postal)
            )

            } ?: ApiReply.Error<Nothing>(
                ApiErrorType.Other(),
                "getShippingOptions() failed"
            ).also {
                analytics.log(it.toAnalyticEvent(this.classNameOf()))
            }
        } catch (e: Exception) {
            ApiReply.Error<Nothing>(
                ApiErrorType.Other(e),
                "getShippingOptions() failed"
            ).also {
                analytics.log(it.toAnalyticEvent(this.classNameOf()))
            }
        }
}
