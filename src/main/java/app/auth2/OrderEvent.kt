package app.auth2

/** The job that stores the last user and sends its state change, under the name the biometric check launches it by. */
typealias OrderEvent = SaveUserAndBiometric
