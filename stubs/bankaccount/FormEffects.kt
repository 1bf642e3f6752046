// Stands in for the payment SDK's US bank account form effects (USBankAccountEmitters) under the names of bankaccount.
package bankaccount

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** A screen of the bank account form, as its view model publishes it. */
interface BankFormScreenState

/** Hands the form's screen changes to its arguments; the stand-in's form arguments take no callbacks. */
class ScreenEffect(private val viewModel: BankAccountArgs, private val args: BankAccountFormState, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** Hands the form's result on; the stand-in view model publishes none. */
class ResultEffect(private val viewModel: BankAccountArgs, private val args: BankAccountFormState, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** Hands the linked account on; the stand-in view model publishes none. */
class CollectEffect(private val viewModel: BankAccountArgs, private val args: BankAccountFormState, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** Runs [onFormCompleted] once the required fields are complete. */
class CompletionEffect(private val onFormCompleted: Function0<*>, private val requiredFieldsComplete: State<*>, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (requiredFieldsComplete.value == true) onFormCompleted.invoke()
    }
}

/** Updates the primary button from the screen state and completeness; the stand-in's form arguments carry no button. */
class StateEffect(
    private val args: BankAccountFormState,
    private val viewModel: BankAccountArgs,
    private val screenState: State<*>,
    private val requiredFieldsComplete: State<*>,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
