/*
 * Holds a nullable ApiReply of any payload; null prints as apiReply=null.
 */
package app.tallatro.event

import com.velrevex.tallatro.model.api.ApiReply

data class ScreenLoadingStateEvent(val apiReply: ApiReply<Any?>?) {

    override fun toString(): String {
        return "ScreenLoadingState(apiReply=$apiReply)"
    }
}
