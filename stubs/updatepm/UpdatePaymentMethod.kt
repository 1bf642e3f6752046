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

interface UpdatePaymentMethodInteractor {
    val state: StateFlow<UpdateState>
    val savedPaymentMethod: DisplayableSavedPaymentMethod
    val cardEditState: StateFlow<Any?>
    val isDefaultPaymentMethod: Boolean
    val cardBrandChangeable: Boolean
    val subtitleHidden: Boolean
    val showSetAsDefault: Boolean
    val setAsDefaultEnabled: Boolean
    val canUpdate: Boolean
    val canRemove: Boolean
    fun handleViewAction(action: app.common.ScreenEvent)
    fun onRemove()
}

/** The set-as-default checkbox's change handler. */
class CheckboxLambda(val interactor: UpdatePaymentMethodInteractor, val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        interactor.handleViewAction(app.payment.SetAsDefaultCheckboxChanged(p1 as Boolean))
        return Unit
    }
}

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
