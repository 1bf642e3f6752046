// Stands in for Coil's ImageLoaderOptions under an invented name: the loader's switches (file cache keys with last-modified, network observer, cache headers) and its decoding parallelism and EXIF policy.
package state

data class ConfigState(
    val cacheKeysEnabled: Boolean = true,
    val networkEnabled: Boolean = true,
    val respectCacheHeaders: Boolean = true,
    val parallelism: Int = 4,
    val policy: ExifPolicy = ExifPolicy.RESPECT_PERFORMANCE,
) {
    /** How EXIF orientation is applied when decoding. */
    enum class ExifPolicy { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }
}
