/*
 * Marks the cart totals as loading by emitting a Loading reply.
 */
package app.tallatro.state

import com.velrevex.tallatro.model.api.ApiReply

internal class LoadingEmitter(private val owner: CartViewModel) {
    suspend fun run() {
        with(owner.states) {
            cartTotals.emit(ApiReply.Loading())
        }
    }
}
