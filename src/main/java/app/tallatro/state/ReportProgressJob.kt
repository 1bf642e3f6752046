/*
 * Verifies an OTP code and publishes the result on states2.flow, wrapped in Loading and Complete
 * events sent to tmpState.
 */
package app.tallatro.state

import app.tallatro.event.OnOtpVerify
import app.tallatro.event.ScreenLoadingStateEvent
import com.velrevex.tallatro.model.api.ApiReply

internal class ReportProgressJob(
    private val viewModel: MainViewModel2,
    private val event: OnOtpVerify
) {
    suspend operator fun invoke() {
        // A null tmpState skips both events, but the code is still verified.
        viewModel.tmpState?.handleEvent(
            ScreenLoadingStateEvent(apiReply = ApiReply.Loading())
        )
        viewModel.states2.flow.emit(
            viewModel.moAuth.verifyOtp(event.code)
        )
        viewModel.tmpState?.handleEvent(
            ScreenLoadingStateEvent(apiReply = ApiReply.Complete()),
        )
    }
}
