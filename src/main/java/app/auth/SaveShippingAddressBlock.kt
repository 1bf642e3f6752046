package app.auth

import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import kotlinx.coroutines.CoroutineScope

/**
 * The background save that getAddressSuggestion launches: its compiled block (the Java
 * SaveShippingAddressTask) run once in the launching coroutine.
 */
internal fun SaveShippingAddressTask(
    user: User,
    shippingRepository: TallatroShippingApi,
    patientShippingAddy: PatientShippingAddy,
): suspend CoroutineScope.() -> Unit = {
    SaveShippingAddressTask(user, shippingRepository, patientShippingAddy, null).invokeSuspend(Unit)
}
