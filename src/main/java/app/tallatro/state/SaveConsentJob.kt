/*
 * Emits the consent choice to consentFlow first, then persists it through the store.
 */
package app.tallatro.state

import app.tallatro.event.ConsentEvent

internal class SaveConsentJob(
    private val viewModel: MainViewModel2,
    private val event: ConsentEvent
) {
    suspend operator fun invoke() {
        viewModel.formFlows.consentFlow.emit(event.consented)
        viewModel.store.saveConsent(event.consented)
    }
}
