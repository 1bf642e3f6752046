/*
 * Turns a stored kind number and three stored values into one zero-argument action, so a single
 * callable can serve many different click, layout and callback sites. Each invoke call looks at
 * kind, casts first, second and third to the types that branch expects, and then runs that branch:
 * sharing or submitting vision results, saved payment method screens and clicks, reveal toggles,
 * Shop Pay, composer and slot tracing, scrolling and bring-into-view, lazy list and pager content,
 * text links, analytics, cart and return flows, bitmap delivery, and billing form submission.
 * Kinds 0 to 27 each have their own branch, and any other value falls through to the billing form
 * branch. No state is shared between calls beyond the three stored values, and many branches read
 * MutableState values only at invoke time, so they act on whatever is current at that moment.
 */
package app.nav.screens

import addressanalytics.AddressHolder
import addressanalytics.ReportAddressTask
import addressform.FormHolder
import addressform.RequestHolder
import addressform.RequestParams
import addressform.editDistance
import analytics.ActionType
import analytics.ErrorLog
import analytics.ScreenType
import analytics.UiActionEvent
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.gestures.A_2
import androidx.compose.foundation.gestures.B2_2
import androidx.compose.foundation.gestures.D_2
import androidx.compose.foundation.gestures.H_2
import androidx.compose.foundation.layout.B_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.lifecycleScope
import app.address.ui.ApplicationProvider
import app.cart.AccountCreateCoroutine
import app.tallatro.event.ScreenDefault
import app.tallatro.event.ScreenLoadingStateEvent
import app.tallatro.nav.AppEndpoint
import app.tallatro.state.OnPrimaryActionClick
import app.model2.ComposeStackTraceFrame
import app.orders.MenuItem2
import app.orders.ReturnStep
import app.ui.compose.RevealState
import app.ui.compose.RevealValue
import app.ui.form.ElementKey
import app.ui3.DetailState
import callbacks.CheckoutCallback
import changelist.ChangeList
import changelist.TraceContext
import app.tallatro.state.CheckoutViewModel
import com.velrevex.tallatro.feature.vision_test.model.VisionTestResults
import com.velrevex.tallatro.feature.vision_test.model.VisionTestStats
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreenResultsActivity
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.feature.Feature
import com.velrevex.tallatro.model.feature.FeatureAction
import com.velrevex.tallatro.model.feature.FeatureConfig
import com.velrevex.tallatro.model.network.model.store.Product
import com.velrevex.tallatro.model.patient.VisionScreenData
import com.velrevex.tallatro.model.v2.store.Cart
import com.velrevex.tallatro.model.v2.store.CartItem
import com.velrevex.tallatro.ui.activity.TallatroMainActivity
import com.stripe.android.shoppay.ShopPayActivity
import composition.Anchor
import composition.MovableContentStateReference
import composition.SlotReader
import composition.SlotWriter
import forms.FormFieldEntry
import io.intercom.android.nexus.NexusClient
import io.intercom.android.sdk.AppIdentityInjector
import io.intercom.android.sdk.m5.conversation.data.ConversationRepository
import io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import layout.ChildCoordinates
import lazylayout.NearestRangeKeyIndexMap
import logging.logTag
import network.ApiHolder
import network.ItemHolder
import network.ListHolder
import node.BoundsProvider
import paymentmethods.PaymentMethodsHolder
import paymentsheet.Address2
import paymentsheet.CustomerHolder
import paymentsheet.RuleEntry
import preconditions.throwIllegalStateException
import savedmethods.DataMapper
import savedmethods.MutatorCallback
import savedmethods.PaymentStateEdit
import savedmethods.PaymentStateSelect
import savedmethods.SavedMethodsState
import sheetnavigation.ManageScreen
import sheetnavigation.TransitionAction
import sheetnavigation.TransitionTask
import shoppay.ConfigHolder
import shoppay.ShopPayCoroutine
import stacktrace.buildTrace
import uistate.InputFieldState
import uistate.PayState

/**
 * The three value slots hold different objects for each kind. A caller must fill them with exactly
 * the types that kind's branch casts to, or invoke throws ClassCastException. The fields are vals,
 * so one instance always performs the same action on the same objects.
 */
class CartItemClickHandler(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * The state comes first in the argument list but is stored in third, so (s, a, b, 8) gives
     * first = a, second = b, third = s.
     */
    constructor(third: MutableState<*>, first: Any?, second: Any?, kind: Int) : this(first, second, third, kind)

    /**
     * Builds a kind 6 handler that stores composer in first, changeList in second and reader in
     * third. The reference argument is not kept in any field.
     */
    constructor(
        composer: ComposerImpl,
        changeList: ChangeList,
        reader: SlotReader,
        reference: MovableContentStateReference,
    ) : this(composer, changeList, reader, 6)

    /**
     * The arguments named third and second are stored under their own names even though they
     * arrive in swapped positions, so (a, x, y, k) gives second = y and third = x.
     */
    constructor(first: Any?, third: MutableState<*>, second: MutableState<*>, kind: Int) : this(first, second as Any?, third as Any?, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val activity = first as VisionScreenResultsActivity
            val statsState = third as MutableState<*>
            // If serialization fails, the error is logged and the chooser still opens, carrying
            // this initial value as its text.
            var visionTestJson = ""
            try {
                val gson = activity.gson
                val stats = statsState.value as VisionTestStats
                // The stats are read from the state at click time and passed twice: once split
                // into its scores and once as the whole object in the last argument.
                visionTestJson = gson.toJson(VisionTestResults(stats.getLeftEyeAcuityResult(), stats.getRightEyeAcuityResult(), stats.getBothEyeAcuityResult(), stats.getColorScore(), statsState.value as VisionTestStats))
            } catch (e: Exception) {
                activity.analytics.log(ErrorLog(logTag(second as B_2), "Unable to json serialize", e))
            }
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/json"
                putExtra(Intent.EXTRA_TEXT, visionTestJson)
            }
            // A null chooser title leaves the system's default heading in place.
            activity.startActivity(Intent.createChooser(shareIntent, null))
            Unit
        }
        1 -> {
            // The flag is a shared Ref, so the value checked is whatever it holds at click time,
            // not at construction. When it is false, nothing is submitted.
            val selected = first as Ref.BooleanRef
            if (selected.element) {
                val activity = second as VisionScreeningHistoryActivity
                val data = third as VisionScreenData
                activity.viewModel.submitVisionScreen(data.ecpId, data.patientId, data)
            }
            Unit
        }

        2 -> {
            val checkout = first as CheckoutViewModel
            val paymentMethodMetadata = second as PaymentMethodsHolder
            val customerStateHolder = third as CustomerHolder
            val savedPaymentMethodMutator = checkout.savedPaymentMethodMutator
            // The interactor combines the customer's saved methods with the checkout's current
            // selection, the mutator's editing and removal flags, and callbacks back into the
            // checkout and the mutator.
            val interactor = DataMapper(
                customerStateHolder.paymentMethods,
                paymentMethodMetadata,
                checkout.selection,
                savedPaymentMethodMutator.editing,
                savedPaymentMethodMutator.canEdit,
                savedPaymentMethodMutator::toggleEditing,
                savedPaymentMethodMutator.providePaymentMethodName,
                CheckoutCallback(checkout, 2),
                MutatorCallback(savedPaymentMethodMutator, 0),
                CheckoutCallback(checkout, 3),
                savedPaymentMethodMutator.canRemove,
            )
            val screen = ManageScreen(interactor)
            val navigationHandler = checkout.navigationHandler
            val transition = TransitionAction(0, navigationHandler, screen)
            // Only one screen transition may run at a time.
            if (!navigationHandler.isTransitioning.getAndSet(true)) {
                // getAndSet checks the flag and claims it in one atomic step. When a transition is
                // already running, this request is dropped rather than queued.
                navigationHandler.coroutineScope.launch(block = TransitionTask(transition, navigationHandler, null))
            }
            Unit
        }

        3 -> {
            // The editing flag is read at click time, so the same row sends an edit action while
            // editing mode is on and a select action otherwise.
            val isEditing = ((third as MutableState<*>).value as SavedMethodsState).isEditing
            val interactor = first as DataMapper
            val paymentMethod = second as RuleEntry
            if (isEditing) interactor.handleViewAction(PaymentStateEdit(paymentMethod)) else interactor.handleViewAction(PaymentStateSelect(paymentMethod))
            Unit
        }

        4 -> {
            // Any reveal value other than Default runs the second callback, and Default runs the
            // third.
            if ((first as RevealState).anchoredDraggableState.currentValue != RevealValue.Default) {
                (second as () -> Unit).invoke()
            } else {
                (third as () -> Unit).invoke()
            }
            Unit
        }

        5 -> {
            val shopPayHolder = ConfigHolder
            val scope = first as CoroutineScope
            val detailState = second as DetailState
            val activity = third as ShopPayActivity
            // The Shop Pay work runs as a coroutine in the given scope, so invoke returns before
            // that work finishes.
            scope.launch(block = ShopPayCoroutine(detailState, activity, shopPayHolder, null))
            Unit
        }

        6 -> {
            val changeList = second as ChangeList
            val reader = third as SlotReader
            val composer = first as ComposerImpl
            val changeListWriter = composer.K
            val previousChangeList = changeListWriter.changeList
            // Swaps in the given change list and reader, fails, then restores the previous state.
            try {
                changeListWriter.changeList = changeList
                val previousReader = composer.E
                val previousNodeCountOverrides = composer.m
                val previousProviderUpdates = composer.t
                // These two composer fields are cleared for the duration of the swap and put back
                // in the finally block below.
                composer.m = null
                composer.t = null
                try {
                    composer.E = reader
                    val previousImplicitRootStart = changeListWriter.implicitRootStart
                    try {
                        changeListWriter.implicitRootStart = false
                        throw NullPointerException()
                    } finally {
                        // The finally blocks restore state innermost first: the root flag, then
                        // the reader and the two cleared fields, then the change list. The
                        // exception still propagates to the caller, but the composer and the
                        // writer are left as they were.
                        changeListWriter.implicitRootStart = previousImplicitRootStart
                    }
                } finally {
                    composer.E = previousReader
                    composer.m = previousNodeCountOverrides
                    composer.t = previousProviderUpdates
                }
            } finally {
                changeListWriter.changeList = previousChangeList
            }
        }

        7 -> {
            val writer = second as SlotWriter
            val anchor = first as Anchor?
            if (anchor != null) {
                // Moves the writer to the anchor's group by the signed difference. For an anchor
                // at index 12 with currentGroup 5, this is advanceBy(7); an anchor before the
                // current group gives a negative step.
                writer.advanceBy(writer.anchorIndex(anchor) - writer.currentGroup)
            }
            val oldComposites = buildTrace(writer, null, writer.currentGroup, null)
            // The offset comes from the last frame of the writer trace and is null when that trace
            // is empty.
            val offsetIndex = (oldComposites.lastOrNull() as ComposeStackTraceFrame?)?.groupOffset
            var oldRegion = (third as TraceContext).traceFor(offsetIndex)

            // The first frame of the context trace is replaced by a frame holding null and the
            // offset, so [a, b, c] becomes [frame(null, offset), b, c] and the length stays the
            // same.
            if (offsetIndex != null && oldRegion.isNotEmpty()) {
                val headGroup = oldRegion.drop(1)
                oldRegion = listOf(ComposeStackTraceFrame(null, offsetIndex)) + headGroup
            }
            // Frames from the slot writer come first, followed by the adjusted context frames.
            oldComposites + oldRegion
        }

        8 -> {
            // Both input states must be valid at click time. Otherwise the click does nothing.
            if (((third as MutableState<*>).value as InputFieldState).isValid &&
                ((second as MutableState<*>).value as InputFieldState).isValid
            ) {
                val activity = first as TallatroMainActivity
                // With the feature on, the screen is reset, loading is shown and account creation
                // is launched on the IO dispatcher. With it off, the user is sent to the security
                // questions screen instead.
                if (activity.features.isEnabled(Feature.NoSecurityQuestions)) {
                    activity.viewModel.onEvent(ScreenDefault.instance)
                    activity.mainViewModel.handleEvent(ScreenLoadingStateEvent(ApiReply.Loading()))
                    val scope = activity.lifecycleScope
                    activity.coRoProvider
                    scope.launch(
                        Dispatchers.IO,
                        block = AccountCreateCoroutine(
                            activity = activity,
                        ),
                    )
                } else {
                    activity.moNavi.navigateTo(activity, AppEndpoint.AccountSecQuestions)
                }
            }
            Unit
        }

        9 -> {
            // The !! throws NullPointerException when the holder has no chain cleaner. The branch
            // returns the result of clean.
            val chainCleaner = (first as ApiHolder).chainCleaner!!
            val certificates = (second as ListHolder).certificates()
            chainCleaner.clean((third as ItemHolder).url.host, certificates)
        }

        10 -> {
            val node = first as H_2
            val queue = node.e
            // Resume and drop the newest requests while they are already visible.
            while (true) {
                val requests = queue.a as MutableVector<*>
                val size = requests.size
                if (size == 0) {
                    break
                }
                if (size == 0) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                // Requests are taken from the end of the vector, newest first. A request whose
                // bounds come back null counts as passing and is resumed. The loop stops at the
                // first request with non-null bounds that fails the check. For example, with three
                // requests where only the last two pass, two are resumed and one stays queued.
                val bounds = (requests[size - 1] as D_2).a.invoke() as Rect?
                if (bounds != null && !node.B0(bounds, node.i)) {
                    break
                }
                val current = queue.a as MutableVector<*>
                (current.removeAt(current.size - 1) as D_2).b.resumeWith(Result.success(Unit))
            }
            if (node.g) {
                val targetRect = node.A0()
                // The flag g is cleared only when A0 returns a rect that passes the same check
                // used in the loop.
                if (targetRect != null && node.B0(targetRect, node.i)) node.g = false
            }
            val delta = H_2.z0(node, third as A_2)
            (second as B2_2).e = delta
            Unit
        }

        11 -> {
            val intervalContent = (first as State<*>).value as androidx.compose.foundation.lazy.i_2
            val state = second as LazyListState
            val nearestRange = state.e.f.value as IntRange
            // The key-to-index map is rebuilt on every invoke from the state's current range value
            // and the latest content.
            val keyIndexMap = NearestRangeKeyIndexMap(nearestRange, intervalContent)
            val itemScope = third as androidx.compose.foundation.lazy.e_2
            androidx.compose.foundation.lazy.k(state, intervalContent, itemScope, keyIndexMap)
        }

        12 -> {
            // Content and key are read from their states at invoke time, and the page count comes
            // from the lambda on every call, so the result always reflects current values.
            val pageContent = (third as MutableState<*>).value as Function4<*, *, *, *, *>
            val key = (first as MutableState<*>).value as ((Int) -> Any)?
            val pageCount = (second as () -> Int).invoke()
            androidx.compose.foundation.pager.s_2(pageContent, key, pageCount)
        }

        13 -> {
            val childCoordinates = second as ChildCoordinates
            val boundsProvider = third as BoundsProvider
            val responder = first as androidx.compose.foundation.relocation.k
            // The branch returns null when no local rect can be derived. Otherwise it returns that
            // rect translated.
            val localRect = androidx.compose.foundation.relocation.k.z0(responder, childCoordinates, boundsProvider)
            if (localRect != null) {
                val contentNode = responder.a as H_2
                // A zero size on the content node fails with the shown message, so the translation
                // below never runs against an unplaced parent.
                if (contentNode.i == IntSize.Zero) {
                    throwIllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // The rect is shifted by the negated offset that D0 computes for it within the
                // node's size.
                localRect.translate(-contentNode.D0(localRect, contentNode.i))
            } else {
                null
            }
        }

        14 -> {
            val uriHandler = third as UriHandler
            val link = (second as AnnotatedString.Range<*>).item as LinkAnnotation
            first as androidx.compose.foundation.text.L0_2
            // For URL links, a listener takes over the click entirely; only without a listener is
            // the URL opened. An IllegalArgumentException from openUri is swallowed, so an
            // unopenable URL does nothing. Clickable links run their listener if one is set, and
            // other link kinds are ignored.
            if (link is LinkAnnotation.Url) {
                val listener = link.linkInteractionListener
                if (listener != null) {
                    listener.onClick(link)
                } else {
                    try {
                        uriHandler.openUri(link.url)
                    } catch (ignored: IllegalArgumentException) {
                    }
                }
            } else if (link is LinkAnnotation.Clickable) {
                link.linkInteractionListener?.onClick(link)
            }
            Unit
        }

        15 -> {
            (first as (MenuItem2) -> Unit).invoke(second as MenuItem2)
            (third as () -> Unit).invoke()
            Unit
        }

        16 -> {
            (first as () -> Unit).invoke()
            val screenType = second as ScreenType?
            if (screenType != null) {
                val actionType = third as ActionType?
                if (actionType != null) {
                    val application = ApplicationProvider.current()
                    if (application != null) {
                        application.analytics.log(UiActionEvent(screenType, actionType))
                    }
                }
            }
            Unit
        }

        17 -> {
            // The feature is taken from the config at click time and passed with the stored
            // action.
            val feature = (second as FeatureConfig).feature
            (first as (Feature, FeatureAction) -> Unit).invoke(
                feature,
                third as FeatureAction
            )
            Unit
        }

        18 -> {
            // When either the product or its details are null, the callback is skipped. Otherwise
            // it runs even if parentSku is null.
            val details = (first as Product?)?.product
            if (details != null) {
                val parentSku = details.parentSku
                (second as (CartItem, String?) -> Unit).invoke(
                    third as CartItem,
                    parentSku
                )
            }
            Unit
        }

        19 -> {
            val cart = first as Cart?
            val moItems = cart?.moItems
            // The flow flag is set only when the cart exists, has mo items, and has a month supply
            // total of exactly zero. A null cart, empty items or a non-zero total all run the
            // second callback instead.
            if (cart != null && !moItems.isNullOrEmpty() && cart.calcMoMonthSupplyTotal() == 0) {
                val payState = third as MutableState<PayState>
                // copy replaces the whole PayState value, so observers of the state see one update
                // with only this flag changed.
                payState.value = payState.value.copy(isWdcCartFlow = true)
            } else {
                (second as () -> Unit).invoke()
            }
            Unit
        }

        20 -> {
            // The first argument reflects the validity of third's field. The second and third
            // arguments both come from second's field: its validity and its current text.
            val isWdcCartFlow = ((third as MutableState<*>).value as InputFieldState).isValid
            val fieldState = second as MutableState<*>
            val vtoConsentPresent = (fieldState.value as InputFieldState).isValid
            val betaUnfrozenPresent = (fieldState.value as InputFieldState).input.value.text
            (first as (Boolean?, Boolean?, String?) -> Unit).invoke(
                isWdcCartFlow,
                vtoConsentPresent,
                betaUnfrozenPresent
            )
            Unit
        }

        21 -> {
            // The primary action is always dispatched, and the third callback runs afterwards only
            // for the QR step.
            val step = second as ReturnStep
            val onPrimaryActionClick = OnPrimaryActionClick(
                step,
            )
            (first as (OnPrimaryActionClick) -> Unit).invoke(onPrimaryActionClick)

            if (step == ReturnStep.QR) {
                (third as () -> Unit).invoke()
            }
            Unit
        }

        22 -> {
            (first as () -> Unit).invoke()
            (second as MutableLongState).longValue = 300_000L
            (third as MutableState<Boolean>).value = false
            Unit
        }

        // Kinds 23 to 26 delegate directly and return the delegate's result.
        23 -> AppIdentityInjector.c(first as String, second as String, third as Application)
        24 -> AppIdentityInjector.b(first as String, second as AppIdentityInjector, third as Application)
        25 -> ConversationRepository.a(first as NexusClient, second as ConversationRepository, third as CoroutineScope)
        26 -> io.intercom.android.sdk.m5.conversation.ui.components.b(
            first as (HeaderMenuItem) -> Unit,
            second as HeaderMenuItem,
            third as (HeaderMenuItem) -> Unit
        )
        27 -> {
            val imageHolder = first as Ref.ObjectRef<Bitmap?>
            val res = second as ApiReply<*>
            val onReceive = third as (String, Bitmap) -> Unit
            try {
                // A cached bitmap is used when present. Otherwise the reply's byte data is
                // decoded, and the decoded bitmap is not written back to the holder. Each
                // delivered bitmap gets a fresh random UUID string. Any exception is swallowed, so
                // a failed decode simply delivers nothing.
                val cachedBitmap = imageHolder.element
                val bitmap = cachedBitmap ?: (res.toData() as ByteArray?)?.let {
                    BitmapFactory.decodeByteArray(it, 0, it.size)
                }
                if (bitmap != null) onReceive.invoke(UUID.randomUUID().toString(), bitmap)
            } catch (ignored: Exception) {
            }
            Unit
        }

        else -> {
            // A null map, or a missing key, leaves the matching request field null.
            val formData = (third as MutableState<*>).value as Map<ElementKey, FormFieldEntry>?
            val saveOutput = (second as MutableState<*>).value as Boolean
            val form = first as FormHolder
            // The form is disabled before the request is built, and this branch does not enable it
            // again.
            form.formEnabled.value = false
            val firstName = formData?.get(ElementKey.FirstName)?.value
            val addressLine1 = formData?.get(ElementKey.AddressLine1)?.value
            val addressLine2 = formData?.get(ElementKey.AddressLine2)?.value
            val city = formData?.get(ElementKey.City)?.value
            val stateRegion = formData?.get(ElementKey.StateRegion)?.value
            val postalCode = formData?.get(ElementKey.PostalCode)?.value
            val country = formData?.get(ElementKey.Country)?.value
            val billingAddress = Address2(
                line1 = addressLine1,
                line2 = addressLine2,
                city = city,
                stateInitials = stateRegion,
                zipCode = postalCode,
                country = country,
            )
            val email = formData?.get(ElementKey.Email)?.value
            val requestParams = RequestParams(
                billingAddressFirstName = firstName,
                billingAddress = billingAddress,
                billingPhone = email,
                saveOutput = saveOutput,
            )

            // Address analytics are reported only when a second address line was entered.
            if (addressLine2 != null) {
                val addressProps = form.addressState
                // A saved address counts as available only when its city is non-null.
                val isSavedAddressAvailable = addressProps.value?.billingAddress?.city != null
                val addressFromProps = addressProps.value?.billingAddress
                // Missing values on either side are compared as empty strings, and the six
                // distances are added together. If only the city differs, with a distance of 2,
                // the total is 2.
                val addressDiff = editDistance(addressLine1 ?: "", addressFromProps?.line1 ?: "") +
                        editDistance(addressLine2, addressFromProps?.line2 ?: "") +
                        editDistance(city ?: "", addressFromProps?.city ?: "") +
                        editDistance(stateRegion ?: "", addressFromProps?.stateInitials ?: "") +
                        editDistance(postalCode ?: "", addressFromProps?.zipCode ?: "") +
                        editDistance(country ?: "", addressFromProps?.country ?: "")
                val reporter = form.reporter
                val addressHolder = AddressHolder(
                    addressLine2 = addressLine2,
                    isSavedAddress = isSavedAddressAvailable,
                    differenceCount = addressDiff,
                )
                // The report runs in a new scope on the reporter's work context and is not
                // awaited, so it never delays the result below.
                CoroutineScope(reporter.workContext).launch(block = ReportAddressTask(reporter, addressHolder, null))
            }
            val result = RequestHolder(
                requestParams = requestParams,
            )
            // When no result listener is set, the request is built but never delivered.
            form.navigator.onResult?.invoke(result)
            Unit
        }
    }
}
