// Stands in for Coil's CrossfadeTransition.Factory under an invented name: the cross-fade a loaded image is shown with, by its duration.
package cache

data class CacheConfig(val durationMillis: Int)
