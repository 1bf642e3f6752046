/*
 * When invoked, suspends until the repository's replyFlow accepts the given reply.
 */
package app.auth

import com.velrevex.tallatro.model.api.ApiReply

class EmitReplyCoroutine(val manager: AuthRepository,
    val reply:  ApiReply<*>) {
    suspend operator fun invoke() {
        manager.replyFlow.emit(reply)
    }
}
