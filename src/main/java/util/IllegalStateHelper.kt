package util

import com.velrevex.tallatro.model.api.ApiReply
import kotlinx.coroutines.flow.MutableStateFlow

/** Builds the state flows of the view models' states. */
object IllegalStateHelper {
    /** A state flow that starts as [ApiReply.Loading], until the first reply arrives. */
    @JvmStatic
    fun <T> loadingStateFlow(): MutableStateFlow<ApiReply<T>> = MutableStateFlow(ApiReply.Loading())
}
