// Stands in for Compose's font-list typeface resolution (FontListFontFamilyTypefaceAdapter, PlatformFontLoader, AsyncFontListLoader and the families it tells apart) under the names compiled callers import from fonts.
package fonts

import fontcache.TypefaceCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

typealias DefaultFamily = androidx.compose.ui.text.font.DefaultFontFamily
typealias GenericFamily = androidx.compose.ui.text.font.GenericFontFamily
typealias LoadedFamily = androidx.compose.ui.text.font.LoadedFontFamily

/** Loads a font's typeface, blocking; throws or answers null when it can't. */
interface FontLoader {
    fun load(font: Font): Any?
}

/** Where font-list families are resolved: the typeface cache, and the scope async fonts load in. */
class FontListAdapter(val cache: TypefaceCache, val scope: CoroutineScope)

/** Resolves typeface requests with [listAdapter] and [loader], falling back to [defaultTypeface]. */
class FontResolver(
    val listAdapter: FontListAdapter,
    val loader: FontLoader,
    val defaultTypeface: (FontRequest) -> Any,
)

/** Loads the async [fonts] of [request] in turn; the first that loads replaces [value], and [onCompletion] gets the final one. */
class AsyncFontLoader(
    private val fonts: List<Any?>,
    initialValue: Any?,
    private val request: FontRequest,
    private val cache: TypefaceCache,
    private val onCompletion: (TypefaceResult) -> Unit,
    private val loader: FontLoader,
) {
    @Volatile
    var value: Any? = initialValue
        private set

    suspend fun load() {
        try {
            for (item in fonts) {
                val font = item as Font
                val loaded = withContext(Dispatchers.IO) {
                    try {
                        loader.load(font)
                    } catch (e: Exception) {
                        null
                    }
                }
                TypefaceCache.put(cache, font, loader, loaded)
                if (loaded != null) {
                    value = synthesis.FontSynthesizer.synthesize(request.synthesis, loaded, font, request.weight, request.style)
                    return
                }
            }
        } finally {
            onCompletion(ImmutableTypefaceResult(value, true))
        }
    }
}

/** The async load of [loader] as a coroutine body. */
class AsyncLoadTask(private val loader: AsyncFontLoader, private val unused: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = loader.load()
}

/** A typeface that may still change while [loader] works; never cached. */
class AsyncTypefaceResult(private val loader: AsyncFontLoader) : TypefaceResult {
    override val value: Any? get() = loader.value
    override fun isCacheable() = false
}
