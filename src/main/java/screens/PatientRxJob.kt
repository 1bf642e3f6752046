package screens

/** The job the add-Rx callback launches: it logs the prescription add screen's view (app.cart.PrescriptionAddCoroutine). */
typealias PatientRxJob = app.cart.PrescriptionAddCoroutine
