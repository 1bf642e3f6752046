/*
 * Streams the favorites of one ecpId, emitting null first as a placeholder and then, on success,
 * the JSON payload parsed into Favorites. Error replies and exceptions are logged to analytics. An
 * exception emits null again, and other reply kinds emit nothing more.
 */
package app.auth

import app.auth2.classNameOf
import app.json.JsonSerializer
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.store.Favorites
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Favorites?>.fetchFavoritesSuspend(
    repoApi: StoreApiImpl,
    ecpId: String
) {
    emit(null)
    try {
        val reply = repoApi.catalogApi.loadFavorites(ecpId)
        when (reply) {
            is ApiReply.OnSuccessNext<*> -> emit(JsonSerializer().fromJson(Favorites::class.java, reply.toData() as String))
            is ApiReply.Error<*> -> repoApi.analytics.log(reply.toAnalyticEvent(repoApi.classNameOf()))
            else -> Unit
        }
    } catch (e: Exception) {
        ApiReply.Error<Any>(message = e.message).run {
            repoApi.analytics.log(this.toAnalyticEvent(repoApi.classNameOf()))
            emit(null)
        }
    }
}
