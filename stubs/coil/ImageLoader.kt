// Stand-in for Coil's ImageLoader: loads a request's data through the keyers and fetcher factories
// registered with it (then through its own fetchers for URLs, files and drawable resources),
// decodes encoded bytes with BitmapFactory, and keeps results in a memory cache and bytes in a disk
// cache as the request's cache policies allow.
package coil

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.disk.DiskCache
import coil.fetch.DrawableResult
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.key.Keyer
import coil.request.Disposable
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.NullRequestDataException
import coil.request.Options
import coil.request.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import java.io.File
import java.io.IOException

/**
 * The components of a loader, each keyer and fetcher factory with the data type it serves. The
 * loader applies the keyers and fetcher factories; interceptors, mappers and decoders are kept as
 * given (the app registers none).
 */
class ComponentRegistry(
    val interceptors: List<Any>,
    val mappers: List<Any>,
    val keyers: List<Pair<Any, Class<*>>>,
    val fetcherFactories: List<Pair<Any, Class<*>>>,
    val decoders: List<Any>,
) {
    class Builder {
        private val keyers = ArrayList<Pair<Any, Class<*>>>()
        private val fetcherFactories = ArrayList<Pair<Any, Class<*>>>()

        fun <T : Any> add(keyer: Keyer<T>, type: Class<T>) = apply { keyers.add(keyer to type) }
        fun <T : Any> add(factory: Fetcher.Factory<T>, type: Class<T>) = apply { fetcherFactories.add(factory to type) }

        fun build() = ComponentRegistry(emptyList(), emptyList(), keyers.toList(), fetcherFactories.toList(), emptyList())
    }
}

class ImageLoader private constructor(
    val context: Context,
    val components: ComponentRegistry,
    val diskCache: DiskCache?,
    private val callFactory: OkHttpClient,
) {
    /**
     * This memory cache holds at most 64 drawables by count and drops the least recently used,
     * unlike Coil, whose memory cache is sized in bytes from the available memory.
     */
    private val memoryCache = object : LinkedHashMap<String, Drawable>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Drawable>?) = size > 64
    }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    class Builder(context: Context) {
        private val context = context.applicationContext ?: context
        private var components = ComponentRegistry.Builder().build()
        private var diskCache: DiskCache? = null
        private var callFactory: OkHttpClient? = null

        fun components(registry: ComponentRegistry) = apply { components = registry }
        fun components(builder: ComponentRegistry.Builder.() -> Unit) =
            apply { components = ComponentRegistry.Builder().apply(builder).build() }
        fun diskCache(cache: DiskCache?) = apply { diskCache = cache }
        fun okHttpClient(client: OkHttpClient) = apply { callFactory = client }

        fun build() = ImageLoader(
            context,
            components,
            diskCache ?: DiskCache(File(context.cacheDir, "image_cache")),
            callFactory ?: OkHttpClient(),
        )
    }

    /** Loads the request on a worker thread and hands the result to the request's target. */
    fun enqueue(request: ImageRequest): Disposable {
        // The result goes to the request's target on the IO worker thread here, unlike Coil, which
        // delivers results to the target on the main thread.
        val job = scope.launch {
            val result = execute(request)
            request.target?.invoke(result)
        }
        return object : Disposable {
            override val isDisposed get() = !job.isActive
            override fun dispose() = job.cancel()
        }
    }

    fun executeBlocking(request: ImageRequest): ImageResult = runBlocking { execute(request) }

    suspend fun execute(request: ImageRequest): ImageResult {
        val data = request.data
            ?: return ErrorResult(request.fallback(), request, NullRequestDataException())
        val options = Options(
            request.context, request.size, request.diskCacheKey,
            request.memoryCachePolicy, request.diskCachePolicy,
        )
        val memoryKey = request.memoryCacheKey ?: key(data, options)
        return try {
            if (memoryKey != null && request.memoryCachePolicy.readEnabled) {
                synchronized(memoryCache) { memoryCache[memoryKey] }?.let {
                    return SuccessResult(it, request, DataSource.MEMORY_CACHE, memoryKey)
                }
            }
            val fetched = fetch(data, options) ?: throw IllegalStateException("No fetcher supports the data: $data")
            val (drawable, source) = when (fetched) {
                is DrawableResult -> fetched.drawable to fetched.dataSource
                is SourceResult -> decode(fetched.source, request.context) to fetched.dataSource
            }
            if (memoryKey != null && request.memoryCachePolicy.writeEnabled) {
                synchronized(memoryCache) { memoryCache[memoryKey] = drawable }
            }
            SuccessResult(drawable, request, source, memoryKey)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            ErrorResult(request.error(), request, e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun key(data: Any, options: Options): String? {
        for ((keyer, type) in components.keyers) {
            if (type.isInstance(data)) {
                (keyer as Keyer<Any>).key(data, options)?.let { return it }
            }
        }
        return when (data) {
            is String, is Uri, is File -> data.toString()
            else -> null
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun fetch(data: Any, options: Options): FetchResult? {
        for ((factory, type) in components.fetcherFactories) {
            if (type.isInstance(data)) {
                (factory as Fetcher.Factory<Any>).create(data, options, this)?.fetch()?.let { return it }
            }
        }
        return when (data) {
            is Int -> options.context.getDrawable(data)?.let { DrawableResult(it, false, DataSource.DISK) }
            is File -> SourceResult(ImageSource(data.toOkioPath(), FileSystem.SYSTEM), null, DataSource.DISK)
            is Uri -> if (data.scheme == "file") {
                SourceResult(ImageSource(File(data.path!!).toOkioPath(), FileSystem.SYSTEM), null, DataSource.DISK)
            } else {
                fetchUrl(data.toString(), options)
            }
            is String -> fetchUrl(data, options)
            else -> null
        }
    }

    /** Reads a URL through the disk cache (under the request's disk key, else the URL). */
    private fun fetchUrl(url: String, options: Options): FetchResult {
        val cache = diskCache
        val diskKey = options.diskCacheKey ?: url
        if (cache != null && options.diskCachePolicy.readEnabled) {
            cache[diskKey]?.let { return SourceResult(ImageSource(it.data, FileSystem.SYSTEM, diskKey), null, DataSource.DISK) }
        }
        val response = callFactory.newCall(Request.Builder().url(url).build()).execute()
        val bytes = response.use {
            // A failed HTTP response throws a plain IOException in this stub, unlike Coil, which
            // throws its HttpException carrying the response.
            if (!it.isSuccessful) throw IOException("HTTP ${it.code}: ${it.message}")
            it.body!!.bytes()
        }
        if (cache != null && options.diskCachePolicy.writeEnabled) {
            val editor = cache.edit(diskKey)
            try {
                FileSystem.SYSTEM.write(editor.data) { write(bytes) }
                editor.commit()
            } catch (e: Exception) {
                editor.abort()
                throw e
            }
        }
        val source = okio.Buffer().write(bytes)
        return SourceResult(ImageSource(source, options.context), response.header("Content-Type"), DataSource.NETWORK)
    }

    /**
     * Every image is decoded here at its full size with BitmapFactory, and the request's size and
     * the registry's decoders are ignored, unlike Coil, which samples the bitmap down to the
     * target size.
     */
    private fun decode(source: ImageSource, context: Context): Drawable = source.use {
        val bitmap = BitmapFactory.decodeStream(it.source().inputStream())
            ?: throw IOException("BitmapFactory could not decode the image")
        BitmapDrawable(context.resources, bitmap)
    }
}

/** Supplies the app's image loader; an Application that implements it gives the default loader. */
fun interface ImageLoaderFactory {
    fun newImageLoader(): ImageLoader
}

/** Holds the process's image loader. */
object Coil {
    private var loader: ImageLoader? = null

    @JvmStatic
    @Synchronized
    fun imageLoader(context: Context): ImageLoader = loader ?: run {
        val app = context.applicationContext ?: context
        ((app as? ImageLoaderFactory)?.newImageLoader() ?: ImageLoader.Builder(app).build()).also { loader = it }
    }

    @JvmStatic
    @Synchronized
    fun setImageLoader(imageLoader: ImageLoader) {
        loader = imageLoader
    }
}

val Context.imageLoader: ImageLoader
    get() = Coil.imageLoader(this)
