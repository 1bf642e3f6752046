package app.auth

/** The sign-in and token callbacks reach the auth repository under this name. */
typealias UserRepository = AuthRepository
