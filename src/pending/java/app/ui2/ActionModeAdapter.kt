/*
 * Multi-purpose holder whose constructor records an integer kind and fills four untyped fields,
 * which each method then casts to the types its kind stores. Kind 6 adapts support action-mode
 * callbacks to a framework ActionMode.Callback, caching one wrapper per action mode and one Menu
 * per support menu. Kind 3 holds chain parameters, hash functions and two seeds: importKeys
 * replaces the seeds, chain iterates a masked keyed hash, and getPublicKey runs one full chain per
 * index. Kind 7 builds a YAML representer, resolver and loader options that load reads back.
 * postRequest uses a kind 4 instance's URL.
 */
package app.ui2

import W6.B_2
import X.j0_2
import ac.J_2
import android.app.Application
import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import com.stripe.android.stripe3ds2.exceptions.SDKRuntimeException
import df.p_2
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.UUID
import n.r_2
import n.z_2
import n3.H_2
import org.yaml.snakeyaml.composer.ComposerException
import w.T

/**
 * Shared holder whose fields are used differently depending on [kind]; as an action mode callback it
 * adapts support action modes and menus to a framework [ActionMode.Callback].
 */
class ActionModeAdapter : m.a_2 {

    /**
     * Set once by the chosen constructor. It decides which casts the other members can make;
     * calling a method meant for another kind fails with a ClassCastException.
     */
    @JvmField
    val kind: Int

    /**
     * Kind 6 and the action-mode methods use it as the Context, kind 3 as the hash functions, kind
     * 7 as the name returned by toString, kind 1 as this object.
     */
    @JvmField
    var context: Any? = null

    /**
     * Kind 6 holds the framework callback, kind 3 the parameters, kind 4 the URL for postRequest,
     * and kind 7 the resolver.
     */
    @JvmField
    var callback: Any? = null

    /**
     * Kind 6 holds the list of action-mode wrappers, kind 3 the secret key seed, and kind 7 the
     * constructor that load uses.
     */
    @JvmField
    var wrappers: Any? = null

    /**
     * Kind 6 holds the menu cache, kind 3 the public seed, and kind 7 the loader options.
     */
    @JvmField
    var menus: Any? = null

    /**
     * Kind 5 leaves all four fields null.
     */
    constructor() {
        kind = 5
    }

    /**
     * Null params throw before any field is set. Both seed arrays are sized to params.b and stay
     * as placeholders until importKeys replaces them.
     */
    constructor(params: M0.j_2?) {
        kind = 3
        if (params == null) {
            throw NullPointerException("params == null")
        }
        callback = params
        val digest = params.e as p_2
        val size = params.b
        context = Of.a_2(size, digest)
        wrappers = ByteArray(size)
        menus = ByteArray(size)
    }

    /**
     * Falls back to "native" when P9.h_2.a is null. It keeps the application context, not the
     * passed Context itself.
     */
    constructor(context: Context) {
        kind = 2
        val configured = P9.h_2.a
        val platform = configured ?: "native"
        callback = "stripe-mobile-sdk"
        this.context = "stripe-mobile-sdk-android"
        wrappers = platform
        menus = context.applicationContext
    }

    /**
     * Only callback, the URL, is read by postRequest; the other three values are stored for other
     * code.
     */
    constructor(url: String, errorReporter: Xb.e_2, workContext: gd.i_2) {
        kind = 4
        val options = B_2(20)
        callback = url
        context = options
        wrappers = errorReporter
        menus = workContext
    }

    /**
     * Stores the result of te.b_2.a.a for this class plus the two values held in h_2.
     */
    constructor(config: Fe.c_2) {
        kind = 0
        callback = te.b_2.a.a(ActionModeAdapter::class.java)
        context = config
        wrappers = h_2.a
        menus = h_2.b
    }

    /**
     * Representers go into two maps: the first is keyed by exact class, the second by supertype.
     * Primitive array classes share one instance.
     */
    constructor(yaml: zg.h_2) {
        kind = 7
        val representer = Kg.c_2()
        val classRepresenters = representer.a
        classRepresenters.put(String::class.java, p8.d_2(25, 0.toByte()))
        classRepresenters.put(Boolean::class.javaObjectType, J7.e_2(22))
        classRepresenters.put(Char::class.javaObjectType, p8.d_2(25, 0.toByte()))
        classRepresenters.put(UUID::class.java, Fa.f_2())
        val byteArrayRepresenter = p8.d_2(22, 0.toByte())
        classRepresenters.put(ByteArray::class.java, byteArrayRepresenter)
        val primitiveArrayRepresenter = Fa.f_2()
        classRepresenters.put(ShortArray::class.java, primitiveArrayRepresenter)
        classRepresenters.put(IntArray::class.java, primitiveArrayRepresenter)
        classRepresenters.put(LongArray::class.java, primitiveArrayRepresenter)
        classRepresenters.put(FloatArray::class.java, primitiveArrayRepresenter)
        classRepresenters.put(DoubleArray::class.java, primitiveArrayRepresenter)
        classRepresenters.put(CharArray::class.java, primitiveArrayRepresenter)
        classRepresenters.put(BooleanArray::class.java, primitiveArrayRepresenter)
        val multiRepresenters = representer.b
        multiRepresenters.put(Number::class.java, p8.d_2(24, 0.toByte()))
        multiRepresenters.put(List::class.java, Fa.f_2())
        multiRepresenters.put(Map::class.java, J7.e_2(24))
        multiRepresenters.put(Set::class.java, J7.e_2(25))
        multiRepresenters.put(Iterator::class.java, p8.d_2(23, 0.toByte()))
        multiRepresenters.put(arrayOfNulls<Any>(0).javaClass, Fa.f_2())
        multiRepresenters.put(Date::class.java, Fa.f_2())
        multiRepresenters.put(Enum::class.java, J7.e_2(23))
        multiRepresenters.put(Calendar::class.java, Fa.f_2())
        HashMap<Any, Any>()
        representer.g = Collections.emptyMap()
        // The null key takes the representer used for null values.
        classRepresenters.put(null, p8.d_2(21, 0.toByte()))
        var defaultStyle: wg.b_2 = wg.b_2.PLAIN
        // A null flow style throws here, before the resolver is built.
        val flowStyle = representer.d ?: throw NullPointerException("Use FlowStyle enum.")
        val scalarStyle = representer.c
        if (scalarStyle != null) {
            defaultStyle = scalarStyle
        }
        if (representer.e == null) {
            representer.e = p8.d_2()
        }
        val loaderOptions = yaml.l
        val resolver = Lg.a_2()
        resolver.a = HashMap()
        // Each registration pairs a tag with a pattern, a string of leading characters and a
        // numeric bound. The numbers are passed through unchanged.
        resolver.a(Hg.i_2.l, Lg.a_2.b, "yYnNtTfFoO", 10)
        resolver.a(Hg.i_2.i, Lg.a_2.d, "-+0123456789", 1024)
        resolver.a(Hg.i_2.j, Lg.a_2.c, "-+0123456789.", 1024)
        resolver.a(Hg.i_2.d, Lg.a_2.e, "<", 10)
        val nullTag = Hg.i_2.m
        resolver.a(nullTag, Lg.a_2.f, "~nN\u0000", 10)
        // Second registration for the null tag, this time with no leading characters.
        resolver.a(nullTag, Lg.a_2.g, null, 10)
        resolver.a(Hg.i_2.k, Lg.a_2.h, "0123456789", 50)
        resolver.a(Hg.i_2.c, Lg.a_2.i, "!&*", 10)
        // The check comes after the resolver is built, so a missing LoaderOptions still throws
        // before any field is assigned.
        if (loaderOptions == null) {
            throw NullPointerException("LoaderOptions must be provided")
        }
        // Shares one property helper between the constructor and the representer
        if (!yaml.i) {
            if (representer.e == null) {
                representer.e = p8.d_2()
            }
            yaml.h = representer.e
            yaml.i = true
        } else if (!representer.f) {
            if (yaml.h == null) {
                yaml.h = p8.d_2()
            }
            representer.e = yaml.h
            representer.f = true
        }
        wrappers = yaml
        yaml.j = true
        representer.d = flowStyle
        representer.c = defaultStyle
        if (representer.e == null) {
            representer.e = p8.d_2()
        }
        menus = loaderOptions
        callback = resolver
        // Gives toString a name that is unique per live instance, taken from the identity hash.
        context = "Yaml:" + System.identityHashCode(this)
    }

    constructor(factory: Fa.f_2, application: Application) {
        kind = 1
        context = this
        callback = application
        wrappers = db.a_2(2, this)
        val instance = Pc.e_2.a(application)
        val source = Db.c_2(factory, instance, 0)
        menus = Db.b_2(factory, source, 0)
    }

    constructor(context: Context, callback: ActionMode.Callback) {
        kind = 6
        this.context = context
        this.callback = callback
        wrappers = ArrayList<Any?>()
        menus = T<Any?, Any?>(0)
    }

    // ActionMode callback methods
    override fun a(
        actionMode: m.b_2,
        menu: n.k
    ): Boolean {
        // The same wrapper is reused for every callback about this action mode, so the framework
        // sees one consistent ActionMode.
        val adaptedActionMode = getActionModeWrapper(actionMode)
        // The cache keyed by support menu ensures that create and prepare hand the same framework
        // Menu to the callback.
        val menuCache = menus as T<Any?, Any?>
        var adaptedMenu = menuCache.get(menu) as Menu?
        if (adaptedMenu == null) {
            adaptedMenu = z_2(context as Context, menu)
            menuCache.put(menu, adaptedMenu)
        }
        return (callback as ActionMode.Callback).onPrepareActionMode(adaptedActionMode, adaptedMenu)
    }

    /**
     * Applies the chaining function [steps] times to [startHash], masking the input of each step.
     */
    fun chain(startHash: ByteArray, steps: Int, address: Yf.k): ByteArray {
        // Recursion: chain(x, n) applies one masked step, with step index n - 1, to chain(x, n -
        // 1), and chain(x, 0) returns x unchanged. For n = 2, step index 0 runs on x and then
        // index 1 runs on that result.
        val params = callback as M0.j_2
        val size = params.b
        if (startHash.size != size) {
            throw IllegalArgumentException(j0_2.k(size, "startHash needs to be ", "bytes"))
        }
        address.a()
        // Requires 0 to params.c - 1 steps; for example, if params.c is 16, steps may range from 0
        // to 15.
        if (steps > params.c - 1) {
            throw IllegalArgumentException("max chain length must not be greater than w")
        }
        if (steps == 0) {
            return startHash
        }
        val previous = chain(startHash, steps - 1, address)
        // The key address copies the caller's address, sets the step field g to steps - 1 and sets
        // d to 0. The mask address differs only in d = 1, so key and mask come from distinct
        // inputs under the same public seed.
        val keyAddressBuilder = Yf.i_2(1)
        keyAddressBuilder.c = address.a
        keyAddressBuilder.b = address.b
        keyAddressBuilder.e = address.e
        keyAddressBuilder.f = address.f
        keyAddressBuilder.g = steps - 1
        keyAddressBuilder.d = 0
        val keyAddress = Yf.k(keyAddressBuilder)
        val publicSeed = menus as ByteArray
        val keyAddressBytes = keyAddress.a()
        val hashFunctions = context as Of.a_2
        val key = hashFunctions.e(publicSeed, keyAddressBytes)
        val maskAddressBuilder = Yf.i_2(1)
        maskAddressBuilder.c = keyAddress.a
        maskAddressBuilder.b = keyAddress.b
        maskAddressBuilder.e = keyAddress.e
        maskAddressBuilder.f = keyAddress.f
        maskAddressBuilder.g = keyAddress.g
        maskAddressBuilder.d = 1
        val maskAddress = Yf.k(maskAddressBuilder)
        val mask = hashFunctions.e(menus as ByteArray, maskAddress.a())
        // XORs the previous value with the mask byte by byte. This relies on previous and mask
        // being at least size bytes long.
        val masked = ByteArray(size)
        for (i in 0 until size) {
            masked[i] = (previous[i].toInt() xor mask[i].toInt()).toByte()
        }
        val keyLength = key.size
        val digestSize = hashFunctions.b
        // Both checks run after key and mask are computed, just before the final keyed hash f(0,
        // key, masked).
        if (keyLength != digestSize) {
            throw IllegalArgumentException("wrong key length")
        }
        if (size != digestSize) {
            throw IllegalArgumentException("wrong in length")
        }
        return hashFunctions.f(0, key, masked)
    }

    /**
     * Unlike create and prepare, this does not touch the menu cache. The action-mode wrapper also
     * stays in the list, because the code here only ever adds to it.
     */
    override fun d(actionMode: m.b_2) {
        val adaptedActionMode = getActionModeWrapper(actionMode)
        (callback as ActionMode.Callback).onDestroyActionMode(adaptedActionMode)
    }

    /**
     * Returns the wrapper already made for [actionMode], or creates and remembers a new one.
     */
    fun getActionModeWrapper(actionMode: m.b_2): m.f_2 {
        // Linear search by reference identity, so lookups cost grow with the number of action
        // modes seen.
        val list = wrappers as ArrayList<Any?>
        val size = list.size
        for (i in 0 until size) {
            val wrapper = list[i] as m.f_2?
            if (wrapper != null && wrapper.b === actionMode) {
                return wrapper
            }
        }
        val wrapper = m.f_2(context as Context, actionMode)
        list.add(wrapper)
        return wrapper
    }

    /**
     * For each i from 0 until params.d, the address is rebuilt with field f = i. The i-th secret
     * is hashed from the secret key seed and a value computed from i, then run through a full
     * chain of params.c - 1 steps.
     */
    fun getPublicKey(address: Yf.k): Yf.m_2 {
        var currentAddress = address
        val params = callback as M0.j_2
        val publicKey = arrayOfNulls<ByteArray>(params.d)
        var i = 0
        while (true) {
            val length = params.d
            if (i >= length) {
                break
            }
            val builder = Yf.i_2(1)
            builder.c = currentAddress.a
            builder.b = currentAddress.b
            builder.e = currentAddress.e
            builder.f = i
            builder.g = currentAddress.g
            builder.d = currentAddress.d
            currentAddress = Yf.k(builder)
            if (i < 0 || i >= length) {
                throw IllegalArgumentException("index out of bounds")
            }
            val secretKeySeed = wrappers as ByteArray
            val index = td.a_2.j0(32, i)
            publicKey[i] = chain((context as Of.a_2).e(secretKeySeed, index), params.c - 1, currentAddress)
            i++
        }
        // Checks every chain end for null, checks the count against params.d and each length
        // against params.b, then stores the combined bytes from td.a_2.J.
        val result = Yf.m_2()
        if (params == null) {
            throw NullPointerException("params == null")
        }
        for (j in publicKey.indices) {
            if (publicKey[j] == null) {
                throw NullPointerException("publicKey byte array == null")
            }
        }
        if (publicKey.size != params.d) {
            throw IllegalArgumentException("wrong publicKey size")
        }
        for (j in publicKey.indices) {
            if (publicKey[j]!!.size != params.b) {
                throw IllegalArgumentException("wrong publicKey format")
            }
        }
        result.a = td.a_2.J(publicKey)
        return result
    }

    /**
     * A new r_2 wrapper is made for every click; menu items are not cached the way menus are.
     */
    override fun g(
        actionMode: m.b_2,
        item: MenuItem
    ): Boolean {
        val adaptedActionMode = getActionModeWrapper(actionMode)
        val adaptedItem = r_2(context as Context, item as t1.a_2)
        return (callback as ActionMode.Callback).onActionItemClicked(
            adaptedActionMode,
            adaptedItem
        )
    }

    /**
     * Shares the menu cache with prepare, so whichever of the two calls runs first creates the
     * Menu wrapper.
     */
    override fun h(
        actionMode: m.b_2,
        menu: n.k
    ): Boolean {
        val adaptedActionMode = getActionModeWrapper(actionMode)
        val menuCache = menus as T<Any?, Any?>
        var adaptedMenu = menuCache.get(menu) as Menu?
        if (adaptedMenu == null) {
            adaptedMenu = z_2(context as Context, menu)
            menuCache.put(menu, adaptedMenu)
        }
        return (callback as ActionMode.Callback).onCreateActionMode(adaptedActionMode, adaptedMenu)
    }

    /**
     * Only fields a, b and e of the address are copied; the rest keep the values set by Yf.i_2(1).
     * The seed is then hashed with the resulting address bytes.
     */
    fun expandSeed(seed: ByteArray, address: Yf.k): ByteArray {
        val builder = Yf.i_2(1)
        builder.c = address.a
        builder.b = address.b
        builder.e = address.e
        val addressBytes = Yf.k(builder).a()
        return (context as Of.a_2).e(seed, addressBytes)
    }

    /**
     * Both seeds must match the digest size from params.b. The arrays are stored by reference, not
     * copied, so later changes to them by the caller affect chain results.
     */
    fun importKeys(secretKeySeed: ByteArray, publicSeed: ByteArray?) {
        val length = secretKeySeed.size
        val digestSize = (callback as M0.j_2).b
        if (length != digestSize) {
            throw IllegalArgumentException("size of secretKeySeed needs to be equal to size of digest")
        }
        if (publicSeed == null) {
            throw NullPointerException("publicSeed == null")
        }
        if (publicSeed.size != digestSize) {
            throw IllegalArgumentException("size of publicSeed needs to be equal to size of digest")
        }
        wrappers = secretKeySeed
        menus = publicSeed
    }

    /**
     * Reads exactly one document from the stream using the resolver and loader options from the
     * kind 7 constructor. A second document throws ComposerException, citing the first document's
     * mark when one exists.
     */
    fun load(stream: InputStream): Any? {
        val reader = Jg.a_2(Jg.b_2(stream))
        val loaderOptions = menus as app.ui.form.B_2
        val parser = Ig.e_2(reader, loaderOptions)
        val composer = Ve.l_2(parser, callback as Lg.a_2, loaderOptions)
        val baseConstructor: zg.c_2 = wrappers as zg.h_2
        // Consumes the first event before checking whether a document follows.
        parser.d()
        val atEnd = parser.c(10)
        val document: Hg.d_2?
        if (!atEnd) {
            val comments = composer.i as H_2
            comments.b()
            // If the end comes right after the collected items, an empty block node with tag
            // Hg.i_2.r is built at the first item's start mark.
            if (parser.c(10)) {
                val startMark = ((comments.e() as ArrayList<*>)[0] as xg.b_2).a
                document = Hg.c_2(Hg.i_2.r, false, Collections.emptyList(), startMark, wg.a_2.BLOCK)
            } else {
                parser.d()
                document = composer.b(null)
                comments.b()
                if (!(comments.a as ArrayList<*>).isEmpty()) {
                    comments.e()
                }
                // Clears the composer's two collections so that state from this document does not
                // carry into the next load.
                parser.d()
                (composer.f as HashMap<*, *>).clear()
                (composer.g as HashSet<*>).clear()
            }
        } else {
            document = null
        }
        if (!parser.c(10)) {
            val event = parser.d()
            val contextMark = document?.b
            throw ComposerException("expected a single document in the stream", contextMark, "but found another document",
                event.a, null)
        }
        parser.d()
        val result: Any?
        if (document != null && !Hg.i_2.m.equals(document.a)) {
            val recursiveObjects = baseConstructor.e
            val constructedObjects = baseConstructor.d
            try {
                result = baseConstructor.a(document)
                baseConstructor.b()
            } finally {
                constructedObjects.clear()
                recursiveObjects.clear()
            }
        } else {
            // An empty stream, where document is null, or a null-tagged document goes to the
            // constructor registered for the null tag.
            result = (baseConstructor.b.get(Hg.i_2.m) as zg.d_2).a(document)
        }
        return result
    }

    /**
     * Only kind 7 overrides the default, returning the "Yaml:" name set by its constructor.
     */
    override fun toString(): String {
        return when (kind) {
            7 -> context as String
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Sends body as a UTF-8 POST to the stored URL and throws SDKRuntimeException on any
         * status outside 200 to 299. If the response body cannot be read, an empty string is
         * returned along with the content type.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun postRequest(client: ActionModeAdapter, body: String, contentType: String): J_2 {
            val url = client.callback as String
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", contentType)
            connection.setRequestProperty("Content-Length", body.length.toString())
            connection.outputStream.use { outputStream ->
                OutputStreamWriter(outputStream, StandardCharsets.UTF_8).use { writer ->
                    writer.write(body)
                    writer.flush()
                }
            }
            connection.connect()
            val responseCode = connection.responseCode
            if (200 > responseCode || responseCode >= 300) {
                throw SDKRuntimeException("Unsuccessful response code from $url: $responseCode")
            }
            val inputStream = connection.inputStream
            val responseBody = runCatching {
                BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192).use { it.readText() }
            }.getOrNull()
            return J_2(responseBody ?: "", connection.contentType)
        }
    }
}
