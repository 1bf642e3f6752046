/*
 * Gathers many unrelated roles in one class: the integer kind set by a constructor records the
 * role, and value holds the one object that role works on, such as an MkvExtractor, a
 * MeasurementService, a consent EnumMap, a FlingPhysics, a DefaultConnectionPlanner or a
 * PendingContinuation. Each method casts value to the type its role needs, so calling a method on
 * an instance built for another role fails with a ClassCastException instead of doing nothing. The
 * three Matroska callbacks (beginMasterElement, integerElement, binaryElement) keep all parsing
 * progress in fields of the extractor, so they must receive elements in stream order. The
 * measurement methods share the host's preferences: recordActivity and checkForegroundSession may
 * both hand off to startSession, which clears the new-session flag they set. The fling methods all
 * read one FlingPhysics, and the call callbacks resume one PendingContinuation.
 */
package app.adapter

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Region
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log

import androidx.compose.animation.H0_2
import androidx.compose.animation.b_2
import androidx.compose.animation.q0_2
import androidx.compose.foundation.gestures.a1_2
import androidx.compose.foundation.lazy.grid.n_2
import androidx.compose.foundation.lazy.grid.w_2
import androidx.compose.foundation.text.T
import androidx.media3.common.ParserException
import androidx.media3.datasource.AssetDataSource
import androidx.media3.datasource.ContentDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.datasource.UdpDataSource
import androidx.work.impl.WorkDatabase_Impl

import api.ParcelableOptions

import bank.BankCallback
import bank.BankConfiguration

import bankaccount.BankAccountLauncher
import bankaccount.BankLaunchArgs
import bankaccount.TaggedResultCallback

import bytes.ByteUtils

import callbacks.TaggedHolder

import client.BoundClient
import client.ClientService

import com.google.android.gms.internal.measurement.f2_2
import com.google.android.gms.tasks.Task
import com.nimbusds.jose.JOSEException
import com.nimbusds.jose.util.IntegerOverflowException
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForInstantDebitsContract
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity

import common.ArrayQueue
import common.EmptyMap
import common.Helpers

import composition.ComposableBlock

import connection.ConnectionPlan
import connection.ConnectionPlanner
import connection.DefaultConnectionPlanner
import connection.PooledConnection

import content.WrappedContent

import core.KeyValue

import coroutines.SuspendMarker

import di.ContextModule

import exchange.ClientContext

import extractor.EncryptionData
import extractor.ExtractorSource

import fetch.FetchParams
import fetch.FetchSession
import fetch.FetchWindow

import flow.AtomicStateFlow
import flow.StateFlows

import guard.Guards

import hosts.TargetHost

import inject.ValueProvider

import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.Type
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.Locale
import java.util.Objects
import java.util.Optional
import java.util.UUID
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.crypto.spec.SecretKeySpec

import launcher.ResultHandler

import maps.MapFactory

import measurement.ConsentKind
import measurement.ConsentSource
import measurement.MeasurementComponent
import measurement.MeasurementHost
import measurement.MeasurementService

import mkv.MkvExtractor
import mkv.MkvTrack

import motion.AnimationStates
import motion.DecaySpec
import motion.FloatDecaySpec

import net.EndpointAddress
import net.ProviderHolder
import net.ResponseContent
import net.WebUrl

import org.apache.http.ProtocolException
import org.apache.http.conn.UnsupportedSchemeException

import outcome.Outcomes

import physics.FlingPhysics

import placeholder.InlinePlaceholder

import prefetch.LinePrefetchCallback

import registry.RegistryOptions
import registry.RegistrySnapshot
import registry.SourceRegistry

import remote.CompletionSink
import remote.RemoteInvocation

import requests.OutgoingRequest

import result.ResultLauncher

import retrofit2.HttpException

import routing.ConnectionRoute
import routing.LayerType
import routing.TunnelType

import rpc.ApiCall
import rpc.BodyConverter
import rpc.CallAdaptation
import rpc.CallCallback
import rpc.CallFuture
import rpc.CallInvocation
import rpc.CallResponse
import rpc.HttpApiCall

import runtime.StateFactory

import scheme.SchemePortLookup

import scroll.FlingAnimations
import scroll.FlingContinuation
import scroll.FlingHandler
import scroll.FlingResult
import scroll.FlingScope

import seek.UnseekableMap

import snapshots.SnapshotScope

import stage.IdleStage
import stage.InitialStage
import stage.RankedStage
import stage.Stage
import stage.TerminalStage

import store.ContextStore

import suspension.PendingContinuation

import tasks.ResultContinuation

import telemetry.ClientInfo
import telemetry.EventSpec
import telemetry.TelemetryEvent

import threads.NamedThreadFactory

import unit.PackedConstraints
import unit.ScreenDensity

import util.Checks
import util.LongList

import video.ColorInfoUtils

/**
 * Multi-purpose holder: [kind] selects which role the instance plays and [value] holds the object that role works on.
 */
open class TaggedDelegate(@JvmField val kind: Int, @JvmField val value: Any?) : ResultContinuation, FlingHandler,
    ValueProvider, CallCallback, CallAdaptation, BodyConverter, RemoteInvocation, BankAccountLauncher,
    ConnectionPlanner, FloatDecaySpec {

    /**
     * Kind 16: only the session is stored, and then() later reads its source to build a
     * FetchWindow.
     */
    constructor(session: FetchSession, params: FetchParams) : this(16, session)

    /**
     * Kind 23 keeps the host, and isDebugLoggable casts value back to MeasurementHost.
     */
    constructor(host: MeasurementHost, component: MeasurementComponent) : this(23, host)

    /**
     * Kind 24 keeps the service and rejects null at once through Objects.requireNonNull, so the
     * session methods can cast value to a non-null MeasurementService.
     */
    constructor(service: MeasurementService) : this(24, Objects.requireNonNull(service))

    /**
     * Kind 21 copies the given entries into a new EnumMap keyed by ConsentKind, so later puts do
     * not change the caller's map; the cast is unchecked, and the EnumMap rejects any key that is
     * not a ConsentKind when putAll inserts it.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(sources: EnumMap<*, *>) : this(
        21,
        EnumMap<ConsentKind, ConsentSource>(ConsentKind::class.java).apply {
            putAll(sources as Map<ConsentKind, ConsentSource>)
        }
    )

    /**
     * Kinds that need no argument take their starting value from initialValue; for example kind 6
     * starts with an empty Region and kind 3 falls through to an empty LinkedHashMap.
     */
    constructor(kind: Int) : this(kind, initialValue(kind))

    /**
     * Kind 8 keeps a ClientInfo for buildEvent; the NameNotFoundException declared here can come
     * out of building that ClientInfo.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    constructor(context: Context) : this(8, ClientInfo(context))

    constructor(database: WorkDatabase_Impl) : this(0, database) {
        // Created only for its constructor's work; the instance is not kept.
        TaggedAdapter(database, 3)
    }

    /**
     * Kind 25 registers an activity-result launcher during construction, and AndroidX only allows
     * this before the activity reaches the started state, so the instance must be built early in
     * the activity's life; launch() later casts value back to ResultLauncher.
     */
    constructor(activity: CollectBankAccountActivity, intentBuilder: Function1<*, *>, handler: ResultHandler) : this(
        25,
        activity.registerForActivityResult(
            FinancialConnectionsSheetForInstantDebitsContract(intentBuilder),
            TaggedResultCallback(0, handler)
        )
    )

    /**
     * Kind 28 stores a FlingPhysics set up for the screen; targetValue, valueAtNanos,
     * velocityAtNanos and durationNanos all read it.
     */
    constructor(screenDensity: ScreenDensity) : this(28, FlingPhysics(0).also {
        it.friction = H0_2.a
        // The factor grows linearly with density: for density 2.0 it is 2.0 × 386.0878 × 160 ×
        // 0.84, about 103,780.
        it.decelerationFactor = screenDensity.density * 386.0878f * 160.0f * 0.84f
    })

    /**
     * Kind 10 wraps the flag in an AtomicBoolean so it can be read and changed across threads.
     */
    constructor(flag: Boolean) : this(10, AtomicBoolean(flag))

    /**
     * Kind 18 keeps only the UUID; the version, data and key ids are not stored.
     */
    constructor(uuid: UUID, version: Int, data: ByteArray?, keyIds: Array<UUID>?) : this(18, uuid)

    /**
     * Kind 26 holds a pool with no core threads and a SynchronousQueue, which holds no tasks: each
     * task goes straight to an idle thread or to a new one, and threads idle for 60 seconds end,
     * so the pool shrinks to zero when quiet.
     */
    constructor(threadFactory: NamedThreadFactory) : this(
        26, ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(),
            threadFactory
        )
    )

    companion object {
        @JvmStatic
        fun prefixLength(bytes: ByteArray?): ByteArray {
            var actual = bytes
            // A null input is treated as an empty array, so the size handed to
            // ByteUtils.intToBytes is 0 instead of a NullPointerException.
            if (actual == null) {
                actual = ByteArray(0)
            }
            // f2_2.U receives the encoded size first and the bytes themselves second.
            return f2_2.U(ByteUtils.intToBytes(actual.size), actual)
        }

        // Default state for the kinds that are created from their number alone.
        private fun initialValue(kind: Int): Any? {
            // Kinds 5, 6, 9, 17 and 19 get a ready object and kinds 7 and 21 an empty map of a
            // fixed type; any other number gets an insertion-ordered LinkedHashMap, which is also
            // a HashMap, so register() and addInline() can cast it.
            return when (kind) {
                5 -> StateFactory.mutableOf(false)
                6 -> Region()
                7 -> HashMap<Any?, Any?>()
                // Kind 9 starts in IdleStage, one of the states advanceStage replaces outright
                // with the requested stage.
                9 -> StateFlows.create(IdleStage.INSTANCE)
                17 -> SchemePortLookup.INSTANCE
                19 -> ProviderHolder()
                // The same empty EnumMap as the map-copying constructor builds, so putSource,
                // putSourceForPriority and toString behave alike for both ways of creating kind
                // 21.
                21 -> EnumMap<ConsentKind, ConsentSource>(ConsentKind::class.java)
                else -> LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Called when a container element starts; it only resets or creates extractor state for the
     * ids below, and any other id is ignored.
     */
    @Throws(ParserException::class)
    open fun beginMasterElement(id: Int, contentPosition: Long, contentSize: Long) {
        val extractor = value as MkvExtractor
        // The extractor output must already be set, or checkStateNotNull fails before any id is
        // handled.
        Checks.checkStateNotNull(extractor.extractorOutput)
        when (id) {
            // Clears the reference-block flag and discard padding so values from the previous
            // group do not carry into this one.
            160 -> {
                extractor.blockHasReferenceBlock = false
                extractor.blockGroupDiscardPaddingNs = 0L
            }

            174 -> {
                // A new track starts with -1 for every value the stream may leave out, plus fixed
                // defaults (one channel, 8000 Hz, default flag set, language "eng"); later integer
                // and binary elements overwrite them one by one.
                val track = MkvTrack()
                track.width = -1
                track.height = -1
                track.bitsPerChannel = -1
                track.displayWidth = -1
                track.displayHeight = -1
                track.displayUnit = 0
                track.projectionType = -1
                track.projectionPoseYaw = 0.0f
                track.projectionPosePitch = 0.0f
                track.projectionPoseRoll = 0.0f
                track.projectionData = null
                track.stereoMode = -1
                track.hasColorInfo = false
                track.colorSpace = -1
                track.colorTransfer = -1
                track.colorRange = -1
                track.maxContentLuminance = 1000
                track.maxFrameAverageLuminance = 200
                track.primaryRChromaticityX = -1.0f
                track.primaryRChromaticityY = -1.0f
                track.primaryGChromaticityX = -1.0f
                track.primaryGChromaticityY = -1.0f
                track.primaryBChromaticityX = -1.0f
                track.primaryBChromaticityY = -1.0f
                track.whitePointChromaticityX = -1.0f
                track.whitePointChromaticityY = -1.0f
                track.maxMasteringLuminance = -1.0f
                track.minMasteringLuminance = -1.0f
                track.channelCount = 1
                track.audioBitDepth = -1
                track.sampleRate = 8000
                track.codecDelayNs = 0L
                track.seekPreRollNs = 0L
                track.flagDefault = true
                track.language = "eng"
                extractor.currentTrack = track
                // isWebm is copied after the track becomes current and takes the extractor's value
                // at this moment.
                track.isWebm = extractor.isWebm
            }

            // Clearing this flag lets integerElement record the next cluster position (id 241), so
            // each cue point keeps only its first position.
            187 -> extractor.seenClusterPositionForCurrentCuePoint = false

            // -1 marks that no seek entry id or position has been read yet for this entry.
            19899 -> {
                extractor.seekEntryId = -1
                extractor.seekEntryPosition = -1L
            }

            20533 -> {
                // assertInTrackEntry is called before currentTrack is dereferenced, in this case
                // and in 21968 below.
                extractor.assertInTrackEntry(id)
                extractor.currentTrack!!.hasContentEncryption = true
            }

            21968 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack!!.hasColorInfo = true
            }

            408125543 -> {
                val segmentPosition = extractor.segmentContentPosition
                // A repeat of this element is accepted only at the same content position as the
                // first: with segmentContentPosition 40, a repeat at 40 passes and one at 900
                // throws.
                if (segmentPosition != -1L && segmentPosition != contentPosition) {
                    throw ParserException.a(null, "Multiple Segment elements not supported")
                }
                extractor.segmentContentPosition = contentPosition
                extractor.segmentContentSize = contentSize
            }

            475249515 -> {
                // Fresh lists for cue times and cluster positions, which integerElement fills for
                // ids 179 and 241.
                extractor.cueTimesUs = LongList(0, 0.toByte())
                extractor.cueClusterPositions = LongList(0, 0.toByte())
            }

            // Acts only while no seek map has been sent: if cue seeking is on and a cue position
            // is known it sets seekForCues and sends nothing yet, otherwise it sends an
            // UnseekableMap with the current duration and marks the map sent, so later occurrences
            // do nothing.
            524531317 -> if (!extractor.sentSeekMap) {
                if (extractor.seekForCuesEnabled && extractor.cuesContentPosition != -1L) {
                    extractor.seekForCues = true
                } else {
                    extractor.extractorOutput!!.seekMap(UnseekableMap(extractor.durationUs))
                    extractor.sentSeekMap = true
                }
            }
        }
    }

    /**
     * Moves the stage forward with a compare-and-set retry loop, so concurrent callers do not lose
     * an update: when another thread changes the value between the read and the write, the loop
     * reads again and decides again.
     */
    open fun advanceStage(newState: Stage) {
        while (true) {
            val flow = value as AtomicStateFlow
            // Initial and idle stages take newState outright, a ranked stage is replaced only by a
            // strictly higher rank, and a terminal stage stays as it is.
            val current = flow.value as Stage?
            val next: Stage = if (current is InitialStage || current == IdleStage.INSTANCE) {
                newState
            } else if (current is RankedStage) {
                // At rank 2, a new stage of rank 2 keeps the current one and a stage of rank 3
                // replaces it.
                if (newState.rank <= current.rank) current else newState
            } else if (current is TerminalStage) {
                current
            } else {
                // Any other current value, including null, throws instead of being replaced.
                throw NoWhenBranchMatchedException()
            }
            // The loop ends only once next has been stored against the exact value that was read.
            if (flow.compareAndSet(current, next)) {
                break
            }
        }
    }

    /**
     * Runs on the worker thread. When the session has expired at the current wall-clock time it
     * marks a new session as needed and starts one at once only if the process is in the
     * foreground; in the background the flag stays set for recordActivity to act on.
     */
    open fun checkForegroundSession() {
        val service = value as MeasurementService
        service.checkOnWorkerThread()
        val host = service.host as MeasurementHost
        val prefs = host.prefs
        MeasurementHost.checkStoreReady(prefs)
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            val currentPrefs = host.prefs
            MeasurementHost.checkStoreReady(currentPrefs)
            currentPrefs.newSessionFlag.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            // Importance 100 is the platform's foreground importance value.
            if (info.importance == 100) {
                val logger = host.logger
                MeasurementHost.checkLoggerReady(logger)
                logger.verbose.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * Level 3 is Log.DEBUG, so this reports whether debug logging is enabled for the logger's tag.
     */
    open fun isDebugLoggable(): Boolean {
        val logger = (value as MeasurementHost).logger
        MeasurementHost.checkLoggerReady(logger)
        return Log.isLoggable(logger.logTag(), 3)
    }

    /**
     * An expired session first sets the new-session flag and clears session data; then the
     * activity time is stored, and a session starts if the flag is set, whether it was set here or
     * by an earlier call such as checkForegroundSession in the background.
     */
    open fun recordActivity(time: Long, flag: Boolean) {
        val service = value as MeasurementService
        service.checkOnWorkerThread()
        service.checkInitialized()
        val host = service.host as MeasurementHost
        val prefs = host.prefs
        MeasurementHost.checkStoreReady(prefs)
        val expired = prefs.isSessionExpired(time)
        val currentPrefs = host.prefs
        if (expired) {
            MeasurementHost.checkStoreReady(currentPrefs)
            currentPrefs.newSessionFlag.set(true)
            // Session data is cleared only on expiry; a flag left set by an earlier call does not
            // clear it again.
            host.localStore().clearSessionData()
        }
        MeasurementHost.checkStoreReady(currentPrefs)
        currentPrefs.lastActivityTime.set(time)
        if (currentPrefs.newSessionFlag.get()) {
            startSession(time)
        }
    }

    /**
     * Maps a numeric priority to a source and records it for the consent kind, replacing any
     * earlier entry; both -20 and 0 give API, and any value not listed, such as 10, gives UNSET.
     */
    open fun putSourceForPriority(consentKind: ConsentKind, priority: Int) {
        val source = when (priority) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        @Suppress("UNCHECKED_CAST")
        (value as MutableMap<ConsentKind, ConsentSource>).put(consentKind, source)
    }

    /**
     * Does nothing when the host is disabled. Otherwise the session id is the time in whole
     * seconds (5,000,999 gives 5000); it is stored as the _sid user property and in prefs, the
     * new-session flag is cleared so recordActivity will not start another, and an _s event
     * carrying _sid is logged.
     */
    open fun startSession(time: Long) {
        val service = value as MeasurementService
        service.checkOnWorkerThread()
        val host = service.host as MeasurementHost
        if (host.isEnabled()) {
            val prefs = host.prefs
            MeasurementHost.checkStoreReady(prefs)
            prefs.lastActivityTime.set(time)
            // elapsedRealtime is used only for the log line; the stored values all use the
            // caller's time.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val logger = host.logger
            MeasurementHost.checkLoggerReady(logger)
            logger.verbose.logValue(elapsedRealtime, "Session started, time")
            val sessionId = time / 1000L
            val events = host.events
            MeasurementHost.checkComponentReady(events)
            events.setUserProperty(time, sessionId, "auto", "_sid")
            MeasurementHost.checkStoreReady(prefs)
            prefs.sessionId.set(sessionId)
            prefs.newSessionFlag.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            MeasurementHost.checkComponentReady(events)
            events.logEvent(time, bundle, "auto", "_s")
            // A stored referrer adds a second _ssr event carrying it under _ffr; TextUtils.isEmpty
            // treats null and an empty string alike, so neither logs the event.
            val referrer = prefs.referrer.get()
            if (!TextUtils.isEmpty(referrer)) {
                val referrerBundle = Bundle()
                referrerBundle.putString("_ffr", referrer)
                MeasurementHost.checkComponentReady(events)
                events.logEvent(time, referrerBundle, "auto", "_ssr")
            }
        }
    }

    /**
     * Stores the source directly, replacing any earlier one for the kind; toString reads these
     * entries back.
     */
    open fun putSource(consentKind: ConsentKind, source: ConsentSource) {
        @Suppress("UNCHECKED_CAST")
        (value as MutableMap<ConsentKind, ConsentSource>).put(consentKind, source)
    }

    /**
     * This and the other planner methods forward to the DefaultConnectionPlanner held in value, so
     * their results are that planner's.
     */
    override fun sameHostAndPort(url: WebUrl): Boolean {
        return (value as DefaultConnectionPlanner).sameHostAndPort(url)
    }

    /**
     * Sends one binder transaction to the bound client's service: the interface token, then 0 when
     * there are no options, or 1 followed by the options written by their own writeToParcel.
     */
    override fun accept(client: Any?, completion: Any?) {
        val boundClient = client as BoundClient
        val sink = completion as CompletionSink
        val service = boundClient.service() as ClientService
        val parcel: Parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.descriptor)
        val options = value as ParcelableOptions?
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            options.writeToParcel(parcel, 0)
        }
        try {
            // Transaction code 1 with a null reply and flag 1, which is IBinder.FLAG_ONEWAY, so
            // the call does not wait for the remote side; the parcel is recycled in finally even
            // if transact throws, and sink.complete runs only after transact returns.
            service.remote.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        sink.complete(null)
    }

    /**
     * Returns the CallFuture at once; the call is enqueued with a kind-18 TaggedHolder around that
     * future as its callback, so the future is reached through that holder when the call ends.
     */
    override fun adapt(call: ApiCall): Any? {
        val httpCall = call as HttpApiCall
        val future = CallFuture(httpCall)
        httpCall.enqueue(TaggedHolder(18, future))
        return future
    }

    override fun fling(
        scope: a1_2,
        initialValue: Float,
        velocity: Float,
        flingScope: FlingScope,
        continuation: FlingContinuation
    ): Any? {
        // The animation starts from an AnimationStates value built from 0.0f and the fling
        // velocity and decays with the DecaySpec held in value.
        val result = FlingAnimations.animate(
            scope,
            initialValue,
            AnimationStates.create(0.0f, 28, velocity),
            value as DecaySpec,
            flingScope,
            continuation
        )
        // Both branches return result; the cast only checks that a finished animation produced a
        // FlingResult, while COROUTINE_SUSPENDED passes through so the caller suspends.
        return if (result !== SuspendMarker.COROUTINE_SUSPENDED) result as FlingResult else result
    }

    /**
     * Wraps the delegate converter's result in Optional.ofNullable, so a null conversion becomes
     * an empty Optional rather than null.
     */
    override fun convert(body: Any?): Any? {
        val content = body as ResponseContent?
        return Optional.ofNullable((value as BodyConverter).convert(content))
    }

    /**
     * Builds a new ContextStore on each call from the context of the ContextModule held in the
     * TaggedHolder.
     */
    override fun provide(): Any? {
        val context = ((value as TaggedHolder).target as ContextModule).context
        return ContextStore(context)
    }

    override fun velocityThreshold(): Float {
        return 0.0f
    }

    override fun address(): EndpointAddress {
        return (value as DefaultConnectionPlanner).address
    }

    /**
     * Play time is cut to whole milliseconds and divided by the duration in flingInfo.c:
     * 150,000,000 ns gives 150 ms, which over a 300 ms fling is fraction 0.5. The spline value at
     * that fraction scales flingInfo.b, takes the sign of flingInfo.a and is added to the start; a
     * duration of 0 or less uses fraction 1.
     */
    override fun valueAtNanos(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val flingInfo = (value as FlingPhysics).flingInfo(initialVelocity)
        val duration = flingInfo.c
        val fraction = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        return Math.signum(flingInfo.a) * flingInfo.b * b_2.a(fraction).a + initialValue
    }

    override fun hasNext(connection: PooledConnection?): Boolean {
        return (value as DefaultConnectionPlanner).hasNext(connection)
    }

    override fun durationNanos(initialVelocity: Float): Long {
        // Duration is exp(deceleration / (q0_2.a − 1)) × 1000, cut to whole milliseconds before
        // conversion to nanoseconds, so sub-millisecond parts are dropped.
        return (Math.exp((value as FlingPhysics).splineDeceleration(initialVelocity) / (q0_2.a - 1.0)) * 1000.0).toLong() * 1000000L
    }

    override fun isCanceled(): Boolean {
        return (value as DefaultConnectionPlanner).call.isCanceled()
    }

    override fun deferredPlans(): ArrayQueue {
        return (value as DefaultConnectionPlanner).deferredPlans
    }

    /**
     * Distance is exp(rate / (rate − 1) × deceleration) scaled by friction × decelerationFactor,
     * then signed like the velocity and added to the start, so a negative velocity moves below
     * initialValue by the same distance a positive one moves above.
     */
    override fun targetValue(initialValue: Float, initialVelocity: Float): Float {
        val physics = value as FlingPhysics
        val deceleration = physics.splineDeceleration(initialVelocity)
        val rate = q0_2.a.toDouble()
        val scale = (physics.friction * physics.decelerationFactor).toDouble()
        val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * scale).toFloat()
        return Math.signum(initialVelocity) * distance + initialValue
    }

    override fun plan(): ConnectionPlan {
        return (value as DefaultConnectionPlanner).planNext()
    }

    /**
     * Uses the same fraction rule as valueAtNanos; the spline's b value times flingInfo.b is
     * divided by the duration in milliseconds, and × 1000 expresses the rate per second instead of
     * per millisecond.
     */
    override fun velocityAtNanos(playTimeNanos: Long, initialVelocity: Float): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val flingInfo = (value as FlingPhysics).flingInfo(initialVelocity)
        val duration = flingInfo.c
        val spline = b_2.a(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f)
        return Math.signum(flingInfo.a) * spline.b * flingInfo.b / duration * 1000.0f
    }

    /**
     * Packs the configuration and callback into BankLaunchArgs and starts the launcher registered
     * by the kind-25 constructor, with no launch options.
     */
    override fun launch(configuration: BankConfiguration, callback: BankCallback) {
        val args = BankLaunchArgs(configuration, callback)
        (value as ResultLauncher).launch(args, null)
    }

    /**
     * Stores a placeholder with the given size and alignment together with its content under id,
     * replacing any earlier entry for the same id; the content is wrapped as a ComposableBlock
     * first.
     */
    open fun addInline(id: String, width: Long, height: Long, alignment: Int, content: ComposableBlock) {
        @Suppress("UNCHECKED_CAST")
        val contents = value as MutableMap<String, Any?>
        val placeholder = InlinePlaceholder(alignment, width, height)
        val wrapped = WrappedContent(content, 0)
        val block = ComposableBlock(-905386904, wrapped, true)
        contents.put(id, T(placeholder, block))
    }

    /**
     * Resumes the waiting continuation with the throwable as a failure outcome, so the suspended
     * caller receives the exception.
     */
    override fun onFailure(call: ApiCall, t: Throwable) {
        val result = Outcomes.failure(t)
        (value as PendingContinuation).resumeWith(result)
    }

    /**
     * A successful response with a body resumes with the body, a successful one with a null body
     * fails with a KotlinNullPointerException naming the service and method, and an unsuccessful
     * one fails with an HttpException carrying the response.
     */
    override fun onResponse(call: ApiCall, response: CallResponse) {
        val raw = response.raw
        val continuation = value as PendingContinuation
        if (raw.successful) {
            val body = response.body
            if (body == null) {
                val request = call.request()
                val tagType = CallInvocation::class
                // The request must carry a CallInvocation tag; without one, !! throws here and the
                // continuation is not resumed.
                val tag = tagType.java.cast(request.tags[tagType])!!
                val invocation = tag as CallInvocation
                continuation.resumeWith(
                    Outcomes.failure(
                        KotlinNullPointerException(
                            "Response from " +
                                    invocation.service.name +
                                    "." + invocation.method.name +
                                    " was null but response body type was declared as non-null"
                        )
                    )
                )
            } else {
                continuation.resumeWith(body)
            }
        } else {
            continuation.resumeWith(Outcomes.failure(HttpException(response)))
        }
    }

    @Throws(
        ParserException::class,
        AssetDataSource.AssetDataSourceException::class,
        ContentDataSource.ContentDataSourceException::class,
        FileDataSource.FileDataSourceException::class,
        HttpDataSource.HttpDataSourceException::class,
        RawResourceDataSource.RawResourceDataSourceException::class,
        UdpDataSource.UdpDataSourceException::class,
        EOFException::class
    )
    /**
     * Blocks (161, 163) run a three-state machine kept on the extractor: 0 reads the track number,
     * 1 reads the header and lacing sizes, 2 writes samples. Because blockState and
     * blockSampleIndex persist, a call after an interrupted read picks up at the step it had
     * reached. Any id not listed throws.
     */
    open fun binaryElement(id: Int, contentSize: Int, input: ExtractorSource) {
        val extractor = value as MkvExtractor
        val tracks = extractor.tracks
        // Lacing sizes begin at scratch index 4, after the three header bytes and the sample-count
        // byte; headerSize then tracks how many scratch bytes are in use.
        var headerSize = 4
        when (id) {
            161, 163 -> {
                val scratch = extractor.scratch
                // State 0 reads the track number as a varint of up to 8 bytes, keeps its length
                // for the size arithmetic below, resets the block duration to its unset value and
                // clears the scratch buffer.
                if (extractor.blockState == 0) {
                    val reader = extractor.varintReader
                    extractor.blockTrackNumber = reader.readUnsignedVarint(input, false, true, 8).toInt()
                    extractor.blockTrackNumberLength = reader.lastLength
                    extractor.blockDurationUs = -9223372036854775807L
                    extractor.blockState = 1
                    scratch.reset(0)
                }
                // A block whose track number has no track is skipped: the rest of its content,
                // less the varint already read, is skipped and the state returns to 0.
                val track = tracks.get(extractor.blockTrackNumber) as MkvTrack?
                if (track != null) {
                    checkNotNull(track.output)
                    if (extractor.blockState == 1) {
                        extractor.readScratch(input, 3)
                        // Lacing is bits 1–2 of the flags byte: flags 0x00 give 0 (none), 0x02
                        // give 1 (Xiph), 0x04 give 2 (equal sizes), 0x06 give 3 (EBML).
                        val lacing = (scratch.data[2].toInt() and 6) shr 1
                        if (lacing == 0) {
                            extractor.blockSampleCount = 1
                            // A sizes array that is too small is replaced by one at least twice as
                            // large, so later blocks reuse it; old contents are not copied because
                            // every slot in use is rewritten.
                            var sizes = extractor.blockSampleSizes
                            if (sizes == null) {
                                sizes = IntArray(1)
                            } else if (sizes.size < 1) {
                                sizes = IntArray(Math.max(sizes.size * 2, 1))
                            }
                            extractor.blockSampleSizes = sizes
                            // Without lacing, the one sample fills the block after the
                            // track-number varint and the three header bytes: contentSize 1000
                            // with a one-byte track number gives 996.
                            sizes[0] = contentSize - extractor.blockTrackNumberLength - 3
                        } else {
                            extractor.readScratch(input, 4)
                            // The count byte holds count − 1, so 0 means one sample and 255 means
                            // 256.
                            val sampleCount = (scratch.data[3].toInt() and 0xff) + 1
                            extractor.blockSampleCount = sampleCount
                            var sizes = extractor.blockSampleSizes
                            if (sizes == null) {
                                sizes = IntArray(sampleCount)
                            } else if (sizes.size < sampleCount) {
                                sizes = IntArray(Math.max(sizes.size * 2, sampleCount))
                            }
                            extractor.blockSampleSizes = sizes
                            if (lacing != 2) {
                                if (lacing == 1) {
                                    // Xiph lacing: each size is a run of 255s ended by a smaller byte.
                                    var sampleIndex = 0
                                    var totalSize = 0
                                    var lastIndex: Int
                                    while (true) {
                                        // Every sample but the last has an explicit size; the last
                                        // gets whatever remains.
                                        lastIndex = extractor.blockSampleCount - 1
                                        if (sampleIndex >= lastIndex) {
                                            break
                                        }
                                        extractor.blockSampleSizes!![sampleIndex] = 0
                                        while (true) {
                                            val nextSize = headerSize + 1
                                            extractor.readScratch(input, nextSize)
                                            val byteValue = scratch.data[headerSize].toInt() and 0xff
                                            extractor.blockSampleSizes!![sampleIndex] += byteValue
                                            val sampleSize = extractor.blockSampleSizes!![sampleIndex]
                                            headerSize = nextSize
                                            // A byte below 255 ends the current size, so bytes 255
                                            // and 45 give 300; each byte read moves headerSize on
                                            // by one.
                                            if (byteValue != 255) {
                                                totalSize += sampleSize
                                                sampleIndex++
                                                break
                                            }
                                        }
                                    }
                                    // The last sample is the content minus the track-number
                                    // varint, all header bytes and the earlier sizes: contentSize
                                    // 1000, a one-byte track number and sizes 300 (two bytes) and
                                    // 100 (one byte) make headerSize 7, so the last is 1000 − 1 −
                                    // 7 − 400 = 592.
                                    extractor.blockSampleSizes!![lastIndex] =
                                        contentSize - extractor.blockTrackNumberLength - headerSize - totalSize
                                } else {
                                    if (lacing != 3) {
                                        throw ParserException.a(null, "Unexpected lacing value: $lacing")
                                    }
                                    // EBML lacing: first size is a varint, later ones are signed differences.
                                    var sampleIndex = 0
                                    var totalSize = 0
                                    var lastIndex: Int
                                    while (true) {
                                        lastIndex = extractor.blockSampleCount - 1
                                        if (sampleIndex >= lastIndex) {
                                            break
                                        }
                                        extractor.blockSampleSizes!![sampleIndex] = 0
                                        var nextSize = headerSize + 1
                                        extractor.readScratch(input, nextSize)
                                        // A zero first byte has no marker bit, so no varint length
                                        // can be found.
                                        if (scratch.data[headerSize].toInt() == 0) {
                                            throw ParserException.a(null, "No valid varint length mask found")
                                        }
                                        var bit = 0
                                        var readValue: Long
                                        while (true) {
                                            if (bit >= 8) {
                                                readValue = 0L
                                                headerSize = nextSize
                                                break
                                            }
                                            // The position of the first set bit gives the extra
                                            // bytes to read, bit 0 for a one-byte size, bit 1 for
                                            // two bytes and so on, and the marker bit is then
                                            // cleared from the value.
                                            val mask = 1 shl (7 - bit)
                                            if ((scratch.data[headerSize].toInt() and mask) == 0) {
                                                bit++
                                                continue
                                            }
                                            val end = nextSize + bit
                                            extractor.readScratch(input, end)
                                            readValue = (scratch.data[headerSize].toInt() and 0xff and mask.inv()).toLong()
                                            while (nextSize < end) {
                                                // Bytes 0x40 0x64 have the marker at bit 1, so the
                                                // value is 0, then 0x64, giving 100.
                                                readValue = (readValue shl 8) or (scratch.data[nextSize].toInt() and 0xff).toLong()
                                                nextSize++
                                            }
                                            if (sampleIndex > 0) {
                                                // Later sizes are differences stored with a bias of
                                                // 2^(7×bit+6) − 1 so they can be negative: a
                                                // one-byte 0xBF gives 63 − 63 = 0 and 0xC0 gives 64
                                                // − 63 = +1.
                                                readValue -= (1L shl (bit * 7 + 6)) - 1L
                                            }
                                            headerSize = end
                                            break
                                        }
                                        // The signed difference must fit in an Int before it is
                                        // added to the previous size.
                                        if (readValue < -2147483648L || readValue > 2147483647L) {
                                            throw ParserException.a(null, "EBML lacing sample size out of range.")
                                        }
                                        var sampleSize = readValue.toInt()
                                        val currentSizes = extractor.blockSampleSizes!!
                                        if (sampleIndex != 0) {
                                            // Each later size is the previous size plus the
                                            // difference, so 100 followed by a difference of −10
                                            // gives 90.
                                            sampleSize += currentSizes[sampleIndex - 1]
                                        }
                                        currentSizes[sampleIndex] = sampleSize
                                        totalSize += sampleSize
                                        sampleIndex++
                                    }
                                    extractor.blockSampleSizes!![lastIndex] =
                                        contentSize - extractor.blockTrackNumberLength - headerSize - totalSize
                                }
                            } else {
                                // The content after the track number and the four header bytes is
                                // split evenly by integer division: (1000 − 1 − 4) / 5 = 199 for
                                // each of five samples, and any remainder is dropped.
                                val totalSize = contentSize - extractor.blockTrackNumberLength - 4
                                val count = extractor.blockSampleCount
                                Arrays.fill(sizes, 0, count, totalSize / count)
                            }
                        }
                        val data = scratch.data
                        // The block timecode is a signed 16-bit offset from the cluster: the first
                        // byte keeps its sign and the second is read unsigned, so 0xFF 0xFE gives
                        // −2 before scaling.
                        val high = data[0].toInt() shl 8
                        val timecode = (data[1].toInt() and 0xff) or high
                        val clusterTimecodeUs = extractor.clusterTimecodeUs
                        extractor.blockTimeUs = extractor.scaleTimecodeToUs(timecode.toLong()) + clusterTimecodeUs
                        // Flags become 1 when the track type is 2, or for id 163 when bit 0x80 of
                        // the flags byte is set; otherwise they are 0.
                        extractor.blockFlags =
                            if (track.type != 2 && (id != 163 || (scratch.data[2].toInt() and 0x80) != 128)) 0 else 1
                        extractor.blockState = 2
                        extractor.blockSampleIndex = 0
                    }
                    // For id 163 each sample is written and committed at once, at blockTimeUs plus
                    // index × defaultSampleDurationNs / 1000, and the state then returns to 0 for
                    // the next block.
                    if (id == 163) {
                        while (extractor.blockSampleIndex < extractor.blockSampleCount) {
                            val written = extractor.writeSampleData(
                                input,
                                track,
                                extractor.blockSampleSizes!![extractor.blockSampleIndex],
                                false
                            )
                            extractor.commitSampleToOutput(
                                track,
                                extractor.blockTimeUs + extractor.blockSampleIndex * track.defaultSampleDurationNs / 1000,
                                extractor.blockFlags,
                                written,
                                0
                            )
                            extractor.blockSampleIndex++
                        }
                        extractor.blockState = 0
                        return
                    }
                    // For id 161 samples are written but not committed: each size is replaced by
                    // the count writeSampleData returned, and blockState stays 2 so id 165 can
                    // still act on the block.
                    while (extractor.blockSampleIndex < extractor.blockSampleCount) {
                        val sizes = extractor.blockSampleSizes!!
                        val sampleIndex = extractor.blockSampleIndex
                        sizes[sampleIndex] = extractor.writeSampleData(input, track, sizes[sampleIndex], true)
                        extractor.blockSampleIndex++
                    }
                    return
                }
                input.skipFully(contentSize - extractor.blockTrackNumberLength)
                extractor.blockState = 0
            }

            // Acts only while a block is in state 2; the non-null cast fails if the block's track
            // number has no track. The data goes into supplementalData only when blockAdditionalId
            // is 4 and the codec is V_VP9, and is skipped otherwise.
            165 -> if (extractor.blockState == 2) {
                val track = tracks.get(extractor.blockTrackNumber) as MkvTrack
                if (extractor.blockAdditionalId == 4 && "V_VP9" == track.codecId) {
                    val supplemental = extractor.supplementalData
                    supplemental.reset(contentSize)
                    input.readFully(supplemental.data, 0, contentSize, false)
                } else {
                    input.skipFully(contentSize)
                }
            }

            16877 -> {
                extractor.assertInTrackEntry(id)
                val track = extractor.currentTrack!!
                val addIdType = track.blockAddIdType
                // The bytes are kept as dolbyVisionConfigBytes only for the two blockAddIdType
                // values listed; for any other type the content is skipped.
                if (addIdType != 1685485123 && addIdType != 1685480259) {
                    input.skipFully(contentSize)
                } else {
                    val bytes = ByteArray(contentSize)
                    track.dolbyVisionConfigBytes = bytes
                    input.readFully(bytes, 0, contentSize, false)
                }
            }

            16981 -> {
                extractor.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                extractor.currentTrack!!.sampleStrippedBytes = bytes
                input.readFully(bytes, 0, contentSize, false)
            }

            18402 -> {
                // Unlike the cases beside it, the bytes are read before assertInTrackEntry runs,
                // so the input has already advanced if that check throws.
                val bytes = ByteArray(contentSize)
                input.readFully(bytes, 0, contentSize, false)
                extractor.assertInTrackEntry(id)
                extractor.currentTrack!!.cryptoData = EncryptionData(1, bytes, 0, 0)
            }

            21419 -> {
                // The id bytes are right-aligned in a zeroed four-byte buffer and read as one
                // unsigned int: contentSize 2 with bytes 0x12 0x34 gives 00 00 12 34, so
                // seekEntryId is 0x1234; zeroing first keeps bytes of an earlier, longer id out of
                // the result.
                val idBytes = extractor.seekEntryIdBytes
                Arrays.fill(idBytes.data, 0.toByte())
                input.readFully(idBytes.data, 4 - contentSize, contentSize, false)
                idBytes.setPosition(0)
                extractor.seekEntryId = idBytes.readUnsignedInt().toInt()
            }

            25506 -> {
                extractor.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                extractor.currentTrack!!.codecPrivate = bytes
                input.readFully(bytes, 0, contentSize, false)
            }

            30322 -> {
                extractor.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                extractor.currentTrack!!.projectionData = bytes
                input.readFully(bytes, 0, contentSize, false)
            }

            else -> throw ParserException.a(null, "Unexpected id: $id")
        }
    }

    /**
     * Builds a snapshot of the registry entries with default options; an empty entry list throws
     * IllegalArgumentException before the snapshot is filled.
     */
    open fun buildRegistrySnapshot(): RegistrySnapshot {
        val entries = (value as SourceRegistry).entries()
        val options = RegistryOptions()
        val snapshot = RegistrySnapshot()
        if (entries.isEmpty()) {
            throw IllegalArgumentException()
        }
        snapshot.entries = entries
        snapshot.options = options
        return snapshot
    }

    /**
     * Builds a nested parameter map from the kind-8 ClientInfo, device build fields and the
     * default locale; a null event gives an empty name, detail and extra.
     */
    open fun buildEvent(event: EventSpec?): TelemetryEvent {
        val info = value as ClientInfo
        val version = KeyValue("v2", 1)
        val tag = KeyValue("tag", "21.23.1")
        val source = KeyValue("src", "android-sdk")
        val locale = Locale.getDefault().toString()
        val attributes = arrayOf(
            KeyValue("c", MapFactory.singleton("v", locale)),
            KeyValue("d", Helpers.mapOfOne(KeyValue("v", info.sdkVersion))),
            KeyValue("f", Helpers.mapOfOne(KeyValue("v", info.appVersion))),
            KeyValue("g", Helpers.mapOfOne(KeyValue("v", info.appName)))
        )
        val attributeEntry = KeyValue("a", Helpers.mapOfAll(*attributes))
        val detail = event?.detail
        val detailText = detail ?: ""
        val extra = event?.extra
        val extraText = extra ?: ""
        val deviceFields = arrayOf(
            KeyValue("d", detailText),
            KeyValue("e", extraText),
            KeyValue("k", info.appKey),
            KeyValue("o", Build.VERSION.RELEASE),
            KeyValue("p", Build.VERSION.SDK_INT),
            KeyValue("q", Build.MANUFACTURER),
            KeyValue("r", Build.BRAND),
            KeyValue("s", Build.MODEL),
            KeyValue("t", Build.TAGS)
        )
        val device = Helpers.mapOfAll(*deviceFields)
        val label = info.extraLabel
        // Without an extra label, merging EmptyMap leaves the l entry out of the device map.
        val labelMap = if (label != null) MapFactory.singleton("l", label) else null
        val labelEntries = labelMap ?: EmptyMap.INSTANCE
        // The top level holds version, tag and source, the attribute map under a, and the device
        // map with the optional label under b.
        val topLevel = arrayOf(
            version,
            tag,
            source,
            attributeEntry,
            KeyValue("b", Helpers.merge(device, labelEntries))
        )
        val parameters = Helpers.mapOfAll(*topLevel)
        val name = event?.name
        return TelemetryEvent(name ?: "", parameters)
    }

    override fun responseType(): Type {
        return value as Type
    }

    // Concatenation key derivation with SHA-256, producing a 256-bit AES key.
    @Throws(JOSEException::class)
    open fun deriveKey(
        sharedKey: SecretKeySpec,
        algorithmId: ByteArray?,
        partyUInfo: ByteArray?,
        partyVInfo: ByteArray?,
        publicInfo: ByteArray?,
        privateInfo: ByteArray?
    ): SecretKeySpec {
        // The algorithm id, both party infos and the public and private info are combined once
        // through f2_2.U and fed into every round after the counter and the shared key.
        val otherInfo = f2_2.U(algorithmId, partyUInfo, partyVInfo, publicInfo, privateInfo)
        val stream = ByteArrayOutputStream()
        // A null provider selects the default SHA-256 implementation; otherwise the held provider
        // must supply it, and a failed lookup becomes a JOSEException.
        val provider = (value as ProviderHolder).provider as Provider?
        val digest: MessageDigest
        try {
            digest = if (provider == null) {
                MessageDigest.getInstance("SHA-256")
            } else {
                MessageDigest.getInstance("SHA-256", provider)
            }
        } catch (e: NoSuchAlgorithmException) {
            throw JOSEException("Couldn't get message digest for KDF: " + e.message, e as Throwable)
        }
        var round = 1
        while (true) {
            // The digest size in bits must fit in an Int, or IntegerOverflowException is thrown.
            val digestBits = digest.digestLength * 8L
            val digestBitsInt = digestBits.toInt()
            if (digestBitsInt.toLong() != digestBits) {
                throw IntegerOverflowException()
            }
            // Rounds run while round ≤ ceil(256 / digestBits); with SHA-256's 256-bit digest that
            // is (256 + 255) / 256 = 1, so one hash forms the whole key.
            if (round > (digestBitsInt + 255) / digestBitsInt) {
                break
            }
            // Each round hashes the counter, the shared key bytes and the other info in that
            // order; digest() also resets the MessageDigest for the next round.
            digest.update(ByteUtils.intToBytes(round))
            digest.update(sharedKey.encoded)
            if (otherInfo != null) {
                digest.update(otherInfo)
            }
            try {
                stream.write(digest.digest())
                round++
            } catch (e: IOException) {
                throw JOSEException("Couldn't write derived key: " + e.message, e)
            }
        }
        val derived = stream.toByteArray()
        // A 32-byte result becomes the AES key directly; any other length is first passed through
        // f2_2.r0 with 0 and 32.
        return if (derived.size == 32) SecretKeySpec(derived, "AES") else SecretKeySpec(f2_2.r0(derived, 0, 32), "AES")
    }

    /**
     * Returns no proxy; determineRoute calls it only when the request config names none, so a
     * subclass can choose one per target.
     */
    open fun determineProxy(target: TargetHost?): TargetHost? {
        return null
    }

    /**
     * The continuation result is read as a Long delay and returned in an already completed task
     * holding a FetchWindow for the session's source.
     */
    override fun then(result: Any?): Task<*> {
        val delayMillis = result as Long
        val session = value as FetchSession
        return Helpers.completedTask(FetchWindow(session.source, delayMillis))
    }

    /**
     * Kind 7 prints the HashMap. Kind 21 prints 1 followed by the code of each ConsentKind's
     * source in enum order, using UNSET's code for kinds with no entry, so there is one code per
     * kind after the leading 1. Any other kind uses the inherited toString.
     */
    override fun toString(): String {
        when (kind) {
            7 -> return (value as HashMap<*, *>).toString()
            21 -> {
                val builder = StringBuilder("1")
                for (consentKind in ConsentKind.values()) {
                    var source = (value as Map<*, *>)[consentKind] as ConsentSource?
                    if (source == null) {
                        source = ConsentSource.UNSET
                    }
                    builder.append(source.code)
                }
                return builder.toString()
            }

            else -> return super.toString()
        }
    }

    /**
     * A null target throws ProtocolException; the proxy comes from the request config or, when
     * that has none, from determineProxy.
     */
    @Throws(org.apache.http.HttpException::class)
    open fun determineRoute(target: TargetHost?, request: OutgoingRequest?, context: ClientContext?): ConnectionRoute {
        if (target == null) {
            val message = org.apache.http.HttpException.a("Target host is not specified")
            throw ProtocolException(message, 0)
        }
        val settings = ClientContext.adapt(context).requestConfig()
        var proxy = settings.proxy
        if (proxy == null) {
            proxy = determineProxy(target)
        }
        // A port of 0 or less is replaced by the scheme's port from SchemePortLookup, so an https
        // target with port −1 gets that scheme's port; an unknown scheme becomes an HttpException.
        val resolved = if (target.port <= 0) {
            try {
                TargetHost(target.hostName, (value as SchemePortLookup).resolvePort(target), target.schemeName)
            } catch (e: UnsupportedSchemeException) {
                throw org.apache.http.HttpException(e.message)
            }
        } else {
            target
        }
        // Secure means the scheme is https, compared without regard to case.
        val secure = resolved.schemeName.equals("https", ignoreCase = true)
        val layering = LayerType.PLAIN
        val tunnelling = TunnelType.PLAIN
        val localAddress = settings.localAddress
        val route: ConnectionRoute
        // Without a proxy the route is direct, plain and unlayered; through a proxy, a secure
        // target is tunnelled and layered while a plain one stays plain, with the proxy as the
        // only hop.
        if (proxy == null) {
            route = ConnectionRoute(resolved, localAddress, Collections.emptyList<TargetHost>(), secure, tunnelling, layering)
        } else {
            route = ConnectionRoute(
                resolved,
                localAddress,
                Collections.singletonList(proxy),
                secure,
                if (secure) TunnelType.TUNNELLED else tunnelling,
                if (secure) LayerType.LAYERED else layering
            )
        }
        return route
    }

    /**
     * Reads the current stage without changing it; advanceStage is the only method here that
     * writes the flow.
     */
    open fun currentStage(): Stage? {
        return (value as AtomicStateFlow).value as Stage?
    }

    /**
     * Most ids require a current track entry and copy the value into a track field, some reject
     * unsupported values with ParserException, and any id not listed is ignored, unlike
     * binaryElement, which throws.
     */
    @Throws(ParserException::class)
    open fun integerElement(id: Int, elementValue: Long) {
        val extractor = value as MkvExtractor
        when (id) {
            // Each encoding check below accepts one value (DocTypeReadVersion accepts 1 or 2); any
            // other value stops parsing.
            20529 -> if (elementValue != 0L) {
                throw ParserException.a(null, "ContentEncodingOrder $elementValue not supported")
            }

            20530 -> if (elementValue != 1L) {
                throw ParserException.a(null, "ContentEncodingScope $elementValue not supported")
            }

            131 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack!!.type = elementValue.toInt()
            }

            136 -> {
                extractor.assertInTrackEntry(id)
                // Only the value 1 sets the flag; 0 or any other number clears it.
                extractor.currentTrack!!.flagDefault = elementValue == 1L
            }

            // Block duration, cue times and cluster timecode all go through scaleTimecodeToUs
            // before they are stored.
            155 -> extractor.blockDurationUs = extractor.scaleTimecodeToUs(elementValue)

            159 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack!!.channelCount = elementValue.toInt()
            }

            176 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack!!.width = elementValue.toInt()
            }

            179 -> {
                extractor.assertInCues(id)
                // Requires the cue lists created in beginMasterElement; !! throws if they have not
                // been created.
                extractor.cueTimesUs!!.add(extractor.scaleTimecodeToUs(elementValue))
            }

            186 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack!!.height = elementValue.toInt()
            }

            215 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack!!.number = elementValue.toInt()
            }

            231 -> extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(elementValue)

            238 -> extractor.blockAdditionalId = elementValue.toInt()

            // Only the first cluster position after the flag is cleared is recorded; later ones
            // are ignored until beginMasterElement clears it for the next cue point.
            241 -> if (!extractor.seenClusterPositionForCurrentCuePoint) {
                extractor.assertInCues(id)
                extractor.cueClusterPositions!!.add(elementValue)
                extractor.seenClusterPositionForCurrentCuePoint = true
            }

            // The value itself is ignored; the element's presence is enough to set the flag.
            251 -> extractor.blockHasReferenceBlock = true

            16871 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack!!.blockAddIdType = elementValue.toInt()
            }

            16980 -> if (elementValue != 3L) {
                throw ParserException.a(null, "ContentCompAlgo $elementValue not supported")
            }

            17029 -> if (elementValue < 1L || elementValue > 2L) {
                throw ParserException.a(null, "DocTypeReadVersion $elementValue not supported")
            }

            17143 -> if (elementValue != 1L) {
                throw ParserException.a(null, "EBMLReadVersion $elementValue not supported")
            }

            18401 -> if (elementValue != 5L) {
                throw ParserException.a(null, "ContentEncAlgo $elementValue not supported")
            }

            18408 -> if (elementValue != 1L) {
                throw ParserException.a(null, "AESSettingsCipherMode $elementValue not supported")
            }

            // Seek positions are stored relative to the segment: 4096 with segmentContentPosition
            // 59 gives 4155.
            21420 -> extractor.seekEntryPosition = elementValue + extractor.segmentContentPosition

            21432 -> {
                val mode = elementValue.toInt()
                extractor.assertInTrackEntry(id)
                // Mode 0 gives 0, 1 gives 2, 3 gives 1 and 15 gives 3; any other mode leaves
                // stereoMode as it was, -1 by default.
                when (mode) {
                    0 -> extractor.currentTrack!!.stereoMode = 0
                    1 -> extractor.currentTrack!!.stereoMode = 2
                    3 -> extractor.currentTrack!!.stereoMode = 1
                    15 -> extractor.currentTrack!!.stereoMode = 3
                }
            }

            21680 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack!!.displayWidth = elementValue.toInt()
            }

            21682 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack!!.displayUnit = elementValue.toInt()
            }

            21690 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack!!.displayHeight = elementValue.toInt()
            }

            21930 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack!!.flagForced = elementValue == 1L
            }

            21938 -> {
                extractor.assertInTrackEntry(id)
                val track = extractor.currentTrack!!
                track.hasColorInfo = true
                track.bitsPerChannel = elementValue.toInt()
            }

            21998 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack!!.maxBlockAdditionId = elementValue.toInt()
            }

            22186 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack!!.codecDelayNs = elementValue
            }

            22203 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack!!.seekPreRollNs = elementValue
            }

            25188 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack!!.audioBitDepth = elementValue.toInt()
            }

            30114 -> extractor.blockGroupDiscardPaddingNs = elementValue

            30321 -> {
                extractor.assertInTrackEntry(id)
                // Values 0 to 3 are copied; anything else leaves projectionType at its default of
                // -1.
                when (elementValue.toInt()) {
                    0 -> extractor.currentTrack!!.projectionType = 0
                    1 -> extractor.currentTrack!!.projectionType = 1
                    2 -> extractor.currentTrack!!.projectionType = 2
                    3 -> extractor.currentTrack!!.projectionType = 3
                }
            }

            2352003 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack!!.defaultSampleDurationNs = elementValue.toInt()
            }

            2807729 -> extractor.timecodeScale = elementValue

            21945 -> {
                extractor.assertInTrackEntry(id)
                // Range 1 maps to 2 and 2 to 1; other values keep the default of -1.
                when (elementValue.toInt()) {
                    1 -> extractor.currentTrack!!.colorRange = 2
                    2 -> extractor.currentTrack!!.colorRange = 1
                }
            }

            21946 -> {
                extractor.assertInTrackEntry(id)
                val transfer = ColorInfoUtils.colorTransferFromCharacteristics(elementValue.toInt())
                // A result of -1 means no mapping, so the track keeps its current value; unlike
                // 21947, this case does not set hasColorInfo.
                if (transfer != -1) {
                    extractor.currentTrack!!.colorTransfer = transfer
                }
            }

            21947 -> {
                extractor.assertInTrackEntry(id)
                // hasColorInfo is set even when the primaries map to no color space.
                extractor.currentTrack!!.hasColorInfo = true
                val colorSpace = ColorInfoUtils.colorSpaceFromPrimaries(elementValue.toInt())
                if (colorSpace != -1) {
                    extractor.currentTrack!!.colorSpace = colorSpace
                }
            }

            21948 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack!!.maxContentLuminance = elementValue.toInt()
            }

            21949 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack!!.maxFrameAverageLuminance = elementValue.toInt()
            }
        }
    }

    /**
     * The id goes through Guards.requireValue, then is lowercased with Locale.ROOT, so Foo and FOO
     * share one key and the later call replaces the earlier item; the cast holds for both HashMap
     * and LinkedHashMap values.
     */
    open fun register(item: Any?, id: String?) {
        Guards.requireValue(id, "ID")
        @Suppress("UNCHECKED_CAST")
        (value as HashMap<String, Any?>).put(id!!.lowercase(Locale.ROOT), item)
    }

    /**
     * Schedules prefetch for every item of one line and returns the handles in line order, or an
     * empty list when no layout info is available yet.
     */
    open fun prefetchLine(lineIndex: Int): ArrayList<Any?> {
        val handles = ArrayList<Any?>()
        val state = value as w_2
        // The reads below run inside the scope entered through enterNonObservable, and
        // SnapshotScope.restore in finally puts back the previous scope and read observer even if
        // a read throws.
        val snapshot = SnapshotScope.currentOrNull()
        val readObserver = snapshot?.readObserver()
        val previous = SnapshotScope.enterNonObservable(snapshot)
        try {
            // Which of two places supplies the layout info depends on state.b.
            val layoutInfo = if (state.b) state.c else state.e.value as n_2?
            if (layoutInfo != null) {
                val counter = kotlin.jvm.internal.v_2()
                counter.a = 1
                // Each entry is a KeyValue of item index and packed constraints, and every request
                // gets a LinePrefetchCallback sharing the same counter, line list and layout info.
                val lines = layoutInfo.k.invoke(lineIndex) as List<*>
                val size = lines.size
                for (i in 0 until size) {
                    val pair = lines[i] as KeyValue
                    val prefetchState = state.o
                    val itemIndex = (pair.first as Number).toInt()
                    val constraints = (pair.second as PackedConstraints).packed
                    handles.add(
                        prefetchState.a(
                            itemIndex,
                            constraints,
                            false,
                            LinePrefetchCallback(null, counter, lines, lineIndex, layoutInfo)
                        )
                    )
                }
            }
        } finally {
            SnapshotScope.restore(snapshot, previous, readObserver)
        }
        return handles
    }
}
