package app.cart

import app.tallatro.state.AccountSignupStates
import com.velrevex.tallatro.ui.activity.TallatroMainActivity

/** The account sign-up states the main activity's view model holds, as the account creation reads them. */
val TallatroMainActivity.signUpViewModel: AccountSignupStates get() = viewModel.securityQuestionsFlow

/** The outcome of the account creation, shown as the main activity's success or failure dialog. */
fun TallatroMainActivity.onAccountCreated() = TallatroMainActivity.showCreateAccountSuccess(this)
fun TallatroMainActivity.onAccountCreationFailed() = TallatroMainActivity.showCreateAccountFailure(this)

/** [FieldState.copy] with the validity and error message under the names the email check sets them by. */
fun app.flow4.FieldState.copy(valid: Boolean, error: String?): app.flow4.FieldState = copy(isValid = valid, errorMessage = error)
