package app.auth

import com.velrevex.tallatro.model.sec.TallatroTokens

/** The sign-in replies carry the tokens under this name. */
typealias AuthState = TallatroTokens

/** Login hands the Okta session token on to the sign-in callback under this name. */
typealias ClickAction = OktaSignInCallback

/** The sign-in callback's token result is handled by the shared callback under this name (kind 0). */
internal typealias SignInResultHandler = CallbackHandler
