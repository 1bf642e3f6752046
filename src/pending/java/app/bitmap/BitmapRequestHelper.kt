/*
 * Holds two untyped public slots, first and second, which each method casts to the types it needs.
 * This lets one class act as an Intercom status callback, a Retrofit callback, a state source, and
 * a helper for image request options, bitmap downloads, file locks and outgoing connections. The
 * methods an instance can use depend on what its slots hold. The kind-based constructor fills the
 * slots for a few uses, and the two-argument constructor accepts any pair. Calling a method whose
 * casts do not match the slot contents throws a ClassCastException at the first cast.
 */
package app.bitmap

import analytics.ErrorLog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.i0_2
import androidx.compose.foundation.gestures.r0_2
import androidx.compose.foundation.gestures.v0_2
import androidx.compose.material.z_2
import androidx.compose.material3.internal.r_2
import availability.AvailabilityChecker
import coil.request.NullRequestDataException
import dispatch.CallbackTask
import errors.DefaultErrorReporter
import errors.ErrorReporter
import factory.StateFactory
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import java.nio.charset.CodingErrorAction
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.LogTags
import observable.ObservableState
import remote.UrlStreamSource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import state.CollectorRegistry
import state.StateCollector
import state.StateSource
import support.IntercomUserManager

class BitmapRequestHelper(
    @JvmField
    var first: Any?,
    @JvmField
    var second: Any?
) : IntercomStatusCallback, Callback<Any?>, v0_2, StateSource
{
    public companion object
    {
        // Picks a drawable for a failed request. For a NullRequestDataException it first tries
        // request.F with the fallback from request.H, and if that yields null it tries the
        // request.E and request.D pair with request.H.k. Every other throwable goes straight to
        // that second pair. The chosen drawable, which may still be null, is passed on with the
        // request and the throwable.
        @JvmStatic
        fun createErrorResult(request: p4.j_2, throwable: Throwable): p4.e_2
        {
            var drawable: Drawable?
            if (throwable is NullRequestDataException) {
                val fallback = request.H.l
                drawable = u4.g_2.b(request, null, request.F, fallback)
                if (drawable == null) {
                    val error = request.H.k
                    drawable = u4.g_2.b(request, request.E, request.D, error)
                }
            } else {
                val error = request.H.k
                drawable = u4.g_2.b(request, request.E, request.D, error)
            }

            return p4.e_2(drawable, request, throwable)
        }

        // Any config other than HARDWARE passes. HARDWARE is refused when request.n is false, or
        // when the target is an r4.a_2 whose view is attached to a window but not hardware
        // accelerated. A detached view passes.
        @JvmStatic
        fun isConfigHardwareCompatible(request: p4.j_2, config: Bitmap.Config): Boolean
        {
            if (config != Bitmap.Config.HARDWARE) {
                return true
            }
            if (!request.n) {
                return false
            }
            val target = request.c
            if (target is r4.a_2) {
                val view: View = target.b
                if (view.isAttachedToWindow && !view.isHardwareAccelerated) {
                    return false
                }
            }
            return true
        }
    }

    // The initial contents depend on the kind of holder requested.
    constructor(kind: Int) : this(null, null) {
        // Kind 6 gives two empty ArrayLists. Kind 14 gives a CollectorRegistry plus the state from
        // StateFactory.create(false), as fetch and getDelegate expect. Kind 17 gives a
        // SparseIntArray with the shared AvailabilityChecker, and kind 13 leaves both slots null.
        // Any other value, such as 0, gives two empty LinkedHashMaps.
        when (kind) {
            6 -> {
                first = ArrayList<Any?>()
                second = ArrayList<Any?>()
            }
            13 -> {
            }
            14 -> {
                val registry = CollectorRegistry()
                first = registry
                second = StateFactory.create(false)
            }
            17 -> {
                val checker = AvailabilityChecker.instance
                first = SparseIntArray()
                second = checker
            }
            else -> {
                first = LinkedHashMap<Any?, Any?>()
                second = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    // Leaves both slots null; they must be set through the public fields before any method that
    // casts them is called.
    constructor() : this(null, null) {
    }

    // Expects first to be an IntercomUserManager and second the user id string, which is stored on
    // the manager on success.
    public override fun onSuccess() {
        (this.first as IntercomUserManager).userId = this.second as String?
    }

    // Clears the user id, lets the manager re-evaluate its state, and records an error log tagged
    // for this object that embeds the Intercom error's string form.
    override fun onFailure(intercomError: IntercomError) {
        val manager = this.first as IntercomUserManager
        manager.userId = null
        manager.determineState()
        manager.repository.record(ErrorLog(LogTags.tagOf(this), "Unable to initUserIfNecessary() due to intercomError -> $intercomError", null))
    }

    // The failure is not handled on the calling thread. It is wrapped, together with the delegate
    // Callback from first, in a CallbackTask of kind 4 and executed through the a of second;
    // onResponse does the same with kind 3.
    public override fun onFailure(call: Call<Any?>, throwable: Throwable) {
        (this.second as Pg.m_2).a.execute(CallbackTask(this, this.first as Callback<Any?>, throwable, 4))
    }

    public override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        (this.second as Pg.m_2).a.execute(CallbackTask(this, this.first as Callback<Any?>, response, 3))
    }

    // With kind 14 this is the state created by StateFactory.create(false).
    override fun getDelegate(): ObservableState {
        return this.second as ObservableState
    }

    // Looks the connection config up by the route's keys, falling back to the default one.
    fun createConnection(route: He.a_2): Re.j_2 {
        var config: Fe.a_2? = null
        // The null check is needed because ConcurrentHashMap.get throws on a null key. A null c()
        // skips straight to the lookup by route.a in the map held in the second slot of the
        // ObjectPair in first.
        if (route.c() != null) {
            val holder = this.first as ObjectPair
            val target = route.c()
            config = (holder.second as ConcurrentHashMap<*, *>)[target] as Fe.a_2?
        }

        if (config == null) {
            val holder = this.first as ObjectPair
            config = (holder.second as ConcurrentHashMap<*, *>)[route.a] as Fe.a_2?
        }

        // Fe.a_2.b is used when neither key matches.
        val effectiveConfig: Fe.a_2 = config ?: Fe.a_2.b
        val factory = this.second as Re.l_2
        // REPORT makes both coders raise an error on malformed or unmappable input instead of
        // replacing it. When the config has no charset, both coders stay null.
        val action: CodingErrorAction = CodingErrorAction.REPORT
        val charset: Charset? = effectiveConfig.a
        val decoder: CharsetDecoder?
        val encoder: CharsetEncoder?
        if (charset != null) {
            decoder = charset.newDecoder()
            decoder.onMalformedInput(action)
            decoder.onUnmappableCharacter(action)
            encoder = charset.newEncoder()
            encoder.onMalformedInput(action)
            encoder.onUnmappableCharacter(action)
        } else {
            decoder = null
            encoder = null
        }

        // The shared counter h is read and advanced atomically, so consecutive calls get distinct
        // ids such as http-outgoing-0 and then http-outgoing-1.
        val id = "http-outgoing-" + Re.l_2.h.getAndIncrement().toString()
        return Re.j_2(id, factory.a, factory.b, factory.c, decoder, encoder, factory.f, factory.g, factory.d, factory.e)
    }

    // Needs an ErrorReporter in first (a DefaultErrorReporter when a report is made) and a
    // CoroutineDispatcher in second.
    public suspend fun fetchBitmap(url: String): Bitmap? {
        val result = runCatching {
            val reporter = this.first as ErrorReporter
            val dispatcher = this.second as CoroutineDispatcher
            val source = UrlStreamSource(url, reporter, dispatcher)
            // Only opening the stream moves onto the dispatcher; decoding runs in the caller's
            // context, and use closes the stream afterwards.
            val stream: InputStream? = withContext(dispatcher) { source.openStream() }
            // decodeStream returns null for data it cannot decode, which also comes back as null
            // without a report.
            stream?.use { BitmapFactory.decodeStream(it) }
        }

        // Cancellation is rethrown; any other failure is reported and turns into null, while a
        // null stream gives null without a report.
        val error = result.exceptionOrNull()
        // runCatching catches CancellationException as well, so it has to be rethrown here or
        // cancellation of the caller would be swallowed.
        if (error is CancellationException) throw error
        if (error != null) {
            (this.first as DefaultErrorReporter).report(RuntimeException("Could not get bitmap from url: $url.", error))
        }
        return result.getOrNull()
    }

    @Throws(IOException::class)
    fun lockFile() {
        // first holds the path and second the open channel; a non-null second means the lock is
        // already held, and the call returns at once.
        val path = this.first as String
        if (this.second as FileChannel? != null) {
            return
        }
        try {
            val file = File(path)
            val parentFile = file.parentFile
            // The result of mkdirs is ignored, so a directory that cannot be created surfaces as a
            // failure when the stream opens.
            parentFile?.mkdirs()

            val channel = FileOutputStream(file).channel
            this.second = channel
            // lock() blocks until an exclusive lock on the whole file is obtained; the channel
            // stays open in second to keep holding it.
            channel?.lock()
        } catch (throwable: Throwable) {
            // The channel is closed if it was opened and second is reset, so a later call starts
            // over; the cause is kept inside the IllegalStateException.
            val channel = this.second as FileChannel?
            channel?.close()
            this.second = null
            throw IllegalStateException("Unable to lock file: '$path'.", throwable)
        }
    }

    fun buildOptions(request: p4.j_2, size: q4.i_2): p4.m_2 {
        val empty = request.i.isEmpty()
        var config = request.g
        // Because && binds tighter than ||, either case forces ARGB_8888: a non-empty request.i
        // with a config outside u4.i_2.a, or a HARDWARE config that fails
        // isConfigHardwareCompatible.
        if (!empty && config !in u4.i_2.a || config == Bitmap.Config.HARDWARE && !isConfigHardwareCompatible(request, config)) {
            config = Bitmap.Config.ARGB_8888
        }

        val width = size.a
        val undefined = q4.b_2.a
        // The request's own scale z is used only when both width and height differ from q4.b_2.a;
        // otherwise FIT is used.
        val scale = if (width != undefined && size.b != undefined) request.z else q4.h_2.FIT

        // This is checked against the config after the fallback above, so a request that asked for
        // ALPHA_8 but was switched to ARGB_8888 can still allow RGB_565.
        val allowRgb565 = request.o && request.i.isEmpty() && config != Bitmap.Config.ALPHA_8
        val allowInexactSize = u4.g_2.a(request)

        return p4.m_2(
            request.a,
            config,
            null,
            size,
            scale,
            allowInexactSize,
            allowRgb565,
            request.p,
            request.f,
            request.k,
            request.l,
            request.A,
            request.q,
            request.r,
            request.s
        )
    }

    fun resolveHardwareFallback(options: p4.m_2): p4.m_2 {
        // Only a policy whose a flag is set is checked. The u4.m_2 in second runs a() and has its
        // e read under its own lock, and a false e replaces the policy with p4.b_2.DISABLED.
        val config = options.b
        var policy = options.o
        val changed: Boolean
        if (policy.a) {
            val callbacks = this.second as u4.m_2
            val available = synchronized(callbacks) {
                callbacks.a()
                callbacks.e
            }

            if (!available) {
                policy = p4.b_2.DISABLED
                changed = true
            } else {
                changed = false
            }
        } else {
            changed = false
        }

        // The copy keeps every other field unchanged; when nothing changed, the same options
        // object is returned.
        if (changed) {
            return p4.m_2(options.a, config, options.c, options.d, options.e, options.f, options.g, options.h, options.i, options.j, options.k, options.l, options.m, options.n, policy)
        }
        return options
    }

    override fun k(block: r0_2, continuation: i0_2): Any? {
        // Runs the block, wrapped together with this in z_2, through the r_2 in second at
        // MutatePriority.UserInput. COROUTINE_SUSPENDED is passed on so the caller suspends, and a
        // completed result is reported as Unit.
        val result = (this.second as r_2).a(MutatePriority.UserInput, z_2(this, block, null, 1), continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    public override suspend fun fetch(collector: StateCollector): Any? {
        // Needs the CollectorRegistry that kind 14 puts in first and returns whatever register
        // returns.
        return (this.first as CollectorRegistry).register(collector)
    }

}
