// Stands in for the payment sheet's update-payment-method interactor, its state, and the form interactor the sheet builds.
package updatepm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import savedpm.DisplayableSavedPaymentMethod
import strings.CountryOption

enum class UpdateStatus { Idle, Updating, Removing }

data class UpdateState(
    val status: UpdateStatus,
    val setAsDefaultChecked: Boolean,
    val saveEnabled: Boolean,
    val error: CountryOption?,
)

/** The interactor; the first commit's StateChangeLambda takes it as app.payment.PaymentViewModel, which it is. */
abstract class UpdatePaymentMethodInteractor(selected: Boolean, actions: app.payment.PaymentViewModel.Actions) :
    app.payment.PaymentViewModel(selected, actions) {
    abstract val state: StateFlow<UpdateState>
    abstract val savedPaymentMethod: DisplayableSavedPaymentMethod
    abstract val cardEditState: StateFlow<Any?>
    abstract val isDefaultPaymentMethod: Boolean
    abstract val cardBrandChangeable: Boolean
    abstract val subtitleHidden: Boolean
    abstract val showSetAsDefault: Boolean
    abstract val setAsDefaultEnabled: Boolean
    abstract val canUpdate: Boolean
    abstract val canRemove: Boolean
    abstract fun handleViewAction(action: app.common.ScreenEvent)
    abstract fun onRemove()

    final override fun update(action: app.common.ScreenEvent) = handleViewAction(action)
}

/**
 * The set-as-default checkbox's change handler, which PaymentUiUtils builds as CheckboxLambda(interactor, 3): the first
 * commit's StateChangeLambda, whose kind 3 hands SetAsDefaultCheckboxChanged(checked) to the interactor.
 */
typealias CheckboxLambda = app.payment.StateChangeLambda

/** The save button's click handler. */
class SaveLambda(val interactor: UpdatePaymentMethodInteractor, val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        interactor.handleViewAction(app.payment.SaveButtonPressed.INSTANCE)
        return Unit
    }
}

/** What the sheet's add-payment-method form works with: the flows it reads and the callbacks it calls. */
class FormInteractor(
    val initialCode: String?,
    val processing: StateFlow<*>,
    val selection: StateFlow<*>,
    val heldSelection: StateFlow<*>,
    val supportedCodes: List<String>,
    val createFormArguments: Function1<*, *>,
    val formElementsForCode: Function1<*, *>,
    val clearErrorMessages: Function0<*>,
    val reportFieldInteraction: Function1<*, *>,
    val onFormFieldValuesChanged: Function2<*, *, *>,
    val onSelectPaymentMethod: Function1<*, *>,
    val selectionCallback: Function1<*, *>,
    val scope: CoroutineScope,
    val isLiveMode: Boolean,
)
