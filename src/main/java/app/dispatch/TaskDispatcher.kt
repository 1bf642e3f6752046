/*
 * Runs one of many unrelated operations, chosen by a numeric task id, against an argument given at
 * construction. Each branch casts the argument to the type it expects, does its work, and returns
 * either a value or Unit, so every branch fits the single Any? result of invoke. An argument of
 * the wrong type makes the cast throw ClassCastException. Tasks 6 and 9 lazily fill process-wide
 * singletons that later calls reuse. Any id not matched by 0 through 28 falls to the final branch.
 */
package app.dispatch

import app.billing.BillingDetailsHolder
import app.media.SwitchFunction
import app.checkout.ContextHolder
import app.checkout.RequestHolder
import app.checkout.StateHolder
import app.click.ClickAction
import app.components.ManagerComponent
import app.config.ConfigBuilder
import app.coroutines.CoroutineBuilders
import app.coroutines.Dispatchers
import coroutines.state.DispatcherProvider
import app.database.DatabaseOpenHelper
import app.database.OpenHelperConfig
import app.dispatch2.ActionDispatcher
import app.dispatch2.Closeable2
import app.dispatch2.Holder
import app.error.ErrorCode
import app.format.JsonFormat
import session.Identifiable
import app.io.CacheFiles
import app.layout.BaseLayout
import libversion.TaggedWrapper
import app.link.compose.ToolbarSession
import app.listener.Listener
import app.listener.ListenerOwner
import app.nav.screens.SeeResultsCoroutine
import app.net.HeaderMap
import app.net.PathFactory
import app.analytics.AnalyticsEvents
import app.analytics.RequestBuilder
import app.analytics.Storage
import app.payment.AddCardPressed
import app.payment.PaymentMethodsState
import app.payment.ToggleEdit
import app.provider.Provider
import app.resource.ResourceHandle
import app.results.ResultPayload
import app.rules.AlwaysRule
import app.rules.ConditionRule
import app.rules.DefaultRule
import app.rules.FallbackRule
import app.rules.NeverRule
import app.rules.RuleEntry
import app.saved.PaymentConfigStore
import app.saved.PaymentConfiguration
import app.savedstate.SavedStateOwner
import app.savedstate.StateRestoreObserver
import app.serial.BaseClassSerializer
import app.serial.DescriptorElements
import app.serial.PushDataSerializer
import app.serial.kinds.ContextualDescriptor
import app.serial.kinds.NumericPrimitive
import app.serial.kinds.SerialDescriptor
import app.session.Change
import app.session.ConditionRuleHolder
import app.session.PaymentState
import app.session.Session
import app.standard.StandardManager
import app.standard.StandardManagerFactory
import app.textclassify.ActivityOptionsHelper
import testinstruction.PrecheckStatus
import app.ui.form.DispatchTask
import app.ui.form.ElementKey
import app.util.MapUtils2
import app.vision.SaveTestResults
import app.vision.ViewModel
import android.app.ActivityOptions
import android.app.Application
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.util.Log
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity
import com.stripe.android.view.CardNumberEditText
import java.io.File
import java.util.ArrayList
import java.util.UUID
import kotlin.NoWhenBranchMatchedException

/**
 * Each instance binds one task id to its argument, and every call to invoke runs that same branch
 * again.
 */
class TaskDispatcher(val taskId: Int, val arg: Any?) : ClickAction {
    override operator fun invoke(): Any? {
        when(taskId) {
            0 -> {
                // Builds a cache configuration rooted in the application's cache directory, with
                // maxSizePercent set to 0.02, that is two percent.
                return ConfigBuilder().apply {
                    val ctx = arg as TallatroApplication
                    directory = PathFactory.fromFile(CacheFiles.resolveCacheDir(ctx.cacheDir))
                    maxSizePercent = 0.02
                }.build()
            }
            1 -> {
                val c = arg as Closeable2
                c.close()
                return Unit
            }
            2 -> {
                val h = arg as Holder
                // Sends the ToggleEdit action to the holder's action handler and returns nothing
                // useful.
                h.actions.handleAction(ToggleEdit.INSTANCE)
                return Unit
            }
            3 -> {
                // The cast only checks the argument's type. The returned string is a fresh random
                // UUID that does not depend on the argument, so two calls give different values.
                arg as Identifiable
                val u = UUID.randomUUID()
                return u.toString()
            }
            4 -> {
                // Collects billing defaults keyed by form element. A field is put only when it is
                // non-null, so a missing name, email, phone or address part just leaves its key
                // out.
                val s = mutableMapOf<Any, Any>()
                val addressState = arg as BillingDetailsHolder
                // When attachDefaults is false, or billingDetails is null, the result is an empty
                // map.
                if(addressState.configuration.attachDefaults) {
                    addressState.billingDetails?.let {
                        it.name?.let {
                            s[ElementKey.Name] = it
                        }
                        it.email?.let {
                            s[ElementKey.Email] = it
                        }
                        it.phone?.let {
                            s[ElementKey.Phone] = it
                        }
                        // Address parts are nested, so a null address skips all six address keys
                        // at once. For example, details with only name and city set give a
                        // two-entry map of Name and City.
                        it.address?.let {
                            it.line1?.let {
                                s[ElementKey.Line1] = it
                            }
                            it.line2?.let {
                                s[ElementKey.Line2] = it
                            }
                            it.city?.let {
                                s[ElementKey.City] = it
                            }
                            it.state?.let {
                                s[ElementKey.State] = it
                            }
                            it.postalCode?.let {
                                s[ElementKey.PostalCode] = it
                            }
                            it.country?.let {
                                s[ElementKey.Country] = it
                            }
                        }
                    }
                }
                return MapUtils2.toReadOnlyMap(s)
            }
            5 -> {
                val edt = arg as CardNumberEditText
                return edt.I
            }
            6 -> {
                val holder = arg as ContextHolder
                val context = holder.context as Context
                // Uses the cached PaymentConfiguration when one is set. Otherwise it restores one
                // from saved preferences and caches it, so later calls skip the preferences read.
                var configuration = PaymentConfiguration.instance
                if(configuration == null) {
                    val preferences = PaymentConfigStore(context).preferences
                    val publishableKey = preferences.getString("key_publishable_key", null)
                    // A saved publishable key is required, while the account id is optional and
                    // may be null.
                    val loaded = if(publishableKey != null) {
                        PaymentConfiguration(publishableKey, preferences.getString("key_account_id", null))
                    } else null
                    if(loaded == null) {
                        // With no saved key there is nothing to restore, so this throws instead of
                        // returning null.
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    PaymentConfiguration.instance = loaded
                    configuration = loaded
                }
                return configuration.publishableKey
            }
            7 -> {
                val holder = arg as StateHolder
                holder.completed = true
                return Unit
            }
            8 -> {
                val headerMap = HeaderMap()
                val requestHolder = arg as RequestHolder
                val referer = requestHolder.args.referrer
                // The Referer header is added only when the request carries a referrer.
                if(referer != null) headerMap.put("Referer", referer)
                val headers = headerMap.build()
                // Combines the default headers from createHeaders(null) with the optional Referer
                // header.
                return MapUtils2.plus(RequestBuilder().createHeaders(null), headers)
            }
            9 -> {
                val provider = arg as DispatcherProvider
                val con: Context = provider.appHolder.application as Application
                // The null check and the creation both happen under a lock on the factory class.
                // Concurrent first calls therefore create one component, and later calls reuse it.
                val component = synchronized(StandardManagerFactory::class.java) {
                    if(StandardManagerFactory.component == null) {
                        val context = con.applicationContext
                        var context2 = con
                        // Prefers the application context and falls back to the application itself
                        // when applicationContext is null.
                        if(context != null) context2 = context
                        StandardManagerFactory.component = ManagerComponent(context2)
                    }
                    StandardManagerFactory.component!!
                }
                // Each call asks the component's provider for a StandardManager. Whether that
                // object is new or shared is up to the provider.
                return (component.provider as Provider).get() as StandardManager
            }
            10 -> {
                val lifecycleOwner = arg as SavedStateOwner
                // Registers a StateRestoreObserver on the owner's lifecycle, so it receives that
                // lifecycle's events from now on.
                lifecycleOwner.lifecycle.addObserver(StateRestoreObserver(lifecycleOwner))
                return Unit
            }
            11 -> {
                val listenerOwner = arg as ListenerOwner
                // Notifies listeners in list order. An exception thrown by one listener stops the
                // loop, so the later listeners are not called.
                for(listener in (listenerOwner.listeners as ArrayList<*>)) {
                    (listener as Listener).onEvent()
                }
                return Unit
            }
            12 -> {
                val act = arg as VisionTestActivity
                val vm: ViewModel = act.viewModel
                val scope = vm.viewModelScope
                // The first coroutine runs on the IO dispatcher in the view model's scope, which
                // is tied to the view model rather than to the activity. The second runs in the
                // activity's lifecycle scope. Neither launch waits for the other.
                CoroutineBuilders.launch(scope, Dispatchers.io, null, SaveTestResults(vm, null), 2)
                CoroutineBuilders.launch(act.lifecycleScope, null, null, SeeResultsCoroutine(act, null), 3)
                return Unit
            }
            13 -> {
                val serializer = ResultPayload.serializer()
                val result = arg as ResultPayload
                // Encodes the payload to a JSON string with the shared json instance and the
                // payload's generated serializer.
                return JsonFormat.json.encodeToString(serializer, result)
            }
            14 -> {
                val config = arg as OpenHelperConfig
                val name = config.name
                // A database goes to an absolute path under noBackupFilesDir only when it has a
                // name and useNoBackupDirectory is set. A null name, or a name without the flag,
                // is passed through unchanged.
                val helper: SQLiteOpenHelper = if(name != null && config.useNoBackupDirectory) {
                    val absolutePath = File(config.context.noBackupFilesDir, name).absolutePath
                    DatabaseOpenHelper(config.context, absolutePath, TaggedWrapper(9), config.callback, config.allowDataLossOnRecovery)
                } else {
                    DatabaseOpenHelper(config.context, name, TaggedWrapper(9), config.callback, config.allowDataLossOnRecovery)
                }

                // The write-ahead logging setting is applied before the helper is returned, so
                // callers get it already configured.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                return helper
            }
            15 -> {
                val dispatcher = arg as ActionDispatcher
                dispatcher.invoke()
                return Unit
            }
            16 -> {
                val status = arg as PrecheckStatus
                return status.progress
            }
            17 -> {
                val session = arg as ToolbarSession
                return session.currentValue()
            }
            18 -> {
                val reader = arg as ResourceHandle
                reader.close()
                return Unit
            }
            19 -> {
                val remoteAction = arg as RemoteAction
                val actionIntent = remoteAction.actionIntent
                // On API 34 and later, the intent is sent with options that allow a background
                // activity start, and a CanceledException is logged rather than thrown. On older
                // versions send is called without options, and a CanceledException reaches the
                // caller.
                if(Build.VERSION.SDK_INT >= 34) {
                    try {
                        actionIntent.send(ActivityOptionsHelper.allowBackgroundActivityStart(ActivityOptions.makeBasic()).toBundle())
                    } catch(ex: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + ex)
                    }
                } else {
                    actionIntent.send()
                }
                return Unit
            }
            20 -> {
                val task = arg as DispatchTask
                task.invoke()
                return Unit
            }
            21 -> {
                val state = arg as PaymentMethodsState
                state.handleAction(AddCardPressed.INSTANCE)
                return Unit
            }
            22 -> {
                val storage = arg as Storage
                // Opens the analytics request preferences file in mode 0, which is
                // Context.MODE_PRIVATE.
                return storage.context.getSharedPreferences("StripeAnalyticsRequestV2Storage", 0)
            }
            23 -> {
                // Returns the argument itself once the cast has confirmed its type.
                return arg as AnalyticsEvents
            }
            24 -> {
                val session = arg as Session
                session.handle(Change)
                return Unit
            }
            25 -> {
                val paymentState = arg as PaymentState
                // An empty entry list returns false here, not the true that all would give for an
                // empty collection.
                if(!(paymentState.entries as Collection<*>).isEmpty()) {
                    // True only when every entry's rule counts as satisfied
                    return (paymentState.entries as Iterable<*>).all { item ->
                        val ruleEntry = item as RuleEntry
                        val rule = ruleEntry.kind
                        // An AlwaysRule entry counts only while its state is not complete. A
                        // ConditionRule counts only when its reason is an ErrorCode. NeverRule,
                        // FallbackRule and DefaultRule never count. For example, an incomplete
                        // AlwaysRule plus a ConditionRule with an ErrorCode reason gives true, and
                        // adding one NeverRule entry makes the result false.
                        if(rule is AlwaysRule) {
                            !ruleEntry.state.isComplete()
                        } else if(rule is ConditionRule) {
                            rule.reason is ErrorCode
                        } else if(rule is NeverRule || rule is FallbackRule || rule == DefaultRule) {
                            false
                        } else {
                            // Any other rule type throws, so a new rule kind needs its own branch
                            // here.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
                return false
            }
            26 -> {
                val m = arg as ConditionRuleHolder
                m.callback.invoke()
                return Unit
            }
            27 -> {
                val state = arg as TextFieldMagnifierNodeImpl28
                if(!state.visible) {
                    throw NullPointerException()
                }
                val textFieldState: TransformedTextFieldState = state.textFieldState
                val selectionState: TextFieldSelectionState = state.textFieldSelectionState
                val layoutState: TextLayoutState = state.textLayoutState
                TextFieldMagnifierNodeImpl28.`_access$getMagnifierSize_YbymL2g`(state)
                throw NullPointerException()
            }
            28 -> {
                val strategy = arg as BaseClassSerializer
                // Builds a descriptor under the fixed polymorphic serial name with no type
                // parameters, leaving element setup to a SwitchFunction that is given the
                // strategy. The result is wrapped together with the strategy's base class.
                val descriptor = BaseLayout.buildDescriptor("kotlinx.serialization.Polymorphic", NumericPrimitive.Default, arrayOf<SerialDescriptor>(), SwitchFunction(21, strategy))
                return ContextualDescriptor(descriptor, strategy.baseClass)
            }
            else -> {
                val serializer = arg as PushDataSerializer
                // Every id not matched above lands here. It builds a descriptor under a fixed
                // serial name, with no type parameters and with elements supplied from the
                // push-data serializer.
                return BaseLayout.buildDescriptor("io.intercom.android.sdk.m5.push.IntercomPushData.ConversationPushData.MessageData", NumericPrimitive.Alternate, arrayOf<SerialDescriptor>(), DescriptorElements(serializer, 0))
            }
        }
    }

}
