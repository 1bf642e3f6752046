/*
 * Turns one two-argument call shape into many unrelated behaviours, chosen by an integer selector
 * fixed at construction. Each branch casts the captured target and both arguments to the types it
 * expects, then runs on its own: some emit UI through a ComposerImpl, some launch coroutines, some
 * rebuild immutable state or lists, some forward changed-object sets to a channel or a Recomposer,
 * and one checks the coroutine context of a flow emission. The class keeps no mutable state of its
 * own; anything that changes lives in the target. The caller must pair each selector with a
 * matching target and argument types, because a mismatch fails with a ClassCastException at the
 * first cast.
 */
package app.checkout

import android.graphics.Bitmap
import android.graphics.RectF
import androidx.compose.foundation.gestures.g1_2
import androidx.compose.foundation.gestures.h1_2
import androidx.compose.foundation.gestures.y1_2
import androidx.compose.foundation.gestures.z1_2
import androidx.compose.foundation.layout.N0_2
import androidx.compose.material3.Q3_2
import androidx.compose.material3.v4_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Recomposer
import basics.Done
import basics.ValuePair
import catalog.CatalogEntry
import channels.ChangeChannel
import app.checks.Requirements
import collectionutils.CollectionUtils
import collectionutils.ListUtils
import com.velrevex.tallatro.R
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestInstructionsActivity
import com.velrevex.tallatro.model.network.model.EcpPractice
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.ui.activity.TopologyActivity
import com.google.android.gms.internal.measurement.f2_2
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import app.util3.TextHelpers as HashUpdates
import contexts.ContextElement
import designsystem.Widgets
import fieldvalues.FieldEntry
import flowinternal.SafeCollectorState
import focusrules.RectMatcher
import formfields.FieldController
import geometry.PackedOffset
import hashsets.MutableHashSet
import hashsets.SetDefaults
import headerui.HeaderStyle
import insurance.InsuranceCard
import lambdas.ComposableLambda
import layoutnode.NodeSetters
import listbuilders.ListBuilders
import membership.MemberLookup
import navgraph.RouteNavigator
import app.navigation.BaseAction as NavHostComposables
import navsupport.NavControllers
import optionsui.OptionsController
import optionsui.OptionsState
import patientflow.InsuranceFormArgs
import patientflow.InsuranceFormState
import patientflow.PaymentListArgs
import patientflow.PaymentSelectionArgs
import paymentdata.SavedPaymentMethod
import paymentmapping.PaymentMethodMapper
import pointer.PointerChange
import rememberwork.RememberManager
import results.ResultDetails
import results.ResultsViewModel
import results.ViewState
import app.tallatro.nav.AppEndpoint
import saving.SaveScope
import saving.StateSaver
import scopedtasks.ScopedCoroutine
import app.cart.BaseActivity as PermissionActivity
import app.tallatro.nav.AppNavigator
import screens.ScanResultHandler
import selection.SelectionOption
import selectionui.SelectionChanged
import selectionui.SelectionScreenModel
import app.cart.ui.SuggestedAddressCard
import snapshots.ApplyObserverState
import snapshots.ReadTrackedObject
import snapshots.SnapshotValueState
import snapshotsets.ScatterSetView
import tasks.JobHandle
import tasks.JobKeys
import coroutines.Launcher
import tasks.ParentHandle
import tasks.ParentLinks
import tasks.PendingContinuationImpl
import theme.ThemeLocals
import theme.ThemeValues
import uiruntime.ReleasableEntry
import uiruntime.RememberHandle
import uiruntime.RestorableState
import uiruntime.ReusableNode
import uiruntime.RuntimeErrors
import uiruntime.RuntimeSupport
import uiruntime.SchedulerPhase
import uiruntime.SlotMarkers
import uiruntime.ValuePolicy
import androidx.compose.ui.unit.LayoutDirection as Direction
import androidx.compose.ui.unit.Density as MeasureDensity
import T0.a_2 as PackedConstraints
import visionui.OverviewActions
import visiontest.InstructionFlows
import java.text.Collator

/**
 * Holds the branch number and the captured object; both are read on every call, so one instance
 * always behaves the same way. Selectors without a branch fall into the else case.
 */
class SwitchLambda(val selector: Int, val target: Any?) : ComposableLambda {

    /**
     * Builds the three-column grid measure branch (selector 21), keeping only the arrangement as
     * the target.
     */
    constructor(
        gridCells: androidx.compose.foundation.lazy.grid.a_2,
        arrangement: androidx.compose.foundation.layout.m_2,
    ) : this(21, arrangement)

    /**
     * The return type depends on the branch: Done.INSTANCE for side-effect branches, and otherwise
     * a Boolean, an Int, a list, a state object or null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (selector) {


        21 -> {
            val constraints = p1 as MeasureDensity
            val lazyLayoutMeasureScope = p2 as PackedConstraints
            // Equal columns can't be derived from an unbounded width, so an infinite maximum width
            // is reported before any arithmetic.
            if (PackedConstraints.maxWidth(lazyLayoutMeasureScope.value) == Int.MAX_VALUE) {
                Requirements.raise("LazyVerticalGrid's width should be bound by parent.")
            }
            val maxWidth = PackedConstraints.maxWidth(lazyLayoutMeasureScope.value)
            val arrangement = target as androidx.compose.foundation.layout.m_2
            // Two spacings are taken off because three columns have two gaps. Example: maxWidth
            // 1000 and spacing rounding to 16 px gives 1000 - 32 = 968 usable pixels.
            val satisfiedMinSpan =
                maxWidth - constraints.roundToPx(arrangement.getSpacing_D9Ej5fM()) * 2
            // With 968 px, columnWidth is 322 and remainder is 2, so the sizes become [323, 323,
            // 322], which adds back up to 968 exactly.
            val columnWidth = satisfiedMinSpan / 3
            val remainder = satisfiedMinSpan % 3
            // The first `remainder` columns get one extra pixel each.
            val sizes = ArrayList<Int>(3)
            for (column in 0 until 3) {
                sizes.add((if (column < remainder) 1 else 0) + columnWidth)
            }
            val slotSizesSums = ListUtils.toIntArray(sizes)
            // One position slot is allocated per column and handed to the arrangement with the
            // sizes, the full width and a left-to-right direction.
            val positions = IntArray(slotSizesSums.size)
            arrangement.a(
                constraints,
                maxWidth,
                slotSizesSums,
                Direction.Ltr,
                positions
            )
            // The result pairs the per-column sizes with the filled positions array.
            androidx.compose.foundation.lazy.grid.r_2(slotSizesSums, positions)
        }

        // Shares its shape with branch 19; the only difference is the state type and the block
        // built from it.
        20 -> {
            val x = p1 as Float
            val y = p2 as Float
            val state = target as z1_2
            // Only launches the work on the state's own coroutine scope, so the returned true
            // doesn't report the outcome of the launched block.
            Launcher.launch(state.coroutineScope, null, null, y1_2(state, x, y, null), 3)
            true
        }

        19 -> {
            val x = p1 as Float
            val y = p2 as Float
            val state = target as h1_2
            Launcher.launch(state.coroutineScope, null, null, g1_2(state, x, y, null), 3)
            true
        }

        18 -> {
            // Forwards the scan type and bitmap unchanged to the handler; nothing is kept here.
            val type = p1 as String
            val scan = p2 as Bitmap
            (target as ScanResultHandler).invoke(type, scan)
            Done.INSTANCE
        }


        17 -> {
            val result = p1 as List<*>
            val granted = p2 as Boolean
            val activity: PermissionActivity = target as TopologyActivity
            // With permission granted, it goes straight to the face-scan endpoint; otherwise it
            // asks again for the camera permission alone through the activity's callback request.
            if (granted) {
                AppNavigator.navigateTo(
                    activity.navigator,
                    activity,
                    AppEndpoint.TopologyFaceScan,
                    null,
                    null,
                    null,
                    28
                )
            } else {
                PermissionActivity.requestPermissionsWithCallback(
                    activity,
                    ListBuilders.listOfOne("android.permission.CAMERA"),
                    null,
                    6
                )
            }
            Done.INSTANCE
        }

        16 -> {
            val intValue = p2 as Int
            // shouldCompose is false only when the low two bits of the flag equal 2. Example: flag
            // 2 gives false, while 0, 1 and 3 give true. The lowest bit is passed separately.
            val shouldCompose = (intValue and 3) != 2
            val impl = p1 as ComposerImpl
            // The menu content is emitted only when impl.W returns true; otherwise impl.Z is
            // called and nothing is emitted for this call.
            if (impl.W(intValue and 1, shouldCompose)) {
                Q3_2.o(
                    target as v4_2,
                    null,
                    null,
                    impl,
                    0,
                    6
                )
            } else {
                impl.Z()
            }
            Done.INSTANCE
        }

        15 -> {
            val intValue = p2 as Int
            val shouldCompose = (intValue and 3) != 2
            val impl = p1 as ComposerImpl
            if (impl.W(intValue and 1, shouldCompose)) {
                val addresses = target as ValuePair
                val first = addresses.first
                // Shows the two addresses from the captured pair. A null first value throws here
                // through the non-null assertion, and the second is cast as it stands.
                SuggestedAddressCard(
                    first!! as PatientShippingAddy,
                    addresses.second as PatientShippingAddy,
                    impl,
                    0
                )
            } else {
                impl.Z()
            }
            Done.INSTANCE
        }

        14 -> {
            // Offers the whole changed set to the channel as soon as one element qualifies, so the
            // channel gets at most one offer per call. An empty set offers nothing.
            val concurrent = p1 as Set<*>
            if (concurrent is ScatterSetView) {
                val backing = concurrent.backing
                val elements = backing.elements
                val metadatas = backing.metadata
                // Each metadata Long packs eight one-byte slot markers. The metadata array has one
                // more entry than there are groups to scan, so i is the index of the last group
                // that is read. An array shorter than two means there is nothing to scan.
                val i = metadatas.size - 2
                // Walks the occupied slots of the hash set's metadata groups.
                if (i >= 0) {
                    var index = 0
                    while (true) {
                        var slot = metadatas[index]
                        // The mask test skips a whole group of eight slots when none of them is
                        // occupied, so sparse sets don't pay for a per-slot check.
                        if ((((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L)) != -0x7f7f7f7f7f7f7f80L) {
                            // The group size is 8, except for the last group (index == i), where
                            // the sign trick yields 7. Example: with i = 2, index 0 and 1 give 8
                            // and index 2 gives 7.
                            val bitCount = 8 - ((index - i).inv() ushr 31)
                            for (slotIndex in 0 until bitCount) {
                                // A byte below 128 marks an occupied slot. The element index is
                                // the group number times eight plus the slot offset, and the
                                // marker is shifted down one byte per slot.
                                if ((slot and 0xffL) < 128L) {
                                    val element = elements[(index shl 3) + slotIndex]
                                    // An element qualifies if it isn't a ReadTrackedObject at all,
                                    // or if it reports a read for flag 4. The return right after
                                    // the offer prevents a second offer.
                                    if (element !is ReadTrackedObject || element.`isReadIn_h_f27i8$runtime`(4)) {
                                        (target as ChangeChannel).offer(concurrent)
                                        return Done.INSTANCE
                                    }
                                }
                                slot = slot shr 8
                            }
                            if (bitCount != 8) break
                        }
                        if (index == i) break
                        index++
                    }
                }
                return Done.INSTANCE
            }
            // A plain Set takes this path. It applies the same qualifying rule by simple
            // iteration, again stopping at the first hit.
            for (value in concurrent) {
                if (value !is ReadTrackedObject || value.`isReadIn_h_f27i8$runtime`(4)) {
                    (target as ChangeChannel).offer(concurrent)
                    return Done.INSTANCE
                }
            }
            Done.INSTANCE
        }

        13 -> {
            // Records the changed objects into the Recomposer's change set, but only while its
            // phase is at least Idle. Sets that arrive in earlier phases are dropped.
            val recomposer = target as Recomposer
            val group = p1 as Set<*>
            // The whole phase check and collection run under the Recomposer's lock, so phase and
            // change set are read and written together.
            val continuation = synchronized(Recomposer.B(recomposer)) {
                if ((recomposer.r.value as SchedulerPhase).compareTo(SchedulerPhase.Idle) >= 0) {
                    val changes = recomposer.e
                    if (group is ScatterSetView) {
                        val backing = group.backing
                        val elements = backing.elements
                        val metadatas = backing.metadata
                        val i = metadatas.size - 2
                        // Walks the occupied slots of the hash set's metadata groups.
                        if (i >= 0) {
                            var index = 0
                            while (true) {
                                var slot = metadatas[index]
                                if ((((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L)) != -0x7f7f7f7f7f7f7f80L) {
                                    val bitCount = 8 - ((index - i).inv() ushr 31)
                                    for (slotIndex in 0 until bitCount) {
                                        if ((slot and 0xffL) < 128L) {
                                            val element = elements[(index shl 3) + slotIndex]
                                            // Unlike branch 14, this filter checks the read flag
                                            // 1. Qualifying elements are added one by one instead
                                            // of the set being forwarded whole.
                                            if (element !is ReadTrackedObject || element.`isReadIn_h_f27i8$runtime`(1)) {
                                                changes.add(element)
                                            }
                                        }
                                        slot = slot shr 8
                                    }
                                    if (bitCount != 8) break
                                }
                                if (index == i) break
                                index++
                            }
                        }
                    } else {
                        for (value in group) {
                            if (value is ReadTrackedObject && !value.`isReadIn_h_f27i8$runtime`(1)) continue
                            changes.add(value)
                        }
                    }
                    // The value returned by recomposer.G() becomes the result of the locked block
                    // and is treated as a pending continuation.
                    recomposer.G()
                } else {
                    null
                }
            }
            // The continuation is resumed only after the lock has been released, so the resumed
            // code doesn't run while the Recomposer's lock is held.
            if (continuation != null) {
                (continuation as PendingContinuationImpl).resumeWith(Done.INSTANCE)
            }
            Done.INSTANCE
        }

        12 -> {
            p1 as Int
            val manager = target as RememberManager
            // The three type checks aren't exclusive: an object that is several of these types
            // gets each handling, in this order.
            if (p2 is ReusableNode) {
                var set = manager.pendingNodes
                // The pending-node set is created lazily on the first reusable node, so managers
                // that never see one never allocate it.
                if (set == null) {
                    val empty = SetDefaults.EMPTY
                    set = MutableHashSet()
                    manager.pendingNodes = set
                }
                set.insert(p2)
                // Each reusable node goes both into the pending set and onto the tracked stack.
                manager.tracked.push(p2)
            }

            if (p2 is RememberHandle) {
                manager.onRemembered(p2)
            }

            if (p2 is ReleasableEntry) {
                p2.release()
            }
            Done.INSTANCE
        }

        11 -> {
            val state = p1 as SelectionOption
            val checked = p2 as Boolean
            // Wraps the option and its checked flag in one event and hands it to the screen model;
            // no state changes here.
            val event = SelectionChanged(state, checked)
            (target as SelectionScreenModel).onEvent(event)
            Done.INSTANCE
        }

        10 -> {
            val isInPracticeFill = p1 as Boolean
            val data = p2 as MemberLookup?
            val args = target as InsuranceFormArgs
            val patient = args.patient
            val savedCard = args.insuranceCard
            // A saved card is copied with the member id found for this patient in the lookup. With
            // no lookup, or no entry for the patient, the member id passed is null. Without a
            // saved card, the form state gets no card.
            val card = if (savedCard != null) {
                InsuranceCard.copy(savedCard, null, data?.get(patient)?.memberId, 383)
            } else {
                null
            }
            // The remaining fields are carried over from the captured arguments; only the fill
            // mode comes from the call.
            InsuranceFormState(
                patient,
                isInPracticeFill,
                args.hasSeenHipaaConsent,
                args.activityFlowInfo,
                args.benefitsCallStatus,
                card,
            )
        }

        9 -> {
            val startingServiceIndex = p1 as List<*>
            // The explicitly chosen method takes priority, and the first saved method is the
            // fallback.
            var lpm = p2 as SavedPaymentMethod?
            val r = target as PaymentSelectionArgs
            val o = r.labels
            if (lpm == null) {
                lpm = ListUtils.firstOrNull(startingServiceIndex) as SavedPaymentMethod?
            }
            // The result is null only when nothing was chosen and the list is empty; the display
            // item gets no presenter name here.
            if (lpm != null) PaymentMethodMapper.toDisplayItem(lpm, r.style, o, null) else null
        }

        8 -> {
            val list = p1 as List<*>
            val sPresenterName = p2 as String?
            val items = ArrayList<Any?>(CollectionUtils.sizeOrDefault(list, 10))
            for (method in list as Iterable<SavedPaymentMethod>) {
                val args = target as PaymentListArgs
                // Every item shares the same style, labels and optional presenter name.
                items.add(PaymentMethodMapper.toDisplayItem(method, args.style, args.labels, sPresenterName))
            }
            items
        }

        7 -> {
            val left = p1 as CatalogEntry
            val right = p2 as CatalogEntry
            (target as Collator).compare(
                left.name,
                right.name
            )
        }


        5 -> {
            // Works as a fold step over the emitting coroutine's context: countToEmit is the
            // running count, and each element is compared with the element under the same key in
            // the collector's context.
            val countToEmit = p1 as Int
            val currentContext = p2 as ContextElement

            val key = currentContext.key
            val collectElement = (target as SafeCollectorState).collectContext.get(key)
            // The Job element gets special handling, because the emitter may legitimately run in a
            // scoped child coroutine of the collector's job.
            if (key === JobKeys.JOB) {
                val collectJob = collectElement as JobHandle?
                // Climb from the emitting job through scoped coroutines until the collector's job is reached.
                var emissionParent = currentContext as JobHandle?
                while (true) {
                    if (emissionParent == null) break
                    // The climb stops at the collector's job, or at the first job that isn't a
                    // ScopedCoroutine. A missing parent handle ends it with null.
                    if (emissionParent === collectJob || emissionParent !is ScopedCoroutine) break
                    val handle = ParentLinks.handles.get(emissionParent) as ParentHandle?
                    if (handle != null) {
                        emissionParent = handle.parent
                        continue
                    }
                    emissionParent = null
                }
                // Any other end point means the emission came from a different coroutine, which
                // the message reports with both jobs.
                if (emissionParent !== collectJob) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                // A Job counts as a matched element only when the collector's context has one.
                // Example: with no collector job and an emitting job that climbs to null, the
                // count is passed on unchanged.
                if (collectJob != null) countToEmit + 1 else countToEmit
            } else if (currentContext !== collectElement) {
                // A mismatched element yields Int.MIN_VALUE instead of a count, and a matching one
                // adds 1.
                Int.MIN_VALUE
            } else 1 + countToEmit
        }

        4 -> {
            val intValue = p2 as Int
            val shouldCompose = (3 and intValue) != 2
            val impl = p1 as ComposerImpl
            if (impl.W(intValue and 1, shouldCompose)) {
                val navController = NavControllers.remember(emptyArray<RouteNavigator>(), impl)
                val activity = target as VisionTestInstructionsActivity
                activity.attachNavController(navController)
                // The four instruction texts are collected as composition state, so a new value
                // from any flow recomposes this content.
                val title = RuntimeSupport.collectState(
                    (activity.instructionsViewModel().content as InstructionFlows).title,
                    impl,
                    0
                )
                val description = RuntimeSupport.collectState(
                    (activity.instructionsViewModel().content as InstructionFlows).description,
                    impl,
                    0
                )
                val testImageTitle = RuntimeSupport.collectState(
                    (activity.instructionsViewModel().content as InstructionFlows).testImageTitle,
                    impl,
                    0
                )
                val testStartDescription = RuntimeSupport.collectState(
                    (activity.instructionsViewModel().content as InstructionFlows).testStartDescription,
                    impl,
                    0
                )
                val modifier = N0_2.d(androidx.compose.ui.t_2.p0, 1.0f)
                val policy = androidx.compose.foundation.layout.A_2.a(
                    androidx.compose.foundation.layout.q.c,
                    androidx.compose.ui.d_2.m,
                    impl,
                    0
                )
                val hashCode = impl.R.hashCode()
                val locals = impl.m()
                val composedModifier = androidx.compose.ui.a_2.d(impl, modifier)
                val factory = NodeSetters.create
                // A null result from impl.B() aborts composition with a NullPointerException after
                // the invalid applier is reported.
                if (impl.B() == null) {
                    RuntimeSupport.reportInvalidApplier()
                    throw NullPointerException()
                }
                impl.j0()
                // The node factory is passed only on the impl.Q path; otherwise impl.t0() is
                // called instead.
                if (impl.Q) {
                    impl.l(factory)
                } else {
                    impl.t0()
                }
                RuntimeSupport.applyUpdate(impl, policy, NodeSetters.setMeasurePolicy)
                RuntimeSupport.applyUpdate(impl, locals, NodeSetters.setLocals)
                val setHash = NodeSetters.setHash
                // The hash is written on the impl.Q path, or when the stored value differs from
                // the current composite hash, so an unchanged node isn't rewritten.
                if (impl.Q || impl.T() != hashCode) {
                    app.util3.TextHelpers.applyKeyHash(hashCode, impl, hashCode, setHash)
                }
                RuntimeSupport.applyUpdate(impl, composedModifier, NodeSetters.setModifier)
                val route = AppEndpoint.VisionTestInstructionsOverview.route
                // The non-short-circuit or makes every impl.i and impl.g comparison run on every
                // pass. With || the later comparisons would be skipped once an earlier one
                // returned true.
                val changed = impl.i(activity) or impl.g(description) or impl.g(title) or
                        impl.g(testStartDescription) or impl.i(navController) or impl.g(testImageTitle)
                // The actions object is kept in the composition slot. It is rebuilt only when an
                // input changed or the slot still holds the empty marker, so the nav host gets the
                // same instance across unchanged recompositions.
                var actions = impl.T()
                if (changed || actions === SlotMarkers.EMPTY) {
                    actions = OverviewActions(
                        activity,
                        navController,
                        description,
                        title,
                        testStartDescription,
                        testImageTitle,
                        1
                    )
                    impl.q0(actions)
                }
                // The nav host starts at the overview route and receives the cached actions as its
                // graph builder.
                NavHostComposables.navHost(
                    navController,
                    route,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    actions as Function1<*, *>,
                    impl,
                    48,
                    0,
                    1020
                )
                impl.r(true)
            } else {
                impl.Z()
            }
            Done.INSTANCE
        }

        3 -> {
            val selectedTarget = p1 as RectF
            val candidate = p2 as RectF

            // Both Android rectangles are converted before comparison so that both match modes
            // work on one type.
            val selectedTargetRect = androidx.compose.ui.graphics.z_2.C(selectedTarget)
            val candidateRect = androidx.compose.ui.graphics.z_2.C(candidate)

            val result = when ((target as RectMatcher).mode) {
                // Mode 4 accepts any overlap. Every other mode requires the selected rectangle's
                // centre to lie inside the candidate.
                4 -> selectedTargetRect.intersects(candidateRect)
                else -> {
                    val center = selectedTargetRect.center()
                    // The centre is packed with x in the high 32 bits and y in the low 32 bits,
                    // each holding float bits.
                    val x = java.lang.Float.intBitsToFloat((center shr 32).toInt())
                    val y = java.lang.Float.intBitsToFloat((center and 0xffffffffL).toInt())
                    (x >= candidateRect.left) and (x < candidateRect.right) and
                            (y >= candidateRect.top) and (y < candidateRect.bottom)
                }
            }
            result
        }

        2 -> {
            var bar = p1 as ViewState
            val action = p2 as Boolean
            val y = bar.details

            // A new selection is built only when details exist. It uses the current checked flag
            // and the incoming action.
            var z: SelectionOption? = null
            if (y != null) {
                z = (target as ResultsViewModel).buildSelection(y.isChecked, action)
            }

            // The state is copied with rebuilt details that differ only in the selection. Without
            // details, or when buildSelection returns null, the original state is returned
            // unchanged.
            if (y != null && z != null) {
                bar = ViewState.copy(
                    bar,
                    false,
                    ResultDetails(
                        y.resultIdentifier,
                        y.label,
                        y.subtitle,
                        y.description,
                        y.note,
                        z,
                        y.isChecked,
                        y.isVisible
                    ),
                    23
                )
            }
            bar
        }

        1 -> {
            val lifecycleOwner = p1 as androidx.lifecycle.L_2
            val bar = p2 as ViewModelState
            val minState = androidx.lifecycle.A_2.DESTROYED
            val lifecycleScope = androidx.lifecycle.r0_2.g(lifecycleOwner)
            // Starts collecting the view-model state for the card number field in the lifecycle
            // owner's scope; the collection runs after this call returns.
            val numberField = target as CardNumberEditText
            val viewState = bar.state
            Launcher.launch(
                lifecycleScope,
                null,
                null,
                NumberStateCollector(lifecycleOwner, viewState, null, numberField),
                3
            )
            Done.INSTANCE
        }

        0 -> {
            val lifecycleOwner = p1 as androidx.lifecycle.L_2
            val bar = p2 as ViewModelState
            val widget = target as CardMultilineWidget
            val current = widget.u
            // A sync is launched only when the value read from widget.u is non-null and differs
            // from the one last recorded. Repeated calls with the same value launch no further
            // syncs.
            if (current != null && bar.lastValue != current) {
                bar.lastValue = widget.u
                val viewModelScope = androidx.lifecycle.r0_2.i(bar)
                val sync = ViewModelSyncBlock(bar, null)
                // The sync runs in the view model's own scope with its work context, not in the
                // lifecycle scope.
                Launcher.launch(viewModelScope, bar.workContext, null, sync, 2)
            }
            val minState = androidx.lifecycle.A_2.DESTROYED
            val lifecycleScope = androidx.lifecycle.r0_2.g(lifecycleOwner)
            val viewState = bar.state
            // The state collector is launched on every call, including calls where no sync was
            // started.
            Launcher.launch(
                lifecycleScope,
                null,
                null,
                WidgetStateCollector(lifecycleOwner, viewState, null, widget),
                3
            )
            Done.INSTANCE
        }


        6 -> {
            val intValue = p2 as Int
            val shouldCompose = (3 and intValue) != 2
            val impl = p1 as ComposerImpl
            if (impl.W(intValue and 1, shouldCompose)) {
                // The white icon is used when there is no background and the regular icon
                // otherwise. Each branch passes its own integer key, so the two branches are kept
                // apart in the composition.
                val c = if ((target as HeaderStyle).background == null) {
                    impl.f0(1782174829)
                    val painter = f2_2.v0(impl, R.drawable.ic_x_icon_white)
                    impl.r(false)
                    painter
                } else {
                    impl.f0(1782178215)
                    val painter = f2_2.v0(impl, R.drawable.ic_x_icon)
                    impl.r(false)
                    painter
                }
                // The chosen icon is drawn at a fixed size of 26.
                androidx.compose.foundation.w_2.d(
                    c,
                    N0_2.n(
                        androidx.compose.ui.t_2.p0,
                        26f
                    ),
                    null,
                    null,
                    impl,
                    432,
                    120
                )
            } else {
                impl.Z()
            }
            Done.INSTANCE
        }

        22 -> {
            // Only the packed offset value is forwarded; the first argument isn't read.
            val offset = (p2 as PackedOffset).packed
            (target as androidx.compose.foundation.text.q0_2).e(offset)
            Done.INSTANCE
        }

        23 -> {
            val owner = target as androidx.compose.foundation.text.input.internal.Y_2
            owner.B0()
            // This branch never returns normally: c!! throws when c is null, and the next line
            // throws otherwise.
            owner.c!!
            throw NullPointerException()
        }

        24 -> {
            val change = p1 as PointerChange
            val offset = p2 as PackedOffset
            // The pointer change is consumed before the offset is recorded, and the packed offset
            // is stored into the target's field a.
            change.consume()
            (target as kotlin.jvm.internal.w_2).a = offset.packed
            Done.INSTANCE
        }

        25 -> {
            val option = p1 as SelectionOption
            p2 as Boolean
            val state = (target as OptionsController).store.state
            var value: Any?
            do {
                value = state.value
            } while (!state.compareAndSet(
                    value,
                    OptionsState.copy(value as OptionsState, null, false, null, false, null, option, 63)
                )
            )
            Done.INSTANCE
        }

        26 -> {
            val intValue = p2 as Int
            val shouldCompose = (intValue and 3) != 2
            val impl = p1 as ComposerImpl
            if (impl.W(intValue and 1, shouldCompose)) {
                val companion = androidx.compose.ui.t_2.p0
                val fullWidth = N0_2.d(companion, 1.0f)
                val spacing = 8f
                // Full width with 8 units of vertical padding.
                val padded = androidx.compose.foundation.layout.c_2.I(fullWidth, 0.0f, spacing, 1)
                val alignment = androidx.compose.ui.d_2.j
                val rowPolicy = androidx.compose.foundation.layout.G0_2.a(
                    androidx.compose.foundation.layout.q.a,
                    alignment,
                    impl,
                    54
                )
                val rowHash = impl.R.hashCode()
                val rowLocals = impl.m()
                val rowModifier = androidx.compose.ui.a_2.d(impl, padded)
                val factory = NodeSetters.create
                if (impl.B() == null) {
                    RuntimeSupport.reportInvalidApplier()
                    throw NullPointerException()
                }
                impl.j0()
                if (impl.Q) {
                    impl.l(factory)
                } else {
                    impl.t0()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeSupport.applyUpdate(impl, rowPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                RuntimeSupport.applyUpdate(impl, rowLocals, setLocals)
                val setHash = NodeSetters.setHash
                if (impl.Q || impl.T() != rowHash) {
                    app.util3.TextHelpers.applyKeyHash(rowHash, impl, rowHash, setHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeSupport.applyUpdate(impl, rowModifier, setModifier)
                val rowScope = androidx.compose.foundation.layout.J0_2.a
                // The logo takes 20 percent of the row width through its weight, with a height of
                // 60 and 8 units of horizontal padding.
                val logoModifier = androidx.compose.foundation.layout.c_2.K(
                    N0_2.g(rowScope.a(companion, 0.2f, true), 0.0f, 60f, 1),
                    spacing,
                    0.0f,
                    10f,
                    0.0f,
                    10
                )
                val practice = target as EcpPractice
                val logoUrl: Any? = practice.logoUrl
                Widgets.remoteImage(
                    R.drawable.v2_no_image,
                    logoModifier,
                    logoUrl ?: R.drawable.v2_no_image,
                    androidx.compose.ui.layout.r_2.b,
                    null,
                    null,
                    null,
                    impl,
                    3072,
                    112
                )
                // The details column takes the remaining 80 percent, with the 8-unit gap applied
                // on its trailing side.
                val detailsModifier = androidx.compose.foundation.layout.c_2.K(
                    rowScope.a(companion, 0.8f, true),
                    0.0f,
                    0.0f,
                    spacing,
                    0.0f,
                    11
                )
                val columnPolicy = androidx.compose.foundation.layout.A_2.a(
                    androidx.compose.foundation.layout.q.c,
                    androidx.compose.ui.d_2.m,
                    impl,
                    0
                )
                // The column repeats the node setup used for the row, reusing the same setters and
                // factory.
                val columnHash = impl.R.hashCode()
                val columnLocals = impl.m()
                val columnModifier = androidx.compose.ui.a_2.d(impl, detailsModifier)
                if (impl.B() == null) {
                    RuntimeSupport.reportInvalidApplier()
                    throw NullPointerException()
                }
                impl.j0()
                if (impl.Q) {
                    impl.l(factory)
                } else {
                    impl.t0()
                }
                RuntimeSupport.applyUpdate(impl, columnPolicy, setMeasurePolicy)
                RuntimeSupport.applyUpdate(impl, columnLocals, setLocals)
                if (impl.Q || impl.T() != columnHash) {
                    app.util3.TextHelpers.applyKeyHash(columnHash, impl, columnHash, setHash)
                }
                RuntimeSupport.applyUpdate(impl, columnModifier, setModifier)
                val businessName = practice.businessName
                val localTheme = ThemeLocals.LocalTheme
                // The business name uses the theme's title style, followed by a 2-unit spacer.
                // Phone number, street and the city line use the body style.
                Widgets.bodyText(
                    businessName, null, 0L, null, 0, false, 0, 0, null,
                    (impl.k(localTheme) as ThemeValues).typography.titleStyle, impl, 0, 510
                )
                androidx.compose.foundation.layout.c_2.h(impl, N0_2.e(companion, 2f))
                Widgets.bodyText(
                    practice.phoneNumber, null, 0L, null, 0, false, 0, 0, null,
                    (impl.k(localTheme) as ThemeValues).typography.bodyStyle, impl, 0, 510
                )
                Widgets.bodyText(
                    practice.address.street, null, 0L, null, 0, false, 0, 0, null,
                    (impl.k(localTheme) as ThemeValues).typography.bodyStyle, impl, 0, 510
                )
                // The city line is built as "city, state postal", for example "Springfield, IL
                // 62704".
                Widgets.bodyText(
                    practice.address.city + ", " + practice.address.state + " " + practice.address.postalCode,
                    null, 0L, null, 0, false, 0, 0, null,
                    (impl.k(localTheme) as ThemeValues).typography.bodyStyle, impl, 0, 510
                )
                impl.r(true)
                impl.r(true)
            } else {
                impl.Z()
            }
            Done.INSTANCE
        }

        27 -> {
            val scope = p1 as SaveScope
            val state = p2
            // Only snapshot-backed states can be saved, because restoring needs the state's
            // equality policy. Any other MutableState is rejected.
            if (state !is SnapshotValueState<*>) {
                throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
            }
            val value = state.value
            val saved = (target as StateSaver).save(scope, value)
            // A null from the saver means nothing is saved. Otherwise the saved value is wrapped
            // together with the original policy, so the restored state compares values the same
            // way.
            if (saved != null) {
                val policy = state.policy as ValuePolicy<Any?>
                RestorableState(saved, policy)
            } else {
                null
            }
        }

        28 -> {
            val set = p1 as Set<*>
            while (true) {
                val observerState = target as ApplyObserverState
                val pending = observerState.pendingChanges
                val current = pending.get()
                // Pending changes grow from nothing, to a single set, to a list of sets. Example:
                // pending A plus new B gives [A, B]; a later C gives [A, B, C].
                val collection: Collection<*> = if (current == null) {
                    set
                } else if (current is Set<*>) {
                    ListBuilders.listOfAll(arrayOf(current, set)) as Collection<*>
                } else {
                    if (current !is List<*>) {
                        // Pending changes that are neither null, a Set nor a List are reported as
                        // an unexpected notification.
                        RuntimeErrors.raise("Unexpected notification")
                        // The stdlib's KotlinNothingValueException is internal (published for compiled code only).
                        @Suppress("INVISIBLE_REFERENCE")
                        throw KotlinNothingValueException()
                    }
                    ListUtils.plus(current as Collection<*>, ListBuilders.listOfOne(set) as Iterable<*>)
                }
                do {
                    // A task is scheduled only after the swap succeeds and only when the observer
                    // asks for it, so each accepted change is recorded before any scheduling.
                    if (pending.compareAndSet(current, collection)) {
                        if (observerState.shouldSchedule()) {
                            val task = androidx.lifecycle.i_2(13, observerState)
                            observerState.scheduler.invoke(task)
                        }
                        return Done.INSTANCE
                    }
                } while (pending.get() === current)
            }
            @Suppress("UNREACHABLE_CODE")
            Done.INSTANCE
        }

        else -> {
            val booleanValue = p1 as Boolean
            val fieldValue = p2 as String
            // Unknown selectors build a single-element list that pairs the controller's identifier
            // with the new text and flag.
            val identifier = (target as FieldController).identifier
            val entry = FieldEntry(fieldValue, booleanValue)
            ListBuilders.listOfOne(ValuePair(identifier, entry))
        }
    }
    }
}
