/*
 * Asks the address service for a corrected shipping address and turns its reply into an
 * ApiReply<Address>. getShippingSuggestion sends the four input fields and reads the first
 * suggestion. It returns that suggestion as success only when it differs from the input. A missing
 * reply and any thrown exception become ApiReply.Error, and both are logged to analytics under
 * this class's name.
 */
package app.auth

import analytics.AnalyticsLogger
import app.auth2.classNameOf
import app.image.HttpClientManager
import app.dispatcher.ApiDispatcher
import app.api.AddressService
import com.velrevex.tallatro.model.Address
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.GeoApi
import com.velrevex.tallatro.model.network.model.AddySuggestionStub
import com.velrevex.tallatro.model.network.model.GetAddySuggestionsResponse

class AddressSuggestionApiImpl(
    httpClient: HttpClientManager,
    dispatcher: ApiDispatcher,
    private val analytics: AnalyticsLogger
) : GeoApi {

    /**
     * Built once per instance from the injected HTTP client and reused by every
     * getShippingSuggestion call.
     */
    private val addressService: AddressService =
        AddressService(httpClient)

    override fun getShippingSuggestion(
        line1: String,
        city: String,
        state: String,
        zip: String
    ): ApiReply<Address> {
        return try {
            val apiReply = addressService.submitAddress(
                line1 = line1,
                city = city,
                state = state,
                zip = zip
            )
            // toData() is cast to a nullable GetAddySuggestionsResponse. A null result takes the
            // logged Other branch, while data of any other type throws ClassCastException and
            // lands in the catch below.
            when (val getAddySuggestionsResponse =
                (apiReply.toData() as GetAddySuggestionsResponse?)) {
                null -> {
                    ApiReply.Error<Nothing>(
                        ApiErrorType.Other(),
                        message = "getShippingSuggestion() failed. apiReply->$apiReply"
                    ).also {
                        analytics.log(it.toAnalyticEvent(tag = this.classNameOf()))
                    }
                }
                else -> {
                    when {
                        // No results means there is nothing to suggest; this is reported as
                        // AddressSuggestionNotFound without an analytics log.
                        getAddySuggestionsResponse.results.isEmpty() -> {
                            ApiReply.Error(ApiErrorType.AddressSuggestionNotFound)
                        }
                        else -> {
                            // Only the first suggestion is considered; any further results are
                            // ignored.
                            val addressStub: AddySuggestionStub = getAddySuggestionsResponse.results.first()
                            when {
                                // Only the suggestion's fields are trimmed, and the comparison
                                // with the input as given is case-sensitive. For example, input
                                // city "Springfield" matches " Springfield " but not
                                // "SPRINGFIELD". When all four fields match, the suggestion adds
                                // nothing and is treated as not found.
                                line1 == addressStub.Address.AddressLine1.trim() &&
                                        city == addressStub.Address.City.trim() &&
                                        state == addressStub.Address.State.trim() &&
                                        zip == addressStub.Address.PostalCode.trim() -> {
                                    ApiReply.Error(ApiErrorType.AddressSuggestionNotFound)
                                }
                                else -> {
                                    val addressSuggestion = Address(
                                        "",
                                        addressStub.Address.AddressLine1,
                                        "",
                                        addressStub.Address.City,
                                        addressStub.Address.State,
                                        addressStub.Address.PostalCode
                                    )
                                    ApiReply.OnSuccessNext(addressSuggestion)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            val apiReply = ApiReply.Error<Nothing>(
                errorType = ApiErrorType.Other(e),
                message = "getShippingSuggestion() failed"
            )
            // Only exceptions and the null-reply case are logged; the not-found outcomes are not.
            analytics.log(apiReply.toAnalyticEvent(tag = this.classNameOf()))
            apiReply
        }
    }
}
