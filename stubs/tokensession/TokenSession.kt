// Stands in for a payment authentication session (client secret, main-thread handler, timeout) under the names of tokensession.
package tokensession

import android.os.Handler

/** The client secret a session authenticates, and the handler its callbacks run on. */
class TokenHandle(val clientSecret: String, val handler: Handler)

/** A session that runs until it is stopped or times out. */
class TokenSession(val handler: Any?) {
    var tokenHandle: TokenHandle? = null
    var running = false
        private set

    fun start() {
        running = true
    }

    /** Ends the session and drops its token. */
    fun stop() {
        running = false
        tokenHandle = null
    }
}
