package app.tallatro.state

import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply

/**
 * This throws ClassCastException unless states is TallatroCoreStates.
 */
suspend fun emitSuccessCoroutine(appViewModel: CheckoutViewModel, user: User) {
    (appViewModel.states as TallatroCoreStates).user.emit(ApiReply.OnSuccessNext(user))
}
