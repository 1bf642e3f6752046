package viewmodel

/** The sign-up screens' view model over [app.tallatro.state.PatientSignUpStates], [app.tallatro.state.SignUpViewModel], under the name the activity imports. */
typealias PatientSignUpViewModel = app.tallatro.state.SignUpViewModel
