/*
 * Fetches the patient's security questions with the signed-in user's activation token and emits
 * them to the password flows; without a user or token nothing is emitted.
 */
package app.tallatro.state

class LoadSecurityQuestions(
    private val viewModel: AccountViewModel
) {
    suspend fun load() {
        viewModel.moAuth.user?.let { user ->
            user.activationIDToken?.let { token ->
                viewModel.passwordFlows.patientSecQuestions.emit(
                    viewModel.session.getPatientSecurityQuestions(
                        token
                    )
                )
            }
        }
    }
}
