/*
 * Requests an OTP for the request's email between Loading and Complete screen events. Both the
 * request and validation flows go to Loading first. Then the request flow takes the API's reply.
 */
package app.tallatro.state

import app.tallatro.event.OnOtpRequest
import app.tallatro.event.ScreenLoadingStateEvent
import com.velrevex.tallatro.model.api.ApiReply

class OtpRequestCollector(
    private val viewModel: MainViewModel2,
    private val request: OnOtpRequest
) {
    suspend fun collect() {
        viewModel.tmpState?.handleEvent(ScreenLoadingStateEvent(ApiReply.Loading()))
        viewModel.states2.otpRequestState.emit(ApiReply.Loading<Any?>())
        viewModel.states2.otpValidateState.emit(ApiReply.Loading<Any?>())
        viewModel.states2.otpRequestState.emit(
            viewModel.moAuth.accountApi.otpRequest(request.email)
        )
        viewModel.tmpState?.handleEvent(ScreenLoadingStateEvent(ApiReply.Complete()))
    }
}
