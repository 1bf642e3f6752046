package app.auth

/** The account, store and sign-in code reach the app's preferences store under this name. */
typealias EncryptedDataStore = AppPreferences
