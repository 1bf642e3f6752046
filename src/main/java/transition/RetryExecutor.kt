package transition

import analytics.DebugLog
import app.auth2.classNameOf
import app.image.ApiConfigResolver
import app.image.RetryWaiter
import errors.DefaultErrorMapper
import java.io.IOException
import kotlinx.coroutines.runBlocking
import retrofit2.Call
import retrofit2.Response

/**
 * Runs one Retrofit call, trying it again, up to [maxRetries] more times, while it fails with an
 * IOException or a status that [errorMapper] counts as retryable. The wait before each retry starts
 * at the given time and doubles with every try. The last response, or the last IOException, reaches
 * the caller.
 */
class RetryExecutor(
    val resolver: ApiConfigResolver,
    val maxRetries: Int,
    val errorMapper: DefaultErrorMapper,
) {
    fun <T> execute(call: Call<T>, currentTryNum: Int, totalTimeInMs: Double): Response<T> {
        val response = try {
            call.execute()
        } catch (e: IOException) {
            if (currentTryNum >= maxRetries) throw e
            null
        }
        if (response != null) {
            val code = response.code()
            if (errorMapper.isSuccessful(code) || !errorMapper.isRetryable(code) || currentTryNum >= maxRetries) {
                return response
            }
        }
        resolver.httpClient.logger.log(
            DebugLog(classNameOf(this), "${call.request()} failed on try ${currentTryNum + 1}, retrying.")
        )
        runBlocking { RetryWaiter(resolver, totalTimeInMs, currentTryNum + 1).wait(this) }
        return execute(call.clone(), currentTryNum + 1, totalTimeInMs * 2)
    }
}
