/*
 * Copies an app shipping address to a remote shipping service only when that service has no usable
 * address for the patient, and exposes the read and write it uses for this.
 * saveTallatroAddressToNovusIfNoAddressOnFile calls getNovusShippingInfo first, and only an
 * AddressShippingPatientNotFound error leads on to setNovusShippingInfo. A found address, or any
 * other error, leaves the service untouched. Each method catches exceptions and logs them to
 * analytics instead of throwing them.
 */
package app.auth

import dispatch.ApiDispatcher
import app.image.HttpClientManager

import analytics.AnalyticsLogger
import app.auth2.classNameOf
import app.auth2.reformatWords
import shipping.ShippingRepository
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.PatientAddyApi
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.network.model.PatientShippingInfo2Response
import com.velrevex.tallatro.model.network.model.ShippingAddress

class PatientAddressApiImpl(
    appApi: HttpClientManager,
    dispatcher: ApiDispatcher,
    private val analytics: AnalyticsLogger
) : PatientAddyApi {
    private val novusApi = ShippingRepository(appApi)

    override fun saveTallatroAddressToNovusIfNoAddressOnFile(
        userIdToken: String,
        shippingAddress: ShippingAddress
    ) {
        try {
            // All five required fields must be non-null or nothing is sent; line2 is optional.
            if (shippingAddress.name != null && shippingAddress.street != null && shippingAddress.city != null && shippingAddress.state != null && shippingAddress.postalCode != null) {
                // The name is split on single spaces, and its first and last words are taken. For
                // example, "Ann Marie Lee" gives "Ann" and "Lee" and drops the middle word, while
                // a one-word name is used for both.
                val nameList = shippingAddress.name.split(" ")
                val nameFirst = nameList.firstOrNull()
                val nameLast = nameList.lastOrNull()
                val addressList = ArrayList<String>()
                addressList.add(shippingAddress.street)
                // An empty second line is left out, so the list holds one or two entries.
                if (shippingAddress.line2 != null && shippingAddress.line2.isNotEmpty()) {
                    addressList.add(shippingAddress.line2)
                }
                val novusApiResult = getNovusShippingInfo(userIdToken)
                // A successful lookup means an address is already on file, so nothing is written.
                if (novusApiResult is ApiReply.Error) {
                    if (novusApiResult.errorType is ApiErrorType.AddressShippingPatientNotFound) {
                        // The reply from the write is discarded here; setNovusShippingInfo logs
                        // its own failures.
                        setNovusShippingInfo(
                            userIdToken, PatientShippingAddy(
                                userIdToken,
                                nameFirst,
                                nameLast,
                                addressList,
                                shippingAddress.state,
                                shippingAddress.state,
                                shippingAddress.city,
                                null,
                                shippingAddress.postalCode
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // The method returns Unit, so a failure reaches analytics only and the caller is not
            // told.
            ApiReply.Error<Nothing>(
                ApiErrorType.Other(e),
                "saveTallatroAddyIfNothingInNovus() failed"
            ).toAnalyticEvent(classNameOf()).let { error -> analytics.log(error) }
        }
    }

    override fun getNovusShippingInfo(userIdToken: String): ApiReply<PatientShippingAddy> {
        return try {
            when (val novusApiReply = novusApi.loadShippingInfo(userIdToken)) {
                is ApiReply.OnSuccessNext -> {
                    // A success with null data counts as not found, and so does one with a blank
                    // street, state, city or postal code. A partial address therefore lets the
                    // save method overwrite it.
                    val novusResponse = novusApiReply.toData() as PatientShippingInfo2Response?
                    if (novusResponse != null) {
                        if (novusResponse.data.street.isNotEmpty() && novusResponse.data.state.isNotEmpty() && novusResponse.data.city.isNotEmpty() && novusResponse.data.postal.isNotEmpty()) {
                            return ApiReply.OnSuccessNext(novusResponse.data)
                        }
                    }
                    ApiReply.Error(ApiErrorType.AddressShippingPatientNotFound)
                }

                is ApiReply.Error -> {
                    // The service's own error is kept; not found is used only when toError gives
                    // null.
                    novusApiReply.toError() ?: ApiReply.Error(ApiErrorType.AddressShippingPatientNotFound)
                }

                else -> ApiReply.Error(ApiErrorType.AddressShippingPatientNotFound)
            }
        } catch (e: Exception) {
            // An exception becomes an Other error, which the save method does not treat as not
            // found, so a failed lookup never leads to a write.
            ApiReply.Error<Nothing>(
                errorType = ApiErrorType.Other(e),
                message = "getShippingInfo2() failed"
            ).also { error ->
                analytics.log(error.toAnalyticEvent(classNameOf()))
            }
        }
    }


    override fun setNovusShippingInfo(userIdToken: String, patientShippingAddy: PatientShippingAddy): ApiReply<Unit> {
        return try {
            // The passed object is changed in place: both names go through reformatWords, and
            // patient_id is replaced with the token before sending.
            patientShippingAddy.name_first = patientShippingAddy.name_first?.reformatWords()
            patientShippingAddy.name_last = patientShippingAddy.name_last?.reformatWords()
            patientShippingAddy.patient_id = userIdToken
            novusApi.saveShippingInfo(userIdToken, patientShippingAddy).toApiReply { }
        } catch (e: Exception) {
            ApiReply.Error<Nothing>(
                ApiErrorType.Other(e),
                message = "setShippingInfoNovus() failed"
            ).also { error ->
                analytics.log(error.toAnalyticEvent(classNameOf()))
            }
        }
    }
}
