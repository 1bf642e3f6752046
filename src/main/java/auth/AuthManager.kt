package auth

/** The auth repository under the name the Okta config collector uses (initOkta, refreshTokens). */
typealias AuthManager = app.auth.AuthRepository
