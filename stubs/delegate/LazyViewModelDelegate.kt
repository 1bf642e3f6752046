// Stands in for Coil's ImageLoader.Builder under an invented name: collects the registry, the disk cache initializer, the options and the request defaults, builds the loader and makes it the process's loader.
package delegate

import android.content.Context
import cache.CacheConfig
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.disk.DiskCache
import state.ConfigState

class LazyViewModelDelegate(private val context: Context) {
    /** The defaults every request starts from. */
    data class ServiceConfig(val cacheConfig: CacheConfig? = null)

    var registry: ComponentRegistry = ComponentRegistry.Builder().build()

    /** Made on first use; it yields the disk cache. */
    var cache: Lazy<Any?>? = null

    var state: ConfigState = ConfigState()

    var serviceConfig: ServiceConfig = ServiceConfig()

    fun build(): ImageLoader {
        val loader = ImageLoader.Builder(context)
            .components(registry)
            .diskCache(cache?.value as DiskCache?)
            .build()
        Coil.setImageLoader(loader)
        return loader
    }
}
