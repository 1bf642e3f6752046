/*
 * Bundles several unrelated behaviours behind two untyped slots, [first] and [second], whose
 * contents depend on the constructor used and are recorded in [kind]. Each method reads the slots
 * with casts that match one constructor's layout. The codec factory builds a MediaCodec wrapper
 * from two thread suppliers. The installation methods resolve a JSON file lazily, write it through
 * a temp file and read it back with defaults. The insets callback pads a bottom-sheet view, the
 * task callback drops a listener, and kind 17 collects "key=value" entries for toString. Calling a
 * method on an object built for a different layout fails at its cast.
 */
package app.bitmap

import C5.z_2

import P7.n_2

import T7.t_2

import U5.p_2

import V7.G_2
import V7.Z_2

import W6.y1_2

import X.c0_2

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.HandlerThread
import android.os.Trace
import android.view.Surface
import android.view.View
import android.view.ViewGroup

import androidx.compose.material3.l4_2
import androidx.fragment.app.J0_2

import com.velrevex.tallatro.repo.db.TallatroDatabase_Impl
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior

import f1.o_2

import g2.w_2

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONException
import org.json.JSONObject

import z1.s0_2
import z1.s_2

/**
 * Object shared by several call sites; [kind] tells what [first] and [second] hold.
 */
class ComponentAdapter : s_2, b7.d_2, T7.l_2, p2.j_2 {
    /**
     * Set once by every constructor. It drives the branch in toString and records which layout
     * [first] and [second] follow.
     */
    @JvmField
    val kind: Int

    /**
     * Slot whose type depends on [kind]. Examples are the field list of kind 17, the byte stream
     * of the default layout, the lazily built persisted file of kind 14, and the codec thread
     * supplier used by the codec factory.
     */
    @JvmField
    var first: Any? = null

    /**
     * Companion slot to [first]. It holds the owner, the app, the state or the second thread
     * supplier, depending on the constructor.
     */
    @JvmField
    var second: Any? = null

    /**
     * Stores both values unchecked, so the caller must pass a kind whose methods expect exactly
     * these slot types.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Takes the context field from the Bc.g_2 in [first] and the t_2 produced by the T7.k in
     * [second], then builds a new R7.h_2 with a fresh O1.t_2(5). It expects the layout set by the
     * kind-4 constructor.
     */
    override fun a(): Any? {
        val context = (first as Bc.g_2).a_4
        val transport = (second as T7.k).a() as t_2
        return R7.h_2(context, transport, O1.t_2(5))
    }

    /**
     * Kind 4 layout read by a(). Only the owner and provider are kept.
     */
    constructor(owner: Bc.g_2?, provider: T7.k?, ignored: O1.t_2?) {
        kind = 4
        this.first = owner
        this.second = provider
    }

    /**
     * Kind 6 layout. requireNonNull throws NullPointerException on a null source before anything
     * is stored, and [first] stays null.
     */
    constructor(source: y1_2?) {
        kind = 6
        Objects.requireNonNull(source)
        this.second = source
    }

    /**
     * Kind 17 layout. The owner's simple class name heads toString, and the empty list receives
     * entries from addField.
     */
    constructor(owner: Any?) {
        kind = 17
        this.second = owner
        first = ArrayList<Any?>()
    }

    /**
     * Kind 15 layout, with the string in [second] and the owner in [first].
     */
    constructor(value: String?, owner: o1.d_2?, ignored: o_2?) {
        kind = 15
        this.second = value
        this.first = owner
    }

    /**
     * Kind 16 layout read by the delegate and owner() members below.
     */
    constructor(dismissKeyboard: rd.a_2<*>, isKeyboardVisible: c0_2) {
        kind = 16
        this.first = dismissKeyboard
        this.second = isKeyboardVisible
    }

    /** Kind 16: whether the keyboard is showing (the isKeyboardVisible state). */
    @Suppress("UNCHECKED_CAST")
    val delegate: androidx.compose.runtime.State<Boolean>
        get() = second as androidx.compose.runtime.State<Boolean>

    /** Kind 16: dismisses the keyboard. */
    fun owner() {
        (first as rd.a_2<*>).invoke()
    }

    /**
     * Kind 0 layout. It keeps the database in [first] and a new DatabaseLambda(1) in [second].
     */
    constructor(database: TallatroDatabase_Impl?) {
        kind = 0
        this.first = database
        second = DatabaseLambda(1)
    }

    /**
     * Kind 7 layout. The source is wrapped in p_2 before it is stored, so [second] never holds the
     * raw source.
     */
    constructor(owner: Yb.e_2?, source: Xb.d_2?) {
        kind = 7
        val wrapped = p_2(source)
        this.first = owner
        second = wrapped
    }

    /**
     * Kind 9 gets a ConcurrentHashMap (initial capacity 16, load factor 0.75, concurrency level
     * 10) paired with a ReferenceQueue. Every other kind gets a 512-byte ByteArrayOutputStream in
     * [first] and a DataOutputStream over it in [second], so bytes written through [second] appear
     * in [first].
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                first = ConcurrentHashMap<Any?, Any?>(16, 0.75f, 10)
                second = ReferenceQueue<Any?>()
            }
            else -> {
                val stream = ByteArrayOutputStream(512)
                first = stream
                second = DataOutputStream(stream)
            }
        }
    }

    /**
     * Kind 14 layout for the installation methods. [first] stays null until getPersistedFile
     * caches the File in it.
     */
    constructor(app: a8.h_2?) {
        kind = 14
        this.second = app
    }

    /**
     * Kind 10 layout. [first] holds the result of G_2.q on the source, not the source itself.
     */
    constructor(source: Z_2?, values: IntArray?) {
        kind = 10
        first = G_2.q(source)
        this.second = values
    }

    /**
     * Appends one entry built by l4_2.b from the key, "=" and the value's string. A null value
     * contributes "null". The list must come from the kind-17 constructor, otherwise the cast
     * fails.
     */
    fun addField(value: Any?, key: String) {
        val entry = l4_2.b(key, "=", value.toString())
        @Suppress("UNCHECKED_CAST")
        (first as ArrayList<Any?>).add(entry)
    }

    /**
     * Creates the codec by name inside a trace section labelled with that name. Its callback gets
     * the HandlerThread from [second]'s supplier, and the wrapper's f_2 gets the one from
     * [first]'s supplier. The wrapper is assembled field by field before configuration, so a
     * failure during configuration can still be cleaned up through it.
     */
    @Throws(IOException::class)
    override fun a(configuration: K5.a_2): p2.c_2 {
        val codecName = (configuration.a as p2.m_2).a
        var adapter: p2.c_2? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$codecName")
            codec = MediaCodec.createByCodecName(codecName)
            val callback = p2.e_2(codec, (second as p2.b_2).get() as HandlerThread)
            val thread = (first as p2.b_2).get() as HandlerThread
            val loggingConfig = configuration.f as n0.b_2?
            val created = p2.c_2(0)
            created.c = codec
            created.d = p2.f_2(thread)
            created.e = callback
            created.f = loggingConfig
            created.a = 0
            adapter = created
            // The section is closed before configuring, so the trace covers only codec and wrapper
            // creation.
            Trace.endSection()
            val surface = configuration.d as Surface?
            val flags = if (surface == null && (configuration.a as p2.m_2).h && w_2.a >= 35) 8 else 0
            p2.c_2.b(created, configuration.b as MediaFormat?, surface, configuration.e as MediaCrypto?, flags)
            return created
        } catch (e: Exception) {
            // Release whatever was created before the failure.
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.a()
            }
            throw e
        }
    }

    /**
     * Double-checked lazy initialisation that locks on this, so concurrent callers create the File
     * only once. The name embeds second.d(); if d() returned "X", the file would be
     * "PersistedInstallation.X.json" in the app's files directory. app.a() is called before
     * filesDir is read.
     */
    fun getPersistedFile(): File {
        if (first as File? == null) {
            synchronized(this) {
                if (first as File? == null) {
                    val app = second as a8.h_2
                    app.a()
                    val filesDir = app.a.filesDir
                    val fileName = "PersistedInstallation." + (second as a8.h_2).d() + ".json"
                    first = File(filesDir, fileName)
                }
            }
        }
        return first as File
    }

    /**
     * Serialises the seven installation fields under fixed JSON keys, with Status passed through
     * l4_2.e. The content goes to a temp file in the same directory, which is then renamed onto
     * the persisted file, so that file is only replaced after the whole content has been written.
     */
    fun saveInstallation(installation: t8.b_2) {
        try {
            val obj = JSONObject()
            obj.put("Fid", installation.a)
            obj.put("Status", l4_2.e(installation.b))
            obj.put("AuthToken", installation.c)
            obj.put("RefreshToken", installation.d)
            obj.put("TokenCreationEpochInSecs", installation.f)
            obj.put("ExpiresInSecs", installation.e)
            obj.put("FisError", installation.g)
            val app = second as a8.h_2
            app.a()
            val tempFile = File.createTempFile("PersistedInstallation", "tmp", app.a.filesDir)
            val fos = FileOutputStream(tempFile)
            fos.write(obj.toString().toByteArray(charset("UTF-8")))
            fos.close()
            if (!tempFile.renameTo(getPersistedFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * Reads the whole persisted file in 16 KiB chunks and parses it. A missing, unreadable or
     * malformed file yields an empty object, which leaves every field at its default: null
     * strings, status 0 and times 0.
     */
    fun readInstallation(): t8.b_2 {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        val json: JSONObject = try {
            FileInputStream(getPersistedFile()).use { input ->
                while (true) {
                    val read = input.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    byteArrayOutputStream.write(buffer, 0, read)
                }
                JSONObject(byteArrayOutputStream.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val fid = json.optString("Fid", null)
        val status = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        // The stored status indexes the table returned by l4_2.f(5). A table value of 0 throws
        // instead of building a result.
        val registrationStatus = l4_2.f(5)[status]
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        // Bit 1: expiresInSecs set, bit 2: tokenCreationEpochInSecs set.
        val setFields = 3
        if (setFields == 3 && registrationStatus != 0) {
            return t8.b_2(fid, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError)
        }
        val missing = StringBuilder()
        if (registrationStatus == 0) {
            missing.append(" registrationStatus")
        }
        if ((setFields and 1) == 0) {
            missing.append(" expiresInSecs")
        }
        if ((setFields and 2) == 0) {
            missing.append(" tokenCreationEpochInSecs")
        }
        throw IllegalStateException(J0_2.l("Missing required properties:", missing))
    }

    /**
     * Applies window insets to the bottom sheet's view. The top of the first inset set is stored
     * in behavior.w. Each of behavior's flags o, p, q, s, t and u independently enables the
     * bottom, left or right padding or the left, right or top margin update. The insets are
     * returned unchanged.
     */
    override fun i(view: View, insets: s0_2): s0_2 {
        val initialPadding = second as A2.c_2
        val start = initialPadding.b
        val callback = first as z_2
        val impl = insets.a
        val systemInsets = impl.g(519)
        val gestureInsets = impl.g(32)
        val top = systemInsets.b
        val behavior = callback.b as BottomSheetBehavior<*>
        behavior.w = top
        val isRtl = B7.m_2.e(view)
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        val bottomFromInsets = behavior.o
        if (bottomFromInsets) {
            val bottomInset = insets.a()
            behavior.v = bottomInset
            // Bottom padding is the inset from insets.a() plus the initial bottom padding d. The
            // inset itself is also stored in behavior.v.
            paddingBottom = bottomInset + initialPadding.d
        }
        val end = initialPadding.c
        val left = systemInsets.a
        if (behavior.p) {
            // Worked example: in LTR with an initial start of 16 and a left inset of 24,
            // paddingLeft becomes 40. In RTL the initial end value is used instead.
            paddingLeft = (if (isRtl) end else start) + left
        }
        val right = systemInsets.c
        if (behavior.q) {
            paddingRight = (if (!isRtl) end else start) + right
        }
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var marginsChanged = false
        if (behavior.s && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left
            marginsChanged = true
        }
        if (behavior.t && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right
            marginsChanged = true
        }
        if (behavior.u && layoutParams.topMargin != top) {
            layoutParams.topMargin = top
            marginsChanged = true
        }
        // Reassigning layoutParams requests a new layout, so it happens only when at least one
        // margin actually changed.
        if (marginsChanged) {
            view.layoutParams = layoutParams
        }
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        val useGestureInsets = callback.a
        if (useGestureInsets) {
            behavior.m = gestureInsets.d
        }
        // J() on the behavior runs only when the bottom inset or the gesture inset was taken into
        // account.
        if (bottomFromInsets || useGestureInsets) {
            behavior.J()
        }
        return insets
    }

    /**
     * When the task completes, removes the listener in [second] from owner.e while holding
     * owner.f. Any other code touching owner.e must lock owner.f as well.
     */
    override fun n(task: Task<*>) {
        val owner = first as n_2
        val listener = second as b7.h_2
        synchronized(owner.f) {
            owner.e.remove(listener)
        }
    }

    /**
     * Kind 17 renders as the owner's simple name followed by the entries, comma-separated inside
     * braces. Entries "a=1" and "b=2" on a Foo give "Foo{a=1, b=2}". Any other kind falls back to
     * the default toString.
     */
    override fun toString(): String {
        when (kind) {
            17 -> {
                val builder = StringBuilder(100)
                builder.append(second!!.javaClass.simpleName)
                builder.append('{')
                val fields = first as ArrayList<*>
                val size = fields.size
                for (i in 0 until size) {
                    builder.append(fields[i] as String)
                    if (i < size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }
}
