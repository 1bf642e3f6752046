// Stands in for the payment sheet's view model as the form interactor reads it.
package viewmodel

import kotlinx.coroutines.flow.StateFlow
import metadata.MethodMetadata
import selection.PaymentSelection

interface SheetViewModel {
    val metadataFlow: StateFlow<MethodMetadata?>
    val fieldReporter: analytics.FieldInteractionReporter
    val eventReporter: analytics.EventReporter
    val processingFlow: StateFlow<Boolean>
    val selectionFlow: StateFlow<PaymentSelection?>
    fun initialCode(): String?
    fun updateSelection(selection: PaymentSelection?)
    fun clearErrorMessages()
    fun createFormHelper(metadata: MethodMetadata): savedpm.FormHelper
}
