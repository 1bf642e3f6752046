/*
 * Checks an entered shipping address against the shipping api's suggestion while a progress
 * indicator shows, then offers any differing suggestion.
 */
package app.tallatro.state

import app.tallatro.event.ShippingAddContinueEvent
import com.velrevex.tallatro.model.api.ApiReply

suspend fun CartViewModel.AddressSuggestionCoroutine(event: ShippingAddContinueEvent) {
    // Without a signed-in user this returns before the indicator is shown.
    val user = this.auth.getCurrentUser() ?: return
    (states as StoreCartStates).screenProgressIndicatorShow.emit(true)

    // Fetch address suggestions
    val suggestionsReply = shippingApi.getAddressSuggestion(user, event.patientShippingAddy)
    val suggestedAddress = suggestionsReply.toData()
    if(suggestedAddress != null) {
        // A differing suggestion goes out paired with the entered address. An equal one goes out
        // as null, and the entered address passes on to handleAddress as a success.
        if(event.patientShippingAddy != suggestedAddress)
            shippingChannel.emit(suggestedAddress to event.patientShippingAddy)
        else {
            shippingChannel.emit(null to event.patientShippingAddy)
            handleAddress(ApiReply.OnSuccessNext(event.patientShippingAddy))
        }
    }
    (states as StoreCartStates).screenProgressIndicatorShow.emit(false)
}
