// Stands in for a session's posted task under the name tasks.SessionTask: kind 0 is the timeout, which stops the session.
package tasks

import tokensession.TokenSession

class SessionTask(private val kind: Int, private val session: TokenSession) : Runnable {
    override fun run() {
        when (kind) {
            0 -> session.stop()
        }
    }
}
