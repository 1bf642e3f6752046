package repository

/** The cart and patient APIs, and the patient address sync, under the names the compiled callbacks import. */
typealias CartRepository = app.auth.CartApiImpl
typealias PatientRepository = app.auth.PatientApiImpl
typealias PatientSyncTask = app.auth.SaveAddressFromPatientTask
