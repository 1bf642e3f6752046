package app.tallatro.state

import app.tallatro.event.BottomSheetOpenEvent
import app.tallatro.event.ScreenContentState
import app.tallatro.event.ScreenLoadingStateEvent
import app.tallatro.theme.AppTheme
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply
import kotlinx.coroutines.flow.MutableSharedFlow

/** Hands the theme a session set to whoever reads it later. */
fun interface LocalThemeHolder {
    fun theme(): AppTheme?
}

/** The global theme holder that bindSession sets. */
object ThemeLocals {
    @JvmField var current: LocalThemeHolder = LocalThemeHolder { null }
}

/** Opens or closes the bottom sheet as the event asks, in the form the sheet's collector reads (m5.s_2: open, debug content). */
@Suppress("UNCHECKED_CAST")
suspend fun OpenBottomSheet(viewModel: CheckoutViewModel, event: BottomSheetOpenEvent) {
    ((viewModel.states as TallatroCoreStates).bottomSheetOpen as MutableSharedFlow<Any?>).emit(m5.s_2(event.open, event.debugContent))
}

/** Shows the screen content the event describes: the first commit's body of this launch, [emitContinuation]. */
suspend fun CheckoutViewModel.ShowScreenContent(event: ScreenContentState) = emitContinuation(event)

/** Puts the event's reply in the screen content as its loading state: the first commit's body, [emitUpdatedContinuation]. */
suspend fun UpdateScreenLoading(viewModel: CheckoutViewModel, event: ScreenLoadingStateEvent) = viewModel.emitUpdatedContinuation(event)

/**
 * Loads the patient's details with the user's id token and publishes the user with them; then whether the patient's
 * current appointment takes the questionnaire, which the dashboard's questionnaire button shows by.
 */
suspend fun LoadPatientProfile(user: User, viewModel: CheckoutViewModel) {
    user.activationIDToken?.let { idToken ->
        val reply = viewModel.patientApi.getDetails(idToken)
        if (reply is ApiReply.OnSuccessNext) {
            user.patient = reply.value
            (viewModel.states as TallatroCoreStates).user.emit(ApiReply.OnSuccessNext(user))
        }
    }
    val tallatroId = user.tallatroId ?: return
    val appointmentId = user.patient?.currentAppointmentId ?: return
    (viewModel.states as TallatroCoreStates).questionnaireEligible.emit(viewModel.patientApi.isQuestionnaireEligible(tallatroId, appointmentId))
}

/**
 * Loads the user's ECP into the ecp state and the session (whose ECP the market place reads), and applies and keeps
 * its theme (the first commit's applyThemeCoroutine); a user without an ECP leaves all as they are.
 */
suspend fun LoadEcpSettings(user: User, viewModel: CheckoutViewModel) {
    val ecpId = user.tallatroEcpId ?: return
    val reply = viewModel.ecpApi.getEcp(ecpId)
    reply.toData()?.let {
        viewModel.moAuth.ecp = it
        applyThemeCoroutine(viewModel, it)
    }
    (viewModel.states as TallatroCoreStates).ecp.emit(reply)
}
