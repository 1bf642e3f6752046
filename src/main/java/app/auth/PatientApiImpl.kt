/*
 * Makes patient calls to the backend through an order API client: profile details, sorted security
 * questions, questionnaire eligibility and phone updates. Most methods turn an exception into an
 * ApiReply.Error of type Other and log it to analytics. isQuestionnaireEligible returns a Boolean
 * instead. The address API is held as an internal field, and getDetails passes this instance to
 * its CaseDispatcher mapping.
 */
package app.auth

import dispatch.ApiDispatcher
import app.image.HttpClientManager
import app.json.JsonSerializer

import com.velrevex.tallatro.model.Patient
import analytics.AnalyticsLogger
import app.api.OrderApiCaller
import app.auth2.classNameOf
import app.checkout.CaseDispatcher
import app.coroutine.createAppScope
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.PatientApi
import com.velrevex.tallatro.model.network.model.SmsOptIn
import com.velrevex.tallatro.model.network.model.UpdatePhoneRequest
import kotlin.jvm.internal.Ref

class PatientApiImpl(
    appApi: HttpClientManager,
    dispatcher: ApiDispatcher,
    json: JsonSerializer,
    @JvmField internal val addressApi: PatientAddressApiImpl,
    private val analytics: AnalyticsLogger,
) : PatientApi {
    private val patientApiClient = OrderApiCaller(appApi)
    val scope = createAppScope(this, classNameOf(), dispatcher, analytics)


    override fun getDetails(userIDToken: String): ApiReply<Patient> {
        // The !! turns a null reply into a NullPointerException, which the catch turns into an
        // Other error.
        return try {
            // The patient record becomes a Patient that keeps the token it was fetched with, and the record's address goes
            // to the store when none is on file there (CaseDispatcher 10).
            patientApiClient.fetchByOktaId(userIDToken)!!.toApiReply { userDetails ->
                CaseDispatcher(10, userIDToken, this).invoke(userDetails) as Patient
            }
        } catch (e: Exception) {
            ApiReply.Error<Nothing>(ApiErrorType.Other(e),
                message = "getDetails() failed").also { error ->
                analytics.log(error.toAnalyticEvent(classNameOf()))
            }
        }
    }

    override fun getPatientSecurityQuestions(
        oktaId: String
    ): ApiReply<List<String>> {
        return try {
            val questions = mutableListOf<String>()
            // A null reply, or a null entry in its list, throws here and ends in the catch below.
            val reply = patientApiClient.fetchByUserIdToken(oktaId)!!
            if (reply is ApiReply.OnSuccessNext) {
                reply.value.forEach {
                    questions.add(it!!.questionText)
                }
                // The sort uses natural String order, which is case-sensitive, so "Zoo" comes
                // before "apple".
                questions.sort()
                return ApiReply.OnSuccessNext(questions)
            }
            // A non-success reply returns its own error without logging. Only when toError gives
            // null is a new error built and logged.
            reply.toError() ?: ApiReply.Error<Nothing>(message = "getPatientSecurityQuestions() failed").also { error ->
                analytics.log(error.toAnalyticEvent(classNameOf()))
            }
        } catch (e: Exception) {
            ApiReply.Error<Nothing>(
                errorType = ApiErrorType.Other(e),
                message = "getPatientSecurityQuestions() failed"
            ).also { error ->
                analytics.log(error.toAnalyticEvent(classNameOf()))
            }
        }
    }

    override fun isQuestionnaireEligible(tallatroId: String, appointmentId: String): Boolean {
        // The ref starts false, and ScrollContainerCheck in mode 0 writes the reply's Boolean into
        // it if toApiReply passes it the value.
        val isQEligible = Ref.BooleanRef()
        return try {
            patientApiClient.isQuestionnaireEligible2(
                tallatroId, appointmentId
            )!!.toApiReply(ScrollContainerCheck(isQEligible, 0))
            isQEligible.element
        } catch (e: Exception) {
            ApiReply.Error<Nothing>(ApiErrorType.Other(e),
                message = "isQuestionnaireEligible() failed")
                .toAnalyticEvent(classNameOf()).let { errorLog ->
                    analytics.log(errorLog)
            }
            // After an exception the ref's current value is returned, which is false unless it was
            // set before the throw.
            isQEligible.element
        }
    }

    override fun updatePhoneNumber(
        oktaId: String,
        phoneNumber: String,
        hasProvidedOptIn: Boolean,
        hasProvidedOptOut: Boolean,
    ): ApiReply<Unit> {
        return try {
            // Only ASCII digits are kept, so "(555) 123-4567" becomes "5551234567".
            val phoneDigits = phoneNumber.filter { it in '0'..'9' }
            // The informational state comes from the opt-in flag, and the promotional state from
            // the opt-out flag.
            val optIn = SmsOptIn(
                informationalTextState = SmsOptIn.toOptInString(hasProvidedOptIn),
                promotionalTextState = SmsOptIn.toOptInString(hasProvidedOptOut),
            )
            val updatePhoneNumberApiReply = patientApiClient.updatePhone(oktaId, UpdatePhoneRequest(phoneNumber = phoneDigits, smsOptIn = optIn))
            // The client's reply is passed on as is; its errors are not logged here.
            return updatePhoneNumberApiReply
        } catch (e: Exception) {
            ApiReply.Error<Nothing>(ApiErrorType.Other(e),
                message = "updatePhoneNumber() failed").also { error ->
                analytics.log(error.toAnalyticEvent(classNameOf()))
            }
        }
    }
}
