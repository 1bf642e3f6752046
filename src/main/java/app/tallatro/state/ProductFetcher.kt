/*
 * Runs an account activation with the phone, password and opt-in choices, sends loading and
 * complete screen events around the call, and publishes its result.
 */
package app.tallatro.state

import app.tallatro.event.OttActivateEvent
import app.tallatro.event.ScreenLoadingStateEvent
import com.velrevex.tallatro.model.api.ApiReply

class ProductFetcher(
    private val owner: MainViewModel2,
    private val request: OttActivateEvent,
) {
    suspend fun fetch() {
        // Without a clickAction channel the events are skipped, but activation still runs.
        owner.clickAction?.send(ScreenLoadingStateEvent(ApiReply.Loading()))
        owner.passwordFlows.activationResult.emit(
            owner.moAuth.activate(request.phone, request.password, request.infoOptIn, request.promoOptIn)
        )
        owner.clickAction?.send(ScreenLoadingStateEvent(ApiReply.Complete()))
    }
}
