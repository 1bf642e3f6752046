package visionflow

/** The results screen's job after the results are sent to the eye doctor (app.nav.screens.ResultsSendToEyeDoctorCoroutine) under the name its callback launches. */
typealias ResultsCloseJob = app.nav.screens.ResultsSendToEyeDoctorCoroutine
