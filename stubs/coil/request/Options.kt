// Stand-in for Coil's request options (coil.request): what fetchers and keyers are told.
package coil.request

import android.content.Context
import coil.size.Size

class Options(
    val context: Context,
    val size: Size = Size.ORIGINAL,
    val diskCacheKey: String? = null,
    val memoryCachePolicy: CachePolicy = CachePolicy.ENABLED,
    val diskCachePolicy: CachePolicy = CachePolicy.ENABLED,
    val networkCachePolicy: CachePolicy = CachePolicy.ENABLED,
)

enum class CachePolicy(val readEnabled: Boolean, val writeEnabled: Boolean) {
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false),
}

/** A request whose data is null. */
class NullRequestDataException : RuntimeException("The request's data is null.")
