// Stands in for the payment SDK's US bank account form: its view model (bankaccount.BankAccountArgs, also named BankAccountFormViewModel)
// with the screen state and completeness it publishes, and the form's arguments (BankAccountFormState, also named BankAccountFormArgs).
package bankaccount

import kotlinx.coroutines.flow.StateFlow

interface BankAccountArgs {
    val currentScreenState: StateFlow<*>
    val requiredFieldsComplete: StateFlow<Boolean>
}

typealias BankAccountFormViewModel = BankAccountArgs

interface BankAccountFormState

typealias BankAccountFormArgs = BankAccountFormState
