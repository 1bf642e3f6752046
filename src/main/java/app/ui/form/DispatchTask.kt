/*
 * Carries an integer kind and an untyped payload; when invoked, it casts the payload to the type
 * that kind expects, runs one small action on it and returns the result or Unit. Kind 2 is the
 * largest branch. It collects the class loader's roots, pairing each plain file directory with a
 * path, and it opens each jar named by a manifest URL by reading the jar's zip end record and
 * central directory. Kind 10 looks up a publishable key, reports whether it was found, and builds
 * a source from it or from a fallback. Unknown kinds return the payload unchanged, and a payload
 * of the wrong type fails its cast with ClassCastException.
 */
package app.ui.form

import android.content.Context
import android.content.SharedPreferences
import com.stripe.android.challenge.PassiveChallengeActivity
import com.stripe.android.networking.PaymentAnalyticsEvent
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Callable
import rb.N1_2
import rb.n2_2

class DispatchTask(val kind: Int, val payload: Any?) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
        0 -> {
            val source = payload as ActionSource
            // The value that c() returns is itself called; its result is discarded and the branch
            // yields Unit.
            source.c().invoke()
            Unit
        }
        1 -> {
            val holder = payload as CallbackHolder
            // A null onAction is skipped without error.
            holder.onAction?.invoke()
            Unit
        }
        2 -> {
            val resourceLoader = payload as qe.f_2
            val classLoader: ClassLoader = resourceLoader.b
            val fileSystem = resourceLoader.c
            // Only roots served over the file protocol are kept, each paired with the shared file
            // system and a path converted from the URL's URI.
            val localFileUrls = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                if (url.protocol == "file") Pair(fileSystem, ed.d_2.h(File(url.toURI()))) else null
            }
            // Each manifest the loader can see marks one archive; only URLs starting with
            // jar:file: are opened, and the rest map to null and are dropped.
            val jarUrls = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                val uri = url.toString()
                if (uri.startsWith("jar:file:")) {
                    val end = Ad.q.y0(6, uri, "!")
                    if (end != -1) {
                        // The substring starts at index 4, which drops the leading jar:, and ends
                        // at end, leaving a file: URI that becomes a File and then a path.
                        val rootPath = ed.d_2.h(File(URI.create(uri.substring(4, end))))
                        val handle = fileSystem.l(rootPath)
                        val zipFileSystem = try {
                            // The search begins 22 bytes before the end of the file, and a file
                            // shorter than that is rejected at once.
                            var scanOffset = handle.a() - 22
                            if (scanOffset < 0L) {
                                throw IOException("not a zip: size=" + handle.a())
                            }
                            // The backward scan is bounded: for a 100000-byte file it starts at
                            // 99978 and gives up once the offset drops below 34442.
                            val stopOffset = Math.max(scanOffset - 65536L, 0L)
                            var commentByteCount = 0
                            var record: qe.d_2
                            // Scan backwards for the end of central directory record
                            while (true) {
                                val source = pe.b_2.c(handle.b(scanOffset))
                                val found = try {
                                    // Only a signature match is parsed further; any other value
                                    // yields null, and the loop moves one byte back.
                                    if (source.h() == 101010256) {
                                        val diskNumber = source.m().toInt() and 0xffff
                                        val diskWithCentralDir = source.m().toInt() and 0xffff
                                        val entryCount = (source.m().toInt() and 0xffff).toLong()
                                        // Both disk numbers must be zero and the two masked counts
                                        // must agree; otherwise the archive is rejected as
                                        // spanned.
                                        if (entryCount != (source.m().toInt() and 0xffff).toLong() || diskNumber != 0 || diskWithCentralDir != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        source.v(4L)
                                        val centralDirectoryOffset = source.h().toLong() and 0xffffffffL
                                        commentByteCount = source.m().toInt() and 0xffff
                                        val eocd = qe.d_2(commentByteCount, entryCount, centralDirectoryOffset)
                                        // commentByteCount is kept in the outer variable so that a
                                        // Zip64 record read later can reuse it.
                                        source.p(commentByteCount)
                                        eocd
                                    } else {
                                        null
                                    }
                                } finally {
                                    // Each probe's source is closed whether or not it matched,
                                    // before the loop decides to stop or step back.
                                    source.close()
                                }
                                if (found != null) {
                                    record = found
                                    break
                                }
                                scanOffset--
                                if (scanOffset < stopOffset) {
                                    throw IOException("not a zip: end of central directory signature not found")
                                }
                            }
                            // Zip64 end of central directory locator, if present
                            val zip64LocatorOffset = scanOffset - 20
                            // The locator is checked only when there is room for it 20 bytes
                            // before the record, and when its signature matches, the values it
                            // leads to replace the record read above.
                            if (zip64LocatorOffset > 0L) {
                                pe.b_2.c(handle.b(zip64LocatorOffset)).use { locator ->
                                    if (locator.h() == 117853008) {
                                        val diskWithZip64Record = locator.h()
                                        val zip64RecordOffset = locator.j()
                                        // A locator that names another disk, or whose next value
                                        // is not 1, is also rejected as spanned.
                                        if (locator.h() != 1 || diskWithZip64Record != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        pe.b_2.c(handle.b(zip64RecordOffset)).use { zip64Source ->
                                            val signature = zip64Source.h()
                                            if (signature != 101075792) {
                                                throw IOException(
                                                    "bad zip: expected " + qe.b_2.c(101075792) + " but was " + qe.b_2.c(signature)
                                                )
                                            }
                                            // The skips of 12 here and 8 below step over fields
                                            // this code does not use, to reach the disk numbers,
                                            // counts and offset in turn.
                                            zip64Source.v(12L)
                                            val diskNumber = zip64Source.h()
                                            val diskWithCentralDir = zip64Source.h()
                                            val entryCount = zip64Source.j()
                                            if (entryCount != zip64Source.j() || diskNumber != 0 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            zip64Source.v(8L)
                                            val centralDirectoryOffset = zip64Source.j()
                                            // The entry count and offset come from the Zip64
                                            // record, while the comment length still comes from
                                            // the ordinary record.
                                            record = qe.d_2(commentByteCount, entryCount, centralDirectoryOffset)
                                        }
                                    }
                                }
                            }
                            val entries = ArrayList<qe.h_2>()
                            // Reading starts at record.b and runs for exactly record.a entries.
                            pe.b_2.c(handle.b(record.b)).use { directory ->
                                val entryCount = record.a
                                var index = 0L
                                while (index < entryCount) {
                                    val entry = qe.b_2.d(directory)
                                    // An entry whose offset is at or past the directory's own
                                    // start is rejected, as the message states.
                                    if (entry.h >= record.b) {
                                        throw IOException("bad zip: local file header offset >= central directory offset")
                                    }
                                    // Entries that fail the fe.a_2.o test on their a field are
                                    // still read, which advances the directory, but they are not
                                    // kept.
                                    if (fe.a_2.o(entry.a)) {
                                        entries.add(entry)
                                    }
                                    index++
                                }
                            }
                            pe.I_2(rootPath, fileSystem, qe.b_2.b(entries))
                        } catch (e: Throwable) {
                            try {
                                handle.close()
                            } catch (closeError: Throwable) {
                                e.addSuppressed(closeError)
                            }
                            throw e
                        }
                        // After a successful build, a close error is swallowed so that the
                        // finished result is still returned.
                        try {
                            handle.close()
                        } catch (ignored: Throwable) {
                            // a failure to close after a successful read is ignored
                        }
                        Pair(zipFileSystem, qe.f_2.e)
                    } else null
                } else null
            }
            // File roots come first, followed by archive roots, each in the loader's enumeration
            // order.
            localFileUrls + jarUrls
        }
        3 -> {
            val repository = payload as rb.j_2
            // MODE_PRIVATE restricts the preferences file to this app.
            repository.a.getSharedPreferences("DefaultPrefsRepository", Context.MODE_PRIVATE)
        }
        4 -> {
            val source = payload as rb.l0_2
            (source.f as Iterable<String>).map { it.uppercase(Locale.ROOT) }.toSet()
        }
        5 -> {
            (payload as N1_2).H.d(rb.u1.a)
            Unit
        }
        6 -> {
            // When the held value is null, the safe call yields null, and the is check returns
            // false instead of throwing.
            val value = ((payload as n2_2).a as Gd.H0_2<*>).value as Ga.n_2?
            value?.h is gc.a_2
        }
        7 -> (payload as rc.d_2).b.value as Boolean
        8 -> {
            val form = payload as sb.e0_2
            form.i.z("")
            form.d.k(null)
            Unit
        }
        9 -> {
            sb.w0_2.k((payload as sb.u0_2).b)
            Unit
        }
        10 -> {
            // The loader and the object built at the end of this branch share this one cache
            // instance.
            val cache = Z1.d_2(2)
            val loader = N4.l_2(cache)
            val factory = payload as t9.p_2
            val appContext = factory.d
            val publishableKey = runCatching {
                // A configuration already held in q9.s_2.c is used as it is; otherwise it is
                // rebuilt from preferences and stored back, so later calls skip the read.
                var configuration = q9.s_2.c
                if (configuration == null) {
                    val prefs: SharedPreferences = q9.r_2(appContext).a
                    val key = prefs.getString("key_publishable_key", null)
                    configuration = if (key != null) {
                        q9.s_2(key, prefs.getString("key_account_id", null))
                    } else {
                        null
                    }
                    if (configuration == null) {
                        // A missing key throws here, but runCatching turns the exception into a
                        // failure result instead of letting it escape invoke.
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    q9.s_2.c = configuration
                }
                configuration.a
            }
            publishableKey
                .onSuccess { key -> factory.a(PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable, key) }
                .onFailure { factory.a(PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable, "pk_undefined") }
            // A found key builds a source wired to that key, and a failure falls back to
            // SelectorTask(5, 0).
            val source: t9.g_2 = publishableKey.fold(
                onSuccess = { key ->
                    val analyticsExecutor = Ma.a0_2(appContext, m3.g_2(key, 1), factory.b)
                    val requestOptions = M9.j_2(key)
                    val requestFactory = M9.p_2()
                    val eventReporter = Ma.b_2(appContext, key, factory.a)
                    t9.u_2(analyticsExecutor, requestOptions, cache, requestFactory, eventReporter)
                },
                onFailure = { SelectorTask(5, 0.toByte()) },
            )
            t9.o_2(loader, source, N4.m_2(14), cache)
        }
        11 -> (payload as PassiveChallengeActivity).b
        12 -> {
            (payload as Callable<*>).call()
        }
        13 -> (payload as w3.B_2).b()
        14 -> ((payload as N4.j_2).c as X.c0_2).value as Boolean
        15 -> {
            val controller = payload as androidx.compose.ui.platform.L0_2?
            if (controller != null) {
                (controller as androidx.compose.ui.platform.o0_2).a()
            }
            Unit
        }
        16 -> y.e_2.q((payload as Dd.y_2).coroutineContext)
        17 -> {
            val target = payload as y.j0_2
            val animation = target.f
            // Without an animation, g is reset to 0.
            target.g = if (animation != null) (animation.l.value as Number).toLong() else 0L
            Unit
        }
        18 -> (payload as a4.c_2).h(":memory:")
        19 -> (payload as Gd.H0_2<*>).value
        else -> payload
        }
}
