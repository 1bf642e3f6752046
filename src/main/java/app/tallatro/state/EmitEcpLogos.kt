/*
 * Publishes the given theme to the core ECP theme state and, only when an ECP is present, its logo
 * URL.
 */
package app.tallatro.state

import app.tallatro.theme.AppTheme
import com.velrevex.tallatro.model.Ecp

suspend fun emitEcpLogos(
    viewModel: CheckoutViewModel,
    ecpTheme: AppTheme?,
    ecp: Ecp?
) {
    val coreState = viewModel.states as TallatroCoreStates
    coreState.ecpTheme.emit(ecpTheme)
    if (ecp != null) {
        coreState.ecpLogoUrl.emit(ecp.uiLogoURL)
    }
}
