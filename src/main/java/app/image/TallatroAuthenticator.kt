package app.image

/** The HTTP client manager builds and updates the 401 authenticator under this name. */
typealias TallatroAuthenticator = AuthInterceptor
