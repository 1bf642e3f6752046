// Stands in for the payment sheet's form helper (form arguments and elements per payment-method code) and its factory.
package savedpm

import metadata.MethodMetadata
import viewmodel.SheetViewModel

interface FormHelper {
    fun createFormArguments(code: String): Any?
    fun formElementsForCode(code: String): List<fields.FormElement>
    fun onFormFieldValuesChanged(values: Any?, code: String)
}

object FormHelperFactory {
    /** The sheet's view model makes the helper for the payment methods [metadata] describes. */
    @JvmStatic
    fun create(viewModel: SheetViewModel, metadata: MethodMetadata): FormHelper = viewModel.createFormHelper(metadata)
}
