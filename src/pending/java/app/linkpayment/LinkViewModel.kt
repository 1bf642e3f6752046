/*
 * Keeps the card form state for a Link screen in a MutableStateFlow and changes it only through
 * copy-based updates. fetchLinkAccount builds lookup parameters, dispatches them through the
 * repository and branches on the outcome. An updated outcome stores its error message, a failed
 * one dismisses with its result, and a completed one changes nothing. The state starts with the
 * primary button disabled.
 */
package app.linkpayment

import androidx.lifecycle.ViewModel
import app.account.LinkAccount
import app.adapter.TextToolbarHost
import app.flow3.MutableStateFlow
import app.flow3.update
import app.forms.FormRepository
import app.link.Account
import app.link.AccountLookupParams
import app.link.DismissalCoordinator
import app.link.LinkLaunchMode
import app.link.LookupMethod
import app.logging.Logger2
import app.outcome.OrderEvent
import app.outcome.OutcomeCompleted
import app.outcome.OutcomeFailed
import app.outcome.OutcomeUpdated
import app.session.ElementsSessionRepository
import app.ui.settings.OrderState
import app.ui.settings.PrimaryButtonLabels

internal class LinkViewModel(
    private val configuration: Account,
    private val launcher: LinkAccount,
    private val linkAccountManager: ElementsSessionRepository,
    private val repository: TextToolbarHost,
    private val logger: Logger2,
    private val formRepository: FormRepository,
    private val dismissalCoordinator: DismissalCoordinator,
    private val linkLaunchMode: LinkLaunchMode,
    private val dismissWithResult: (LinkActivityResult) -> Unit,
) : ViewModel() {
    /**
     * The initial state loads the "card" form's elements and arguments and derives the button
     * label from the configuration details and the launch mode.
     */
    private val stateFlow = MutableStateFlow(
        PaymentMethodState(
            formElements = formRepository.formElements("card"),
            formArguments = formRepository.formArguments("card"),
            primaryButtonState = OrderState.Disabled,
            primaryButtonLabel = PrimaryButtonLabels.labelFor(configuration.details, linkLaunchMode),
        )
    )

    /**
     * This is the flow itself, so collectors see every state written by update.
     */
    val state = stateFlow

    suspend fun fetchLinkAccount(
        method: LookupMethod,
        email: String,
        consumerSessionClientSecret: String?
    ) {
        val params =
            AccountLookupParams(
                type = method,
                email = email,
                consumerSessionClientSecret = consumerSessionClientSecret
            )

        // dispatch receives the repository's own launchMode and an OrderEvent built from params,
        // the repository and the launcher. params are also passed on their own.
        val result = repository.dispatch(
            repository.launchMode,
            OrderEvent(params, repository, launcher, null),
            params
        )

        when (result) {
            is OutcomeCompleted -> {
            }
            is OutcomeUpdated ->
                stateFlow.update {
                    // Only the error message is replaced, so the form data and button state carry
                    // over and any earlier message is overwritten.
                    it.copy(errorMessage = result.errorMessage)
                }
            is OutcomeFailed -> {
                // A failure ends the screen through dismissWithResult without touching the stored
                // state.
                dismissWithResult(result.result)
            }
        }
    }

    fun updatePrimaryButtonState(state: OrderState) {
        // Swaps only the button state, so the label and error message stay as they were.
        stateFlow.update { it.copy(primaryButtonState = state) }
    }
}
