/*
 * Bundles many unrelated helpers into one class that keeps three untyped slots (primary,
 * secondary, tertiary) and a kind code fixed by the constructor. Each constructor fills the slots
 * with the objects that one group of methods expects. Examples are a memo cache and lock for
 * getOrLoad and storeResult, a context and TypedArray for the resource readers, a pager state for
 * the snap offsets, an upload service or uploader for the network callbacks, and a log, chain and
 * processor for executeRequest. Methods cast the slots to the types they need, so calling a method
 * on a holder built for another purpose fails at the cast. Among the methods, only clone and
 * toString read kind.
 */
package app.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.webkit.WebSettings
import androidx.appcompat.widget.X_2
import androidx.compose.foundation.pager.A_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.g_2
import androidx.compose.foundation.pager.m_2
import androidx.compose.foundation.pager.w_2
import api.ApiCall
import api.CallMethod
import api.CallOptions
import app.AppEnvironment
import appinfo.ClientInfo
import assertions.Checks
import audio.RoutingListener
import audio.RoutingReceiver
import auth.Scope
import auth.UserCredentials
import bankaccount.BankAccountConfig
import bankaccount.BankAccountLauncher
import bankargs.DeferredPaymentArgs
import bankargs.DeferredSetupArgs
import bankargs.PaymentIntentArgs
import bankargs.SetupIntentArgs
import cache.BoundedCache
import captcha.CaptchaCallbacks
import captcha.CaptchaListener
import captchaconfig.CaptchaConfig
import captchaconfig.CaptchaInternalConfig
import captchaweb.CaptchaChromeClient
import captchaweb.CaptchaJsInterface
import captchaweb.CaptchaWebViewClient
import captchaweb.DeviceInfoInterface
import checks.Failures
import client.ClientConfig
import client.ClientDependency
import client.ClientService
import collection.HashStore
import com.stripe.hcaptcha.HCaptchaException
import com.stripe.hcaptcha.webview.HCaptchaWebView
import compat.ContextColors
import connections.ConnectionsAvailability
import context.ClientContext
import convert.BodyConverter
import core.Host
import coroutines.WorkContext
import drawables.DrawableLoader
import elements.ElementGroup
import extractor.OutputSink
import extractor.TrackWriter
import flow.FlowFactory
import flow.MutableFlow
import flow.ReadOnlyFlow
import fonts.FontLoader
import format.TextFormat
import handling.DefaultStrategy
import helpers.Helpers
import inject.ValueProvider
import intl.LocaleItem
import intl.LocaleSet
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import lambdas.IndexedLambda
import launcher.ResultLauncher
import logging.Log
import logging.LogProvider
import logimpl.DelegatingLog
import measure.MeasureData
import measure.WidgetMeasurer
import measurement.AppRequest
import measurement.MeasurementFlags
import measurement.MeasurementHub
import measurement.NetworkCallback
import measurement.QueuedUpload
import measurement.SgtmUploader
import measurement.StatusUpdate
import measurement.UploadBatch
import measurement.UploadCallback
import measurement.UploadService
import measurement.UploadStatus
import measurement.ValueHolder
import media.FormatBuilder
import media.MimeTypeUtil
import media.TrackFormat
import memo.MemoEntry
import memo.MemoKey
import memo.MemoLoader
import memo.MemoSource
import modules.EnvironmentModule
import net.Body
import net.ContentType
import net.LazyValue
import org.apache.http.HttpException
import org.apache.http.ProtocolException
import pagerlayout.LayoutInfoUtils
import params.ParamsStore
import parser.Element
import parser.NumberElement
import parser.TextElement
import priority.SendPriority
import processing.RequestProcessor
import reporting.ErrorSink
import requests.ExecAware
import requests.RequestWrapper
import requests.UriRequest
import routing.Route
import scrolling.ScrollDirection
import serialization.ConverterFactory
import serializers.ValueSerializer
import snapping.SnapOffsetProvider
import source.SourceConfig
import state.StateValue
import support.CredentialsStore
import support.RangeUtils
import sync.SyncLock
import tasks.ServiceTask
import tracks.TrackIds
import transport.SendContext
import uris.UriRewriter
import values.GeneratedValue
import widgets.DimensionMode
import widgets.Widget
import widgets.WidgetContainer
import worker.ReportingWorker

/**
 * Holds up to three values whose meaning depends on [kind]; each constructor sets its own kind.
 */
class MultiHolder : SnapOffsetProvider, ValueProvider, BodyConverter, UploadCallback, NetworkCallback, BankAccountLauncher {

    companion object {

        /**
         * Writes a loaded result in the same layout that getOrLoad reads. Non-null results go to
         * the BoundedCache in primary. A null result is kept as an empty MemoEntry in the
         * HashStore in secondary, so a later getOrLoad returns null without calling its loader.
         * The write runs under the SyncLock in tertiary, so the holder must come from the default
         * branch of the kind-only constructor.
         */
        @JvmStatic
        fun storeResult(
            holder: MultiHolder,
            source: MemoSource,
            environment: AppEnvironment,
            result: Any?,
        ) {
            val key = MemoKey(source)
            synchronized(holder.tertiary as SyncLock) {
                if (result == null) {
                    (holder.secondary as HashStore).set(key, MemoEntry(null))
                } else {
                    (holder.primary as BoundedCache).put(key, MemoEntry(result))
                }
            }
        }

        /**
         * Builds a GET call from the client info and the two strings held by a holder made with
         * the ClientInfo constructor (kind 6). Bit 4 of mask drops params: mask 4 or 6 sends no
         * params, while mask 0 or 2 passes them through unchanged.
         */
        @JvmStatic
        fun buildGetRequest(
            holder: MultiHolder,
            url: String,
            options: CallOptions,
            params: Map<String, String?>?,
            mask: Int,
        ): ApiCall {
            val requestParams = if ((mask and 4) == 0) params else null
            return ApiCall(
                CallMethod.GET,
                url,
                requestParams,
                options,
                holder.primary as ClientInfo,
                holder.secondary as String,
                holder.tertiary as String,
                false,
            )
        }

        /**
         * Same as buildGetRequest but with CallMethod.POST. Bit 4 of mask drops params here too,
         * so mask 5 sends none and mask 1 keeps them.
         */
        @JvmStatic
        fun buildPostRequest(
            holder: MultiHolder,
            url: String,
            options: CallOptions,
            params: Map<String, String?>?,
            mask: Int,
        ): ApiCall {
            val requestParams = if ((mask and 4) == 0) params else null
            return ApiCall(
                CallMethod.POST,
                url,
                requestParams,
                options,
                holder.primary as ClientInfo,
                holder.secondary as String,
                holder.tertiary as String,
                false,
            )
        }

        /**
         * Reads styled attributes with no default style resource (0) and wraps the context and the
         * TypedArray in a kind 18 holder, which the color, drawable and font readers need. The
         * TypedArray stays open until recycleAttributes is called.
         */
        @JvmStatic
        fun obtainAttributes(
            context: Context,
            set: AttributeSet?,
            attrs: IntArray,
            defStyleAttr: Int,
        ): MultiHolder {
            return MultiHolder(
                context,
                context.obtainStyledAttributes(
                    set,
                    attrs,
                    defStyleAttr,
                    0,
                ),
            )
        }
    }

    /**
     * Set once in every constructor. Only clone and toString branch on it; every other method
     * relies on the caller to use a holder with the matching slot layout.
     */
    @JvmField
    val kind: Int

    /**
     * Slot contents are decided by the constructor, and a mismatch with what a method casts to
     * shows up only at runtime.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Kind 18 holds a context and a TypedArray for resolveColorStateList, getDrawableCompat,
     * getCachedDrawable and getFont. Tertiary stays null until getFont fills it with a reusable
     * TypedValue.
     */
    constructor(context: Context, attributes: TypedArray) {
        kind = 18
        this.primary = context
        this.secondary = attributes
    }

    /**
     * Kind 24 holds an empty widget list for collectMatchConstraints, one MeasureData reused by
     * every measureWidget call, and the root container that resizeConstraintLayout lays out.
     */
    constructor(container: WidgetContainer) {
        kind = 24
        this.primary = ArrayList<Widget>()
        this.secondary = MeasureData()
        this.tertiary = container
    }

    /**
     * Kind 25 gets one TrackWriter slot in secondary per format, all null until buildCaptionTracks
     * fills them by index, so both sequences have the same length.
     */
    constructor(formats: List<Any?>) {
        kind = 25
        this.primary = formats
        this.secondary = arrayOfNulls<TrackWriter>(formats.size)
        this.tertiary = LazyValue(IndexedLambda(27, this))
    }

    /**
     * Sets only kind and leaves all three slots null for direct assignment through the public
     * fields.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Gives a fixed slot layout to kinds 8, 10, 12, 19 and 21. Every other kind gets the memo
     * layout (a BoundedCache of 16, a HashStore and a SyncLock) that getOrLoad and storeResult
     * use.
     */
    constructor(kind: Int) {
        this.kind = kind

        when (kind) {
            // Kind 8 sets only the lock. getLocaleList treats the still-null primary and secondary
            // as an empty cache and fills them on its first call.
            8 -> {
                tertiary = SyncLock(3)
            }
            10 -> {
                primary = WeakHashMap<Any, Any>()
                secondary = WeakHashMap<Any, Any>()
                tertiary = WeakHashMap<Any, Any>()
            }
            12 -> {
                // Collections.emptyList is immutable, so adding to these lists throws; callers
                // must replace them rather than add to them.
                primary = Collections.emptyList<Any>()
                secondary = Collections.emptyList<Any>()
            }
            19 -> {
                primary = HashStore()
            }
            21 -> {
                // Kind 21 here matches the layout of the b_2 constructor below: two b_2 instances
                // and an empty list for clone to copy.
                primary = com.google.android.gms.internal.measurement.b_2("", 0L, null)
                secondary = com.google.android.gms.internal.measurement.b_2("", 0L, null)
                tertiary = ArrayList<Any>()
            }
            else -> {
                primary = BoundedCache(16)
                secondary = HashStore()
                tertiary = SyncLock(3)
            }
        }
    }

    /**
     * Kind 21 stores event in primary and event.clone() in secondary. Tertiary starts as an empty
     * list of further b_2 instances.
     */
    constructor(event: com.google.android.gms.internal.measurement.b_2) {
        kind = 21
        primary = event
        secondary = event.clone()
        tertiary = ArrayList<Any>()
    }

    /**
     * Kind 0 holds the logger, the execution chain and the request processor that executeRequest
     * uses.
     */
    constructor(chain: ExecChain, processor: RequestProcessor) {
        kind = 0
        primary = LogProvider.INSTANCE.getLog(MultiHolder::class.java)
        secondary = chain
        tertiary = processor
    }

    /**
     * Kind 2 stores the HashMap that backs addToMultiMap in tertiary.
     */
    constructor(source: SourceConfig) {
        kind = 2
        secondary = ArrayList<Any>()
        tertiary = HashMap<Any, Any>()
        primary = source
    }

    /**
     * Kind 7 keeps the initial value in primary and a mutable flow seeded with it in secondary.
     * Tertiary holds a read-only wrapper around that same flow.
     */
    constructor(state: StateValue) {
        kind = 7
        primary = state
        val flow: MutableFlow = FlowFactory.mutableStateFlow(state)
        secondary = flow
        tertiary = ReadOnlyFlow(flow)
    }

    /**
     * Kind 22 gives the worker its error reporter and work context before storing it, so the
     * worker is ready as soon as it is read from tertiary.
     */
    constructor(errorReporter: ErrorSink, workContext: WorkContext) {
        kind = 22
        val strategy = DefaultStrategy.INSTANCE
        val worker = ReportingWorker()
        worker.errorReporter = errorReporter
        worker.workContext = workContext
        primary = workContext
        secondary = strategy
        tertiary = worker
    }

    /**
     * Kind 29 registers the RoutingListener in tertiary on the track during construction.
     * Looper.myLooper() is null on a thread without a looper, so building this holder on such a
     * thread throws a NullPointerException.
     */
    constructor(track: AudioTrack, receiver: RoutingReceiver) {
        kind = 29
        primary = track
        secondary = receiver
        tertiary = RoutingListener(this)
        // Routing callbacks are delivered through the looper of the constructing thread.
        val handler = Handler(Looper.myLooper()!!)
        track.addOnRoutingChangedListener(
            tertiary as RoutingListener,
            handler,
        )
    }

    /**
     * Kind 4 configures the captcha web view, attaches two script bridges and loads the page HTML.
     * handleException later reads the config from primary.
     */
    constructor(
        handler: Handler,
        context: Context,
        config: CaptchaConfig,
        internalConfig: CaptchaInternalConfig,
        listener: CaptchaListener,
        callbacks: CaptchaCallbacks,
        webView: HCaptchaWebView,
    ) {
        kind = 4
        primary = config
        secondary = callbacks
        tertiary = webView

        val jsInterface = CaptchaJsInterface(handler, config, listener)
        val deviceInfo = DeviceInfoInterface(context)
        val settings = webView.getSettings()
        // Script is enabled. File access, content access and geolocation are turned off, so the
        // page cannot read local files or content URIs through this view or ask for location.
        settings.setJavaScriptEnabled(true)
        settings.setLoadWithOverviewMode(true)
        settings.setCacheMode(WebSettings.LOAD_DEFAULT)
        settings.setGeolocationEnabled(false)
        settings.setAllowFileAccess(false)
        settings.setAllowContentAccess(false)
        webView.setWebViewClient(CaptchaWebViewClient(this, handler, callbacks))
        webView.setWebChromeClient(CaptchaChromeClient())
        // Color 0 is fully transparent, so whatever lies behind the web view shows through.
        webView.setBackgroundColor(0)

        // The software layer is used only when the config asks for it; otherwise the view keeps
        // its default layer type.
        if (config.disableHardwareAcceleration) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        // addJavascriptInterface exposes each object to page script as a global under the given
        // name.
        webView.addJavascriptInterface(jsInterface, "JSInterface")
        webView.addJavascriptInterface(deviceInfo, "JSDI")
        // Using config.host as the base URL makes relative references in the HTML resolve against
        // that host. The HTML comes from htmlProvider and must be a String, or the cast throws.
        webView.loadDataWithBaseURL(
            config.host,
            internalConfig.htmlProvider.invoke() as String,
            "text/html",
            "UTF-8",
            null,
        )
    }

    /**
     * Kind 16 runs requireNonNull here, so a null service fails at construction rather than later
     * inside onResponse.
     */
    constructor(service: UploadService, appId: String, batch: UploadBatch) {
        kind = 16
        primary = appId
        secondary = batch
        tertiary = Objects.requireNonNull(service)
    }

    /**
     * Kind 13 stores one ValueHolder as the head in both secondary and tertiary. toString starts
     * from secondary.next, so the head's own value is never printed.
     */
    constructor(name: String) {
        kind = 13
        val head = ValueHolder(5)
        tertiary = head
        secondary = head
        primary = name
    }

    /**
     * Kind 3 keeps the top-level collection in secondary and the list of open groups that addItem
     * consults in tertiary.
     */
    constructor(items: Collection<*>, type: Class<*>) {
        kind = 3
        tertiary = ArrayList<Any>()
        primary = type
        secondary = items
    }

    /**
     * General form in which the caller picks kind and all three slots. The upload callback,
     * launcher, converter and provider methods need this form because no dedicated constructor
     * fills their slots.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Kind 6 holds the client info and the two strings that buildGetRequest and buildPostRequest
     * pass into every ApiCall.
     */
    constructor(clientInfo: ClientInfo, apiVersion: String, sdkVersion: String) {
        kind = 6
        primary = clientInfo
        secondary = apiVersion
        tertiary = sdkVersion
    }

    /**
     * Requires a backend name in primary and a SendPriority in tertiary; secondary may stay null.
     * Every missing name is collected before failing, so with both missing, check throws
     * IllegalStateException with "Missing required properties: backendName priority".
     */
    fun build(): SendContext {
        val missing = StringBuilder()
        if (primary as String? == null) {
            missing.append(" backendName")
        }
        if (tertiary as SendPriority? == null) {
            missing.append(" priority")
        }
        check(missing.isEmpty()) { "Missing required properties:$missing" }
        return SendContext(
            primary as String,
            secondary as ByteArray?,
            tertiary as SendPriority,
        )
    }

    /**
     * Returns the TypedArray to the platform. The attribute readers on this holder read from that
     * array, so call this only after the last read.
     */
    fun recycleAttributes() {
        (secondary as TypedArray).recycle()
    }

    /**
     * Returns the cached value for [source], or loads it with [loader] and caches the result.
     */
    suspend fun getOrLoad(source: MemoSource, environment: AppEnvironment, loader: MemoLoader): Any? {
        // Looks in the bounded cache of non-null values first and then in the store of null
        // results. A hit returns the stored value, which may be null.
        val key = MemoKey(source)
        synchronized(tertiary as SyncLock) {
            var entry = (primary as BoundedCache).get(key) as MemoEntry?
            if (entry == null) {
                entry = (secondary as HashStore).get(key) as MemoEntry?
            }
            if (entry != null) {
                return entry.value
            }
        }
        // The loader runs outside the lock, so two callers that both miss the same key can both
        // load; the later write replaces the earlier one.
        val result = loader.invoke()
        synchronized(tertiary as SyncLock) {
            // Null results go to the HashStore so they are remembered too; non-null results go to
            // the BoundedCache.
            if (result == null) {
                (secondary as HashStore).set(key, MemoEntry(null))
            } else {
                (primary as BoundedCache).put(key, MemoEntry(result))
            }
        }
        return result
    }

    /**
     * An explicit NullPointerException keeps a null name out of primary, where build would
     * otherwise report it as missing.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        primary = backendName
    }

    /**
     * The config's retry predicate decides whether this exception allows a retry. Without a
     * predicate the answer is false.
     */
    fun handleException(exception: HCaptchaException): Boolean {
        val config = primary as CaptchaConfig
        val retryPredicate = config.retryPredicate
        return if (retryPredicate != null) {
            retryPredicate.invoke(
                config,
                exception,
            ) as Boolean
        } else {
            false
        }
    }

    /**
     * Applies a new size to container with its minimums cleared, then restores them with negative
     * minimums turned into 0 (a minWidth of -5 comes back as 0). The root container in tertiary
     * then runs layout with the given pass.
     */
    fun resizeConstraintLayout(
        container: WidgetContainer,
        pass: Int,
        width: Int,
        height: Int,
    ) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        container.minWidth = if (minWidth < 0) 0 else minWidth
        container.minHeight = if (minHeight < 0) 0 else minHeight
        val root = tertiary as WidgetContainer
        root.pass = pass
        root.layout()
    }

    /**
     * Rebuilds the primary list from scratch with every child whose horizontal or vertical
     * behaviour is MATCH_CONSTRAINT. It then flags the container's dependency graph as
     * invalidated.
     */
    fun collectMatchConstraints(container: WidgetContainer) {
        val matched = primary as ArrayList<Widget>
        matched.clear()
        val size = container.children.size
        for (index in 0 until size) {
            val widget = container.children[index] as Widget
            val behaviours = widget.dimensionBehaviours
            val horizontal = behaviours[0]
            val matchConstraint = DimensionMode.MATCH_CONSTRAINT
            if (horizontal == matchConstraint || behaviours[1] == matchConstraint) {
                matched.add(widget)
            }
        }
        container.dependencyGraph.invalidated = true
    }

    /**
     * Checks that it runs on the uploader's worker and maps the HTTP result to an UploadStatus. It
     * then posts a status update for the row, logs it, and finally publishes the status to threads
     * waiting on the AtomicReference in secondary.
     */
    override fun onUploadComplete(status: Int, error: IOException?, body: ByteArray?) {
        val uploader = primary as SgtmUploader
        uploader.checkOnWorker()
        val upload = tertiary as QueuedUpload
        val result: UploadStatus
        // Only 200, 204 or 304 with no exception counts as success. A success status that comes
        // with an exception goes through the same backoff-or-failure choice as a bad status.
        if (status == 200 || status == 204 || status == 304) {
            if (error == null) {
                val log = (uploader.hub as MeasurementHub).log
                MeasurementHub.requireReady(log)
                log.verbose.logValue(upload.rowId, "[sgtm] Upload succeeded for row_id")
                result = UploadStatus.SUCCESS
            } else {
                val log = (uploader.hub as MeasurementHub).log
                MeasurementHub.requireReady(log)
                log.failure.logTriple(upload.rowId, status, error, "[sgtm] Upload failed for row_id. response, exception")
                // The backoff codes are a comma-separated flag string compared as text. With
                // "429,503", status 503 gives BACKOFF and status 500 gives FAILURE.
                result = if (Arrays.asList(
                        *(MeasurementFlags.sgtmBackoffCodes.get(null) as String).split(",").toTypedArray(),
                    ).contains(status.toString())
                ) {
                    UploadStatus.BACKOFF
                } else {
                    UploadStatus.FAILURE
                }
            }
        } else {
            val log = (uploader.hub as MeasurementHub).log
            MeasurementHub.requireReady(log)
            log.failure.logTriple(upload.rowId, status, error, "[sgtm] Upload failed for row_id. response, exception")
            result = if (Arrays.asList(
                    *(MeasurementFlags.sgtmBackoffCodes.get(null) as String).split(",").toTypedArray(),
                ).contains(status.toString())
            ) {
                UploadStatus.BACKOFF
            } else {
                UploadStatus.FAILURE
            }
        }
        val outcome = secondary as AtomicReference<UploadStatus>
        val client = (uploader.hub as MeasurementHub).client()
        val rowId = upload.rowId
        val code = result.code
        val createdAt = upload.createdAt
        // The update carries the status code, the row id and the creation time of the queued
        // upload.
        val update = StatusUpdate(code, rowId, createdAt)
        client.checkOnWorkerThread()
        client.checkReady()
        val request: AppRequest = client.buildRequest(true)
        client.post(ServiceTask(client, request, update, 8))
        val statusLog = (uploader.hub as MeasurementHub).log
        MeasurementHub.requireReady(statusLog)
        statusLog.verbose.logPair("[sgtm] Updated status for row_id", rowId, result)
        // Setting and notifying under the reference's own monitor means a thread waiting on it
        // wakes with the status already set.
        synchronized(outcome) {
            outcome.set(result)
            (outcome as java.lang.Object).notifyAll()
        }
    }

    /**
     * Launches the payment-intent flow with the launcher in primary. Secondary supplies the
     * surface string and tertiary the connections availability, as in the other three present
     * methods.
     */
    override fun presentForPaymentIntent(
        publishableKey: String,
        accountId: String?,
        clientSecret: String,
        configuration: BankAccountConfig?,
    ) {
        val args = PaymentIntentArgs(
            publishableKey,
            accountId,
            clientSecret,
            configuration,
            false,
            tertiary as ConnectionsAvailability,
            secondary as String,
        )
        (primary as ResultLauncher).launch(args, null)
    }

    /**
     * Encodes value to text with the serializer in secondary and the TextFormat of the factory in
     * tertiary. The text is then wrapped in a Body tagged with the content type in primary.
     */
    override fun convert(value: Any?): Any {
        val factory = tertiary as ConverterFactory
        val contentType = primary as ContentType
        val serializer = secondary as ValueSerializer
        val body: Body = Body.create(contentType, (factory.format as TextFormat).encodeToString(serializer, value))
        return body
    }

    /**
     * Only kind 21 can be cloned; every other kind throws CloneNotSupportedException. The copy
     * gets a clone of primary, which the constructor clones again for secondary, plus a clone of
     * each item in tertiary, in order.
     */
    @Throws(CloneNotSupportedException::class)
    fun clone(): Any {
        if (kind != 21) {
            throw CloneNotSupportedException(javaClass.name)
        }
        val copy = MultiHolder((primary as com.google.android.gms.internal.measurement.b_2).clone())
        for (event in tertiary as ArrayList<com.google.android.gms.internal.measurement.b_2>) {
            (copy.tertiary as ArrayList<Any?>).add(event.clone())
        }
        return copy
    }

    /**
     * Builds a ClientService from the config supplied by the provider in primary and from the
     * context of the environment held by the module in tertiary. The provider in secondary is also
     * queried, and its value must be a ClientDependency or the cast throws.
     */
    override fun get(): Any {
        val config = (primary as ValueProvider).get()
        val dependency =
            (secondary as ValueProvider).get() as ClientDependency
        val context = ((tertiary as EnvironmentModule).environment as AppEnvironment).context
        return ClientService(config as ClientConfig, context)
    }

    override fun presentForDeferredSetup(
        publishableKey: String,
        accountId: String?,
        configuration: BankAccountConfig?,
        elementsSessionId: String,
        customerId: String?,
    ) {
        // Deferred setup has no client secret. elementsSessionId and customerId are passed
        // instead, with a fixed null between them.
        val args = DeferredSetupArgs(
            publishableKey,
            accountId,
            configuration,
            secondary as String,
            tertiary as ConnectionsAvailability,
            elementsSessionId,
            null,
            customerId,
        )
        (primary as ResultLauncher).launch(args, null)
    }

    /**
     * Handles the reply for one uploaded batch on the service's worker. Only 200 or 204 with no
     * exception deletes the batch; any other reply marks it failed and schedules a retry.
     * Afterwards uploading is reset and the state is updated, even when a step throws, in which
     * case the throwable is then rethrown.
     */
    override fun onResponse(source: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        var responseBody = body
        val service = tertiary as UploadService
        service.worker().checkOnThread()
        service.ensureStarted()
        // A null body is replaced with an empty array, so the failure preview below always has
        // bytes to decode.
        if (responseBody == null) {
            responseBody = ByteArray(0)
        }
        val rowId = (secondary as UploadBatch).rowId
        val appId = primary as String
        try {
            var handled = false
            if (status == 200 || status == 204) {
                if (error == null) {
                    val store = service.store
                    UploadService.requireInitialized(store)
                    store.deleteBatch(rowId)
                    service.log().verbose.logPair(
                        "Successfully uploaded batch from upload queue. appId, status",
                        appId,
                        status,
                    )
                    val network = service.network
                    UploadService.requireInitialized(network)
                    // After a success, the next batch for the same app is sent at once only when
                    // the network is connected and more uploads are pending. Otherwise an upload
                    // is scheduled for later.
                    if (network.isConnected()) {
                        val pendingStore = service.store
                        UploadService.requireInitialized(pendingStore)
                        if (pendingStore.hasPendingUploads(appId)) {
                            service.uploadNext(appId)
                            handled = true
                        }
                    }
                    if (!handled) {
                        service.scheduleUpload()
                    }
                    handled = true
                }
            }
            if (!handled) {
                // The log shows at most the first 32 characters of the body decoded as UTF-8: a
                // 100-character body logs 32 characters, a 10-character body logs all 10. When an
                // exception is present, it is logged in place of the preview.
                val text = String(responseBody, StandardCharsets.UTF_8)
                val preview = text.substring(
                        0,
                        Math.min(
                            32,
                            text.length,
                        ),
                    )
                service.log().warning.logTriple(
                    appId,
                    status,
                    if (error == null) preview else error,
                    "Network upload failed. Will retry later. appId, status, error",
                )
                val store = service.store
                UploadService.requireInitialized(store)
                store.markBatchFailed(rowId)
                service.scheduleUpload()
            }
        } catch (t: Throwable) {
            service.uploading = false
            service.updateUploadState()
            throw t
        }
        service.uploading = false
        service.updateUploadState()
    }

    /**
     * Turns a fling into a distance bounded to one page around the start page. pageSize is c plus
     * the value of s(), and a zero size returns 0. The start page moves one ahead for negative
     * velocity, and the decay offset adds whole pages. The target is clamped to [0, pageCount],
     * then to one step either side of start, then to [0, lastPage]. Example: pageSize 100, start 3
     * and decayOffset 250 give target 5 and bounded 4; remaining is |1*100|-100 = 0, so the result
     * is 0.
     */
    override fun approachOffset(velocity: Float, decayOffset: Float): Float {
        val pagerState = primary as PagerState
        val spacing = pagerState.s()
        val pageSize = (pagerState.o.value as w_2).c + spacing
        if (pageSize == 0) {
            return 0.0f
        }
        val startPage = if (velocity < 0.0f) pagerState.d + 1 else pagerState.d
        val targetPage = (decayOffset / pageSize).toInt() + startPage
        val pageCount = pagerState.r()
        var distance = 0
        val clampedTarget = RangeUtils.clamp(targetPage, 0, pageCount)
        pagerState.s()
        val currentPageSize = (pagerState.o.value as w_2).c
        val snapPosition = tertiary as A_2
        val start = startPage.toLong()
        val step = 1L
        val previous = start - step
        // previous never goes below 0, and start + step passes through RangeUtils.atMost with
        // Int.MAX_VALUE before being narrowed to Int.
        val bounded: Int =
            RangeUtils.clamp(
                clampedTarget,
                (if (previous < 0L) 0L else previous).toInt(),
                RangeUtils.atMost(start + step, 2147483647L).toInt(),
            )
        val lastPage = pagerState.r()
        val finalPage = RangeUtils.clamp(bounded, 0, lastPage)
        // remaining is the page distance minus one page. Only a value of 0 or more replaces
        // distance.
        val remaining: Int = Math.abs((finalPage - startPage) * pageSize) - pageSize
        if (remaining >= 0) {
            distance = remaining
        }
        // A non-zero distance takes the sign of the velocity; a zero distance is returned as is.
        return if (distance == 0) {
            distance.toFloat()
        } else {
            distance * Math.signum(velocity)
        }
    }

    /**
     * The first value for a key is stored bare, the second turns the entry into a LinkedList, and
     * later values are appended. Adding 1, 2 and 3 under "a" gives 1, then [1, 2], then [1, 2, 3].
     * A null first value reads back as absent, so the next add replaces it.
     */
    fun addToMultiMap(key: String, value: Int?) {
        val entries = tertiary as HashMap<String, Any?>
        val existing = entries[key]
        if (existing == null) {
            entries[key] = value
        } else if (existing is MutableList<*>) {
            (existing as MutableList<Any?>).add(value)
        } else {
            val list = LinkedList<Any?>()
            list.add(existing)
            list.add(value)
            entries[key] = list
        }
    }

    /**
     * With no open groups, the item goes to the top-level collection in secondary. Otherwise it
     * goes to the children of the group that Helpers.elementFromEnd(1, groups) returns.
     */
    fun addItem(item: Any?) {
        val groups = tertiary as ArrayList<Any?>
        if (groups.isEmpty()) {
            (secondary as MutableCollection<Any?>).add(item)
        } else {
            (Helpers.elementFromEnd(1, groups) as ElementGroup).children.add(item)
        }
    }

    /**
     * Scans every page in p().a for the largest page distance at or below 0 (lowerBound) and the
     * smallest at or above 0 (upperBound). The function in secondary then picks among them using
     * the velocity. Example: distances -120, 30 and 180 give lowerBound -120 and upperBound 30.
     */
    override fun snapOffset(velocity: Float): Float {
        val pagerState = primary as PagerState
        val snapPosition = pagerState.p().o
        val pages = pagerState.p().a
        val size = (pages as Collection<*>).size
        var index = 0
        var lowerBound = Float.NEGATIVE_INFINITY
        var upperBound = Float.POSITIVE_INFINITY
        while (true) {
            if (index >= size) {
                break
            }
            val page = (pages as List<*>)[index] as g_2
            val viewportSize = LayoutInfoUtils.viewportSize(pagerState.p())
            val startOffset = -pagerState.p().f
            val endOffset = pagerState.p().d
            val pageSize = pagerState.p().b
            val offset = page.l
            pagerState.r()
            // pageDistance is the page's offset l minus the position the snap position gives for
            // the current viewport size, page size and start and end offsets.
            val pageDistance = offset.toFloat() - snapPosition.position(viewportSize, pageSize, startOffset, endOffset)
            if (pageDistance <= 0.0f && pageDistance > lowerBound) {
                lowerBound = pageDistance
            }
            if (pageDistance >= 0.0f && pageDistance < upperBound) {
                upperBound = pageDistance
            }
            index++
        }
        // A side that found no page takes the other side's value. With no pages, both bounds end
        // up at positive infinity, and an infinite result is turned into 0 below.
        if (lowerBound == Float.NEGATIVE_INFINITY) {
            lowerBound = upperBound
        }
        if (upperBound == Float.POSITIVE_INFINITY) {
            upperBound = lowerBound
        }
        // When c() is false, a forward fling sets both bounds to 0 and any other fling sets only
        // upperBound to 0. When b() is false below, lowerBound becomes 0, and upperBound does too
        // unless the fling moves forward.
        if (!pagerState.c()) {
            if (ScrollDirection.movesForward(pagerState, velocity)) {
                lowerBound = 0.0f
                upperBound = 0.0f
            } else {
                upperBound = 0.0f
            }
        }
        if (!pagerState.b()) {
            val forward = ScrollDirection.movesForward(pagerState, velocity)
            lowerBound = 0.0f
            if (!forward) {
                upperBound = 0.0f
            }
        }
        val snapped =
            ((secondary as m_2).invoke(
                velocity,
                lowerBound,
                upperBound,
            ) as Number).toFloat()
        // The chosen offset must be one of the two bounds or 0; any other value is reported
        // through Failures.illegalState.
        if (snapped != lowerBound && snapped != upperBound && snapped != 0.0f) {
            Failures.illegalState("Final Snapping Offset Should Be one of $lowerBound, $upperBound or 0.0")
        }
        // An infinite pick is replaced by 0, so this method never returns an infinite offset.
        return if (snapped != Float.POSITIVE_INFINITY && snapped != Float.NEGATIVE_INFINITY) {
            snapped
        } else {
            0.0f
        }
    }

    /**
     * Releases the launcher held in primary.
     */
    override fun unregister() {
        (primary as ResultLauncher).unregister()
    }

    override fun presentForSetupIntent(
        publishableKey: String,
        accountId: String?,
        clientSecret: String,
        configuration: BankAccountConfig?,
    ) {
        // Same argument order as presentForPaymentIntent, but builds SetupIntentArgs.
        val args =
            SetupIntentArgs(
                publishableKey,
                accountId,
                clientSecret,
                configuration,
                false,
                tertiary as ConnectionsAvailability,
                secondary as String,
            )
        (primary as ResultLauncher).launch(args, null)
    }

    override fun presentForDeferredPayment(
        publishableKey: String,
        accountId: String?,
        configuration: BankAccountConfig?,
        elementsSessionId: String,
        customerId: String?,
        amount: Int?,
        currency: String?,
    ) {
        // Deferred payment adds amount and currency, and it has the same fixed null between
        // elementsSessionId and customerId as presentForDeferredSetup.
        val surface = secondary as String
        val availability = tertiary as ConnectionsAvailability
        val args =
            DeferredPaymentArgs(
                publishableKey,
                accountId,
                configuration,
                availability,
                surface,
                elementsSessionId,
                null,
                customerId,
                amount,
                currency,
            )
        (primary as ResultLauncher).launch(args, null)
    }

    /**
     * Creates one output track per caption format, in list order, and stores each track in the
     * matching slot of secondary. Each sample MIME type must be application/cea-608 or
     * application/cea-708, or checkArgument fails. A format without an id takes the generator's
     * formatId. The built format has a video/mp2t container and keeps the format's selection
     * flags, language, accessibility channel and initialization data.
     */
    fun buildCaptionTracks(output: OutputSink, idGenerator: TrackIds) {
        var index = 0
        val outputs = secondary as Array<TrackWriter?>
        while (index < outputs.size) {
            // generateId runs before every track, and checkGenerated runs before each read of the
            // generated ids.
            idGenerator.generateId()
            idGenerator.checkGenerated()
            val track = output.track(idGenerator.trackId, 3)
            val format = (primary as List<*>)[index] as TrackFormat
            val mimeType = format.sampleMimeType
            val valid = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            Checks.checkArgument("Invalid closed caption MIME type provided: $mimeType", valid)
            var id = format.id
            if (id == null) {
                idGenerator.checkGenerated()
                id = idGenerator.formatId
            }
            val builder = FormatBuilder()
            builder.id = id
            builder.containerMimeType = MimeTypeUtil.normalize("video/mp2t")
            builder.sampleMimeType = MimeTypeUtil.normalize(mimeType)
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            Helpers.outputFormat(builder, track)
            outputs[index] = track
            index++
        }
    }

    /**
     * Prepares the request's URI, target host and context, then runs the request processor, the
     * exec chain and response processing, in that order. If response processing throws a runtime,
     * I/O or HTTP exception, the response is closed before the exception is rethrown, so a
     * returned response has always passed processing.
     */
    @Throws(IOException::class, HttpException::class)
    fun executeRequest(route: Route, request: RequestWrapper, context: ClientContext, execAware: ExecAware): ClosableResponse {
        val hostAnswer: ClosableResponse
        val original = request.original
        val isUriRequest = original is UriRequest
        val log = primary as Log
        var uri: URI?
        if (isUriRequest) {
            uri = (original as UriRequest).uri()
        } else {
            val uriText = original.requestLine().uri
            try {
                uri = URI.create(uriText)
            } catch (ex: IllegalArgumentException) {
                val debugLog = log as DelegatingLog
                if (debugLog.delegate.isDebugEnabled()) {
                    debugLog.debugWithCause(
                        "Unable to parse '$uriText' as a valid URI; request URI and Host header may be inconsistent",
                        ex,
                    )
                }
                uri = null
            }
        }
        // requestLine is cleared here and again after the rewrite, each time request.uri is
        // replaced.
        request.uri = uri
        request.requestLine = null
        context.requestConfig()
        val requestUri = request.uri
        var target = route.targetHost
        if (requestUri != null) {
            try {
                val proxy = route.proxyHost()
                val flags = UriRewriter.REWRITE_FLAGS
                // Through a non-tunnelled proxy, absolute URIs are only normalized and relative
                // ones are rewritten against the target host. Direct or tunnelled routes rewrite
                // absolute URIs with a null host and normalize relative ones.
                request.uri =
                    if (proxy != null && !route.isTunnelled()) {
                        if (requestUri.isAbsolute()) UriRewriter.normalize(requestUri) else UriRewriter.rewrite(requestUri, target, flags)
                    } else {
                        if (requestUri.isAbsolute()) UriRewriter.rewrite(requestUri, null, flags) else UriRewriter.normalize(requestUri)
                    }
                request.requestLine = null
            } catch (ex: URISyntaxException) {
                // A URI that cannot be rewritten becomes a ProtocolException that keeps the cause.
                throw ProtocolException("Invalid URI: $requestUri", ex)
            }
        }
        // An explicit virtual host without a port (-1) borrows the target's port when that port is
        // set. For example, virtual host vh with port -1 and target port 8443 becomes vh on port
        // 8443 with vh's scheme.
        var virtualHost =
            ((request.params() as ParamsStore).values["http.virtual-host"]) as Host?
        if (virtualHost != null && virtualHost.port == -1) {
            val targetPort = target.port
            if (targetPort != -1) {
                virtualHost = Host(virtualHost.name, targetPort, virtualHost.scheme)
            }
            val debugLog = log as DelegatingLog
            if (debugLog.delegate.isDebugEnabled()) {
                debugLog.debug("Using virtual host$virtualHost")
            }
        }
        // Without a virtual-host parameter, the host of an absolute parsed URI is used, then the
        // request's own target. Whichever is found replaces the route's target host.
        if (virtualHost == null) {
            virtualHost = if (uri != null && uri.isAbsolute && uri.host != null) {
                Host(
                    uri.host,
                    uri.port,
                    uri.scheme,
                )
            } else {
                null
            }
        }
        if (virtualHost == null) {
            virtualHost = request.target
        }
        if (virtualHost != null) {
            target = virtualHost
        }
        // User info in the URI becomes credentials stored for the chosen target host. A
        // CredentialsStore is created and attached to the context first if none exists yet.
        if (uri != null) {
            val userInfo = uri.userInfo
            if (userInfo != null) {
                var credentialsStore = context.getAttribute(CredentialsStore::class.java, "http.auth.credentials-provider") as CredentialsStore?
                if (credentialsStore == null) {
                    credentialsStore = CredentialsStore()
                    context.setAttribute(credentialsStore, "http.auth.credentials-provider")
                }
                val scope = Scope(target, null, null)
                val credentials = UserCredentials(userInfo)
                credentialsStore.entries.put(scope, credentials)
            }
        }
        // Target, route and request are put into the context before processRequest runs, so the
        // processors can read them.
        context.setAttribute(target, "http.target_host")
        context.setAttribute(route, "http.route")
        context.setAttribute(request, "http.request")
        val processor = tertiary as RequestProcessor
        processor.processRequest(request, context)
        val response = (secondary as ExecChain).execute(route, request, context, execAware)
        try {
            context.setAttribute(response, "http.response")
            processor.processResponse(response, context)
            hostAnswer = response
        } catch (ex: RuntimeException) {
            response.close()
            throw ex
        } catch (ex: IOException) {
            response.close()
            throw ex
        } catch (ex: HttpException) {
            response.close()
            throw ex
        }
        return hostAnswer
    }

    /**
     * Text elements are looked up by name, in the generated values first and the fixed integers
     * second, so a name in both uses the generated value. Number elements return their own value.
     * Anything else, including an unknown name, gives 0.
     */
    fun resolveDimension(element: Element): Float {
        if (element is TextElement) {
            val name = element.content()
            val generated = secondary as HashMap<String, GeneratedValue>
            if (generated.containsKey(name)) {
                return generated[name]!!.value()
            }
            val fixed = primary as HashMap<String?, Int>
            if (fixed.containsKey(name)) {
                return fixed[name]!!.toFloat()
            }
        } else if (element is NumberElement) {
            return element.floatValue()
        }
        return 0.0f
    }

    /**
     * Tries to load the resource id through ContextColors first. It falls back to the TypedArray's
     * own getColorStateList when there is no value, the id is 0 or the lookup returns null.
     */
    fun resolveColorStateList(index: Int): ColorStateList? {
        val attributes = secondary as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                val context = primary as Context
                val colorStateList = ContextColors.colorStateList(context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return attributes.getColorStateList(index)
    }

    /**
     * Kind 13 prints the name and the chain of values after the head, with arrays shown by
     * content: name Point with values 1 and intArrayOf(2, 3) prints Point{1, [2, 3]}. Kind 28
     * prints only the non-null uri, action and mime type, for example NavDeepLinkRequest{
     * action=VIEW }. Every other kind uses the default toString.
     */
    override fun toString(): String {
        return when (kind) {
            13 -> {
                val builder = StringBuilder(32)
                builder.append(primary as String?)
                builder.append('{')
                var entry = (secondary as ValueHolder).next as ValueHolder?
                var separator = ""
                while (entry != null) {
                    val value = entry.value
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray) {
                        // Wrapping the value in a one-element array and trimming the outer
                        // brackets lets deepToString format an array of any element type, nested
                        // arrays included.
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    entry = entry.next as ValueHolder?
                    separator = ", "
                }
                builder.append('}').toString()
            }
            28 -> {
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = primary as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                val action = secondary as String?
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                val mimeType = tertiary as String?
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                builder.append(" }").toString()
            }
            else -> {
                super.toString()
            }
        }
    }

    /**
     * Caches a LocaleSet built from the default LocaleList. The set is rebuilt when the default
     * list is a different instance, compared by reference, from the one stored in primary. The
     * check and the update run under the lock in tertiary, which the kind 8 layout provides.
     */
    fun getLocaleList(): LocaleSet {
        val locales = LocaleList.getDefault()
        synchronized(tertiary as SyncLock) {
                val cached = secondary as LocaleSet?
                if (cached == null || locales !== primary) {
                    val size = locales.size()
                    val items = ArrayList<LocaleItem>(size)
                    for (index in 0 until size) {
                        items.add(LocaleItem(locales.get(index)))
                    }
                    val created = LocaleSet(items)
                    primary = locales
                    secondary = created
                    return created
                }

                return cached
            }
    }

    /**
     * Loads through DrawableLoader when a non-zero resource id exists. Otherwise it returns the
     * TypedArray's own drawable.
     */
    fun getDrawableCompat(index: Int): Drawable? {
        val attributes = secondary as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                val context = primary as Context
                return DrawableLoader.load(context, resourceId)
            }
        }
        return attributes.getDrawable(index)
    }

    /**
     * Unlike getDrawableCompat, this has no TypedArray fallback: without a non-zero resource id it
     * returns null. The lookup runs while holding the monitor of the object that w_2.a() returns.
     */
    fun getCachedDrawable(index: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(index)) {
            val resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = androidx.appcompat.widget.w_2.a()
                val context = primary as Context
                return synchronized(manager) {
                    manager.a.d(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * A zero resource id returns null at once. The TypedValue in tertiary is created on first use
     * and reused by later calls on this holder. A restricted context returns null without loading
     * anything.
     */
    fun getFont(index: Int, style: Int, callback: X_2?): Typeface? {
        val resourceId = (secondary as TypedArray).getResourceId(index, 0)
        val typeface: Typeface? = null
        if (resourceId == 0) {
            return null
        }
        if (tertiary as TypedValue? == null) {
            tertiary = TypedValue()
        }
        val typedValue = tertiary as TypedValue
        val context = primary as Context
        return if (context.isRestricted) {
            typeface
        } else {
            FontLoader.loadFont(
                context,
                resourceId,
                typedValue,
                style,
                callback,
                true,
                false,
            )
        }
    }

    /**
     * Fills the shared MeasureData from the widget, lets measurer size it, then copies the
     * measured width, height and baseline back to the widget. A MATCH_CONSTRAINT axis with a
     * positive ratio and a default of 4 on that axis is passed as FIXED. strategy is set for the
     * measurer and reset to 0 afterwards. The result is whatever needsSolverPass the measurer
     * left, false unless the measurer sets it.
     */
    fun measureWidget(strategy: Int, widget: Widget, measurer: WidgetMeasurer): Boolean {
        val behaviours = widget.dimensionBehaviours
        val horizontal = behaviours[0]
        val data = secondary as MeasureData
        data.horizontalMode = horizontal
        data.verticalMode = behaviours[1]
        data.horizontalSize = widget.width()
        data.verticalSize = widget.height()
        data.needsSolverPass = false
        data.strategy = strategy
        val horizontalMode = data.horizontalMode
        val matchConstraint = DimensionMode.MATCH_CONSTRAINT
        val horizontalMatch = if (horizontalMode == matchConstraint) 1 else 0
        val verticalMatch = if (data.verticalMode == matchConstraint) 1 else 0
        val horizontalRatio = if (horizontalMatch != 0 && widget.dimensionRatio > 0.0f) 1 else 0
        val verticalRatio = if (verticalMatch != 0 && widget.dimensionRatio > 0.0f) 1 else 0
        val fixed = DimensionMode.FIXED
        val defaults = widget.matchConstraintDefaults
        if (horizontalRatio != 0 && defaults[0] == 4) {
            data.horizontalMode = fixed
        }
        if (verticalRatio != 0 && defaults[1] == 4) {
            data.verticalMode = fixed
        }
        measurer.measure(widget, data)
        widget.setWidth(data.measuredWidth)
        widget.setHeight(data.measuredHeight)
        widget.hasBaseline = data.measuredHasBaseline
        widget.setBaselineDistance(data.measuredBaseline)
        data.strategy = 0
        return data.needsSolverPass
    }
}
