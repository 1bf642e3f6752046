/*
 * Runs one of many unrelated UI actions, chosen by the integer kind, each time this zero-argument
 * callable is invoked. The receiver passed to the superclass constructor is read back inside
 * invoke and cast to the type that kind needs, so a receiver of the wrong type throws
 * ClassCastException. The actions include launching coroutines in a view model scope, replacing
 * state by compare-and-set retries, one-time launches guarded by saved state, submitting a form,
 * printing a bundled PDF, closing screens and dispatching focus events up a Compose node tree.
 * Most kinds yield Unit; kinds 16, 25 and 27 return a value from their branch.
 */
package app.address.ui

import app.cart.BaseActivity
import app.capture.ContentCaptureHelper
import app.category.CartTotalsCommitCoroutine
import app.category.CategoryClickHandler
import app.compat.PlatformCompat
import app.dispatch3.ErrorContent
import app.events.AppEventType
import app.forms.FormController
import app.forms.FormSubmission
import app.gallery.GalleryRepository
import app.instructions.InstructionInfo
import app.instructions.ParcelableTarget
import app.launch.CartTotalsCoroutine
import app.launch.LinkAccountInfo
import app.launch.RetryResult
import app.navigation.IconResources
import app.payment.ParcelOutputStream
import app.polling.PollingViewModel
import app.print.PdfPrintAdapter
import app.reporting.ParcelableError
import app.compose.lambdas.PaymentMethodHolder
import app.shipping.ShippingSettings
import app.shipping.ShippingSettingsCoroutine
import app.link.compose.ToolbarSession
import com.velrevex.tallatro.ui.activity.MarketPlaceActivity
import com.stripe.android.paymentsheet.ui.SepaMandateActivity

import android.os.Build
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.View
import android.widget.Toast

import androidx.compose.foundation.a0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.D_2
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.h_2
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import java.io.File
import java.io.FileOutputStream

/**
 * The kind value is fixed at construction and picks the branch in invoke; values 0 to 28 have
 * branches, and any other value does the same back request as 28.
 */
class ActionRunner(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature),
    () -> Any? {
    /**
     * Branches written as a single expression fall out of the when and reach the final return
     * Unit, so their results are discarded; only branches with an explicit return pass a value
     * back.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val source = receiver as FlowSource
                // launch returns at once and PollingJob runs later in the view model scope, so
                // invoke does not wait for the polling to start or finish.
                source.viewModelScope.launch(block = PollingJob(source, null))
                return Unit
            }
            1 -> {
                val handler = (receiver as CategoryClickHandler)
                // The order is prepareAction, then the onConfirm callback, then the
                // ActionConfirmed report; the report is sent even though the callback's result is
                // not checked.
                handler.prepareAction()
                handler.onConfirm.invoke()
                handler.eventReporter.report(AppEventType.ActionConfirmed, null)
                return Unit
            }
            2 -> {
                val handler = (receiver as CategoryClickHandler)
                handler.prepareAction()
                handler.onContinue.invoke()
                // The commit coroutine is launched only after onContinue returns, and invoke
                // returns without waiting for it.
                handler.viewModelScope.launch(block = CartTotalsCommitCoroutine(handler, null))
                return Unit
            }
            3 -> (
                receiver as CategoryClickHandler).showDetails()
            4 -> (
                receiver as CategoryClickHandler).goBack()
            5 -> (
                receiver as CategoryClickHandler).dismiss()
            // Kinds 6 to 10 run the same steps as kinds 1 to 5 on the same receiver type.
            6 -> {
                val handler = (receiver as CategoryClickHandler)
                handler.prepareAction()
                handler.onConfirm.invoke()
                handler.eventReporter.report(AppEventType.ActionConfirmed, null)
                return Unit
            }
            7 -> {
                val handler = (receiver as CategoryClickHandler)
                handler.prepareAction()
                handler.onContinue.invoke()
                handler.viewModelScope.launch(block = CartTotalsCommitCoroutine(handler, null))
                return Unit
            }
            8 -> (
                receiver as CategoryClickHandler).showDetails()
            9 -> (
                receiver as CategoryClickHandler).goBack()
            10 -> (
                receiver as CategoryClickHandler).dismiss()
            11 -> {
                val state = (receiver as ShippingSettings).uiState
                // The loop rereads the current value and retries until compareAndSet succeeds, so
                // an update made by another writer between the read and the set is not overwritten
                // with a stale copy.
                while (true) {
                    val current = state.value
                    // the trailing number marks which parameters keep their defaults
                    if (state.compareAndSet(current, PaymentMethodHolder.copyWith(current, null, null, false, null, null, null, null, null, null, null, false, 16515071))) return Unit
                }
            }
            12 -> {
                val settings = (receiver as ShippingSettings)
                val selection = settings.uiState.value.selection()
                // With no selection the branch returns Unit without setting loading or launching
                // anything; with a selection, loading is set to true before the coroutine starts.
                val bool = selection != null
                return if (bool) {
                    ShippingSettings.setLoading(settings, bool)
                    val event = selection as? ParcelOutputStream
                    // The flag is true only when the selection is a ParcelOutputStream whose
                    // isReusable returns true; any other selection type gives false.
                    val newOutputStreamBuilderWithStream = event != null &&
                        event.isReusable()
                    settings.viewModelScope.launch(
                        block = ShippingSettingsCoroutine(newOutputStreamBuilderWithStream, settings, selection, null)
                    )
                    Unit
                } else Unit
            }
            13 -> {
                val settings = (receiver as ShippingSettings)
                // No state changes here; onResult gets a PayAnotherWay target built from the
                // currently selected items.
                settings.onResult.invoke(
                    ParcelableTarget(
                        InstructionInfo.PayAnotherWay,
                        GalleryRepository.from(settings.selectedItems)
                    )
                )
                return Unit
            }
            14 -> {
                val coroutine = receiver as CartTotalsCoroutine
                // All the launch work happens only while there is no session; when one exists the
                // branch ends at the outer return with no effect.
                if (coroutine.accountProvider.read.invoke().session == null) {
                    // Same compare-and-set retry pattern as kind 11, so the account copy built
                    // with true is applied to the latest value.
                    do {
                        val account = coroutine.accountState.value
                    } while (!coroutine.accountState.compareAndSet(
                            account,
                            LinkAccountInfo.copyWith(account, true, null, 27)
                        )
                    )
                    val args = coroutine.args
                    val intentSecret = args.intentSecret
                    val pendingTemplate = coroutine.savedState.a("has_launched")
                    // The launch steps run only when the lookup for "has_launched" does not give
                    // true, which covers both null and false; true is written under the same key
                    // before any launcher call, so even a launch skipped below still counts as
                    // done.
                    if (pendingTemplate != true) {
                        coroutine.savedState.c(true, "has_launched")
                        val nameSource = coroutine.nameSource
                        val pendingLaunchId = args.isPresentMode
                        val remainingPayLaterImpressionDelayMs = args.linkEnabled
                        val emitter = coroutine.keys
                        // The intent secret takes precedence: the setup path is tried only when it
                        // is null, and when both secrets are null nothing is launched.
                        if (intentSecret != null) {
                            // With link enabled the mode is a ParcelableError built from the name
                            // and the link config; otherwise the default mode is used.
                            val paymentsheetusage = if (remainingPayLaterImpressionDelayMs) {
                                ParcelableError(
                                    nameSource.name.invoke(),
                                    coroutine.linkConfig()
                                )
                            } else {
                                coroutine.defaultMode()
                            }
                            // RetryResult is sent before the launcher is called, on the intent
                            // path only; the setup path sends nothing.
                            coroutine.events.send(RetryResult)
                            // The launcher may be null, in which case the safe call skips the
                            // launch silently.
                            val diagnosticsService = coroutine.launcher
                            // isPresentMode chooses between present and confirm; both read
                            // publishableKey and accountId from keys.get(), which is called once
                            // per value.
                            if (pendingLaunchId) {
                                diagnosticsService?.presentForIntent(
                                    emitter.get()
                                        .publishableKey,
                                    emitter.get()
                                        .accountId,
                                    intentSecret,
                                    paymentsheetusage
                                )
                            } else {
                                diagnosticsService?.confirmIntent(
                                    emitter.get()
                                        .publishableKey,
                                    emitter.get()
                                        .accountId,
                                    intentSecret,
                                    paymentsheetusage
                                )
                            }
                        } else {
                            val setupSecret = args.setupSecret
                            if (setupSecret != null) {
                                val newOutputStreamBuilderWithStream = if (remainingPayLaterImpressionDelayMs) {
                                    ParcelableError(
                                        nameSource.name.invoke(),
                                        coroutine.linkConfig()
                                    )
                                } else {
                                    coroutine.defaultMode()
                                }
                                val paymentsheetusage2 = coroutine.launcher
                                if (pendingLaunchId) {
                                    // Only the present form gets the amount and currency; a
                                    // missing price yields null for both.
                                    paymentsheetusage2?.presentForSetup(
                                        emitter.get()
                                            .publishableKey,
                                        emitter.get()
                                            .accountId,
                                        newOutputStreamBuilderWithStream,
                                        setupSecret,
                                        args.merchantCountry,
                                        args.amountDetails.price?.let { it.amount.toInt() },
                                        args.amountDetails.price?.currency
                                    )
                                } else {
                                    // Unlike presentForSetup, confirmSetup receives no amount or
                                    // currency.
                                    paymentsheetusage2?.confirmSetup(
                                        emitter.get()
                                            .publishableKey,
                                        emitter.get()
                                            .accountId,
                                        newOutputStreamBuilderWithStream,
                                        setupSecret,
                                        args.merchantCountry
                                    )
                                }
                            }
                        }
                    }
                    return Unit
                }
                return Unit
            }
            15 -> (
                receiver as PollingViewModel).refresh()
            16 -> return (
                receiver as ToolbarSession).snapshot()
            17 -> (
                receiver as ErrorContent).retry()
            // Kinds 18 and 22 both call dismissSheet on a BaseActivity.
            18 -> (
                receiver as BaseActivity).dismissSheet()
            19 -> (
                receiver as ErrorContent).close()
            20 -> (
                receiver as SepaMandateActivity).finish()
            21 -> {
                val form = receiver as FormController
                // The submission is built from the form's field values as they are at call time,
                // with 0 as the last argument.
                form.submit(
                    FormSubmission(
                        form.name,
                        form.email,
                        form.phone,
                        form.country,
                        0
                    )
                )
                return Unit
            }
            22 -> (
                receiver as BaseActivity).dismissSheet()
            23 -> (
                receiver as MarketPlaceActivity).openMarketPlace()
            24 -> {
                val activity = receiver as MarketPlaceActivity
                // The file keeps a fixed name in the cache directory, and FileOutputStream
                // truncates it, so each call replaces the previous copy.
                val file = File(activity.cacheDir, "reader_strength_guide.pdf")
                // copy the bundled guide into the cache so the print adapter can read it
                try {
                    // Both use blocks close their streams even when the copy throws.
                    activity.assets.open("reader_strength_guide.pdf").use { stream ->
                        FileOutputStream(file).use { output ->
                            stream.copyTo(output)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while opening or copying shows a toast and ends the action
                    // before the print service is touched.
                    Toast.makeText(activity, "Failed to prepare PDF for printing", Toast.LENGTH_SHORT).show()
                    return Unit
                }
                // "print" is the value of Context.PRINT_SERVICE, so the cast to PrintManager
                // matches what the platform returns for it.
                val manager = activity.getSystemService("print") as PrintManager
                val adapter = PdfPrintAdapter(file)
                // A4, colour and no minimum margins are passed as the starting attributes for the
                // print job.
                val attributes = PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build()
                manager.print("Print_reader_strength_guide.pdf", adapter, attributes)
                return Unit
            }
            25 -> {
                val fx = receiver as a0_2
                val fy = fx.f
                return D_2.E0(fy)
            }
            26 -> {
                val manager = receiver as h_2
                val owner = manager.a
                val activeNode = owner.h
                val targetNodes = manager.c
                val eventNodes = manager.d
                // With no active node, every pending event node is told it is Inactive.
                if (activeNode == null) {
                    eventNodes.forEach { it.onFocusEvent(FocusStateImpl.Inactive) }
                } else {
                    if (activeNode.isAttached) {
                        if (targetNodes.contains(activeNode)) {
                            // C0 is called only when the active node is itself among the pending
                            // target nodes.
                            activeNode.C0()
                        }
                        val focusState = activeNode.B0()
                        // throwIllegalStateException throws, so the walk below starts only from an
                        // attached node.
                        if (!activeNode.node.isAttached) {
                            throwIllegalStateException("visitAncestors called on an unattached node")
                        }
                        var node: Modifier.Node? = activeNode.node
                        var layoutNode: LayoutNode? = activeNode.requireLayoutNode()
                        // targetCount counts focus targets met from the active node upward; the
                        // active node is itself a target, so it becomes 1 at the start.
                        var targetCount = 0
                        // The walk goes up the modifier chain of each layout node and then moves
                        // to the parent layout node's tail; layout nodes whose aggregate kind set
                        // has neither bit are skipped whole.
                        while (layoutNode != null) {
                            // 0x1400 covers focus target (0x400) and focus event (0x1000) nodes
                            if (layoutNode.nodes.head.aggregateChildKindSet and 0x1400 != 0) {
                                while (node != null) {
                                    if (node.kindSet and 0x1400 != 0) {
                                        if (node.kindSet and 0x400 != 0) {
                                            targetCount++
                                        }
                                        if (node is FocusEventModifierNode && eventNodes.contains(node)) {
                                            // Event nodes between the active target and the next
                                            // target above get its real state; after a second
                                            // target the count is 2, so higher event nodes get
                                            // ActiveParent. For example, event node A below parent
                                            // target B gets focusState, while event node C above B
                                            // gets ActiveParent.
                                            if (targetCount <= 1) {
                                                node.onFocusEvent(focusState)
                                            } else {
                                                node.onFocusEvent(FocusStateImpl.ActiveParent)
                                            }
                                            // Removing each notified node means it gets exactly
                                            // one event, and only nodes never met on the walk get
                                            // Inactive afterwards.
                                            eventNodes.remove(node)
                                        }
                                    }
                                    node = node.parent
                                }
                            }
                            layoutNode = layoutNode.parent
                            node = layoutNode?.nodes?.tail
                        }
                        eventNodes.forEach { it.onFocusEvent(FocusStateImpl.Inactive) }
                    }
                }
                if (owner.h == null || owner.c.B0() == FocusStateImpl.Inactive) {
                    owner.e()
                }
                // Both pending collections are cleared and the flag reset on every path, including
                // when the active node is unattached and no events were sent.
                targetNodes.clear()
                eventNodes.clear()
                manager.e = false
                return Unit
            }
            27 -> {
                val view = this.receiver as View
                // Content capture is enabled through PlatformCompat only on API 30 and above,
                // before the session is read.
                if (Build.VERSION.SDK_INT >= 30) {
                    PlatformCompat.enableContentCapture(view)
                }
                val contentCaptureSession = view.getContentCaptureSession()
                // This kind returns null rather than Unit when the view has no content capture
                // session.
                return if (contentCaptureSession != null) ContentCaptureHelper(
                    contentCaptureSession,
                    view
                ) else null
            }
            // Kind 28 and any unmatched kind both call onBackRequested on an IconResources
            // receiver.
            28 -> (
                receiver as IconResources).onBackRequested()
            else -> (receiver as IconResources).onBackRequested()
        }
        // Reached by every branch that does not return directly, so those actions always yield
        // Unit.
        return Unit
    }
}
