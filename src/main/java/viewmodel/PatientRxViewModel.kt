package viewmodel

/** The prescriptions screen's view model over [app.tallatro.state.PatientRxStates], [app.tallatro.state.TallatroStoreRepository], under the name the activity imports. */
typealias PatientRxViewModel = app.tallatro.state.TallatroStoreRepository
