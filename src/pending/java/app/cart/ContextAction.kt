/*
 * Puts many unrelated single-argument callbacks into one class. The branch is chosen by kind, and
 * each branch casts first, second and the invoke argument to the types it needs, so a kind paired
 * with the wrong values throws ClassCastException. Branches 0 to 4 route user actions to view
 * models: they post events, launch coroutines and open a delete dialog whose callback is another
 * ContextAction of kind 2. Many later branches place, draw or drag Compose layout and lazy-list
 * objects, and others filter numeric text, inflate a view binding or record regex match bounds.
 * Most branches return Unit, but some return a list, a view, a Boolean, a string or a Result.
 */
package app.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.velrevex.tallatro.R
import com.velrevex.tallatro.ui.activity.PatientRxActivity
import app.flow4.AlertDialogState
import app.flow4.FieldState
import components.RxDatePickerState
import app.flow4.StepperValue
import app.tallatro.event.DateDismissEvent
import app.tallatro.event.DialogRequestEvent
import contract.ExpiryDateType
import app.tallatro.event.OnEditRxShow
import app.tallatro.event.OnExpiryDateSelected
import app.tallatro.event.OnIssueDateSelected
import app.tallatro.event.OnRxDeleteConfirm
import app.tallatro.event.RxEditingState
import app.auth2.FormatUtils
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mode.ModeMapping
import playlist.BackgroundToggleTask
import playlist.QueryMatchTask
import playlist.QuerySearchTask
import playlist.SearchState
import playlist.SecondMatchTask
import playlist.ToggleTask
import playlist.ViewModelContext

/**
 * Single-argument callback whose behaviour is selected by [kind];
 * [first] and [second] hold the values the callback works on.
 */
class ContextAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function1<Any?, Any?> {

    /**
     * Always builds a kind-18 action, with function as first and the measure result as second.
     */
    constructor(function: Function1<*, *>?, index: Int, lazyListMeasureResult: LazyListMeasureResult?) :
        this(18, function, lazyListMeasureResult)

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // The id arrives as the argument. OnEditRxShow is posted before
            // PrescriptionEditCoroutine is handed to Dd.B_2.B together with the CoroutineScope
            // held in second.
            0 -> {
                val id = value as String
                val activity = first as PatientRxActivity
                activity.viewModel.onEvent(OnEditRxShow(id))
                val saveAction = PrescriptionEditCoroutine(activity, null)
                Dd.B_2.B(second as CoroutineScope, null, null, saveAction, 3)
                Unit
            }
            // PatientRxDeleteAction is handed to Dd.B_2.B before the dialog is requested. The
            // dialog's callback is ContextAction(2, activity, id), so the id reaches branch 2 as
            // its second value. Both strings are read through the Context held in second.
            1 -> {
                val id = value as String
                val activity = first as PatientRxActivity
                Dd.B_2.B(activity.lifecycleScope, null, null, PatientRxDeleteAction(activity, null), 3)
                val context = second as Context
                activity.mainViewModel.handleEvent(
                    DialogRequestEvent(
                        AlertDialogState(
                            true,
                            context.resources.getString(R.string.d_title),
                            context.resources.getString(R.string.d_msg_delete),
                            null,
                            ContextAction(2, activity, id),
                            null,
                            88
                        )
                    )
                )
                Unit
            }
            2 -> {
                val dialogState = value as AlertDialogState
                val button = dialogState.button
                // A null button maps to -1, so only a button whose mapped value is exactly 1
                // confirms the delete. Every other outcome does nothing.
                if ((if (button != null) DialogButtonWhenMappings.`$EnumSwitchMapping$0`[button.ordinal] else -1) == 1) {
                    val activity = first as PatientRxActivity
                    // second is the id captured by branch 1. It is cast to String?, so a null id
                    // is passed on unchanged.
                    activity.viewModel.onEvent(OnRxDeleteConfirm(second as String?, dialogState))
                    Dd.B_2.B(activity.lifecycleScope, null, null, PatientRxConfirmDeleteAction(activity, null), 3)
                }
                Unit
            }
            3 -> {
                val dateSelected = value as Pair<*, *>
                val activity = first as PatientRxActivity
                // DateDismissEvent is always posted first, so the picker is dismissed even when no
                // date event follows.
                activity.viewModel.onEvent(DateDismissEvent)
                val dateType = ((second as X.c0_2).value as RxDatePickerState).dateType
                // An RxEditingState date type posts an issue date and an ExpiryDateType posts an
                // expiry date. Any other date type posts neither.
                if (dateType is RxEditingState) {
                    activity.viewModel.onEvent(OnIssueDateSelected(dateSelected))
                } else if (dateType is ExpiryDateType) {
                    activity.viewModel.onEvent(OnExpiryDateSelected(dateSelected))
                }
                Unit
            }
            4 -> {
                val searchState = value as SearchState
                val query = first as String
                // The query is tested against firstTag, then secondTag, using Ad.q.l0 with false
                // as the third argument. Only the first test that returns true decides which task
                // runs.
                val matchesFirst = Ad.q.l0(query, searchState.firstTag, false)
                val viewModel = second as ViewModelContext
                val behaviour = viewModel.behaviour
                val dispatcher = viewModel.dispatcher
                if (matchesFirst) {
                    // The mode ordinal picks the task. Ordinals 0 and 2 launch with the view
                    // model's dispatcher, and ordinal 1 launches with the scope's own context. Any
                    // other ordinal throws NoWhenBranchMatchedException.
                    when (ModeMapping.toMode(behaviour).ordinal) {
                        0 -> viewModel.viewModelScope.launch(dispatcher, block = ToggleTask(viewModel, false, null))
                        1 -> viewModel.viewModelScope.launch(block = QueryMatchTask(viewModel, null, query))
                        2 -> viewModel.viewModelScope.launch(dispatcher, block = BackgroundToggleTask(viewModel, false, null))
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else if (Ad.q.l0(query, searchState.secondTag, false)) {
                    when (ModeMapping.toMode(behaviour).ordinal) {
                        // These calls match the firstTag branch above, except the toggle tasks
                        // receive true instead of false, and mode 1 starts SecondMatchTask without
                        // the query.
                        0 -> viewModel.viewModelScope.launch(dispatcher, block = ToggleTask(viewModel, true, null))
                        1 -> viewModel.viewModelScope.launch(block = SecondMatchTask(viewModel, null))
                        2 -> viewModel.viewModelScope.launch(dispatcher, block = BackgroundToggleTask(viewModel, true, null))
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    // When neither tag matches, the query is launched as a plain search, whatever
                    // the mode is.
                    viewModel.viewModelScope.launch(block = QuerySearchTask(viewModel, null, query))
                }
                Unit
            }
            5 -> {
                val offset = value as Int
                // The Function0 in second runs only when dd.l_2.M0 returns non-null for first.c
                // over the one-position range offset to offset.
                if (dd.l_2.M0((first as H0.g_2).c(offset, offset, "setup_here")) != null) {
                    (second as Function0<*>).invoke()
                }
                Unit
            }
            6 -> {
                val drawScope = value as n0.d_2 as y0.I_2
                drawScope.a()
                n0.f_2.j0(
                    drawScope,
                    first as androidx.compose.ui.graphics.h_2?,
                    second as androidx.compose.ui.graphics.p_2?,
                    0.0f,
                    null,
                    null,
                    0,
                    60
                )
                Unit
            }
            7 -> {
                val drawScope = value as n0.d_2 as y0.I_2
                // This matches branch 6, except the first drawing argument is read from field a of
                // first instead of being first itself.
                drawScope.a()
                n0.f_2.j0(
                    drawScope,
                    (first as androidx.compose.ui.graphics.F_2).a,
                    second as androidx.compose.ui.graphics.p_2?,
                    0.0f,
                    null,
                    null,
                    0,
                    60
                )
                Unit
            }
            8 -> {
                ((first as E.l_2) as E.m_2).b(second as E.j_2?)
                Unit
            }
            9 -> {
                val placementScope = value as androidx.compose.ui.layout.s0_2
                val scrollNode = second as androidx.compose.foundation.B0_2
                // The x position is the negated l.d() value times z0(), passed through td.a_2.e0.
                // For example, 30 and 1 give -30. The y position is always 0.
                val offset = -(scrollNode.l.d() as Number).toFloat()
                val x = td.a_2.e0(scrollNode.z0() * offset)
                androidx.compose.ui.layout.s0_2.y(
                    placementScope,
                    first as androidx.compose.ui.layout.t0_2?,
                    x,
                    0,
                    null,
                    12
                )
                Unit
            }
            10 -> {
                ((first as androidx.compose.foundation.gestures.x_2).a as Z.e_2)
                    .m(second as androidx.compose.foundation.gestures.D_2?)
                Unit
            }
            11 -> {
                val delta = (value as androidx.compose.foundation.gestures.P_2).a
                val node = second as androidx.compose.foundation.gestures.u0_2
                // The packed delta is combined by l0.b_2.i with -1f when node.o is true, and with
                // 1f otherwise.
                val scaled = l0.b_2.i(delta, if (node.o) -1.0f else 1.0f)
                val orientation = node.k
                // Vertical orientation reads the low 32 bits of scaled as a Float, and any other
                // orientation reads the high 32 bits. For example, if the high half holds 2.0f and
                // the low half holds 5.0f, vertical gives 5.0f and horizontal gives 2.0f.
                val amount = Float.fromBits(
                    (if (orientation == Orientation.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                val dragState = first as androidx.compose.material.A_2
                // Both branches run the same steps on different state types. They store e(amount)
                // into target.j and 0f into target.k.
                when (dragState.a) {
                    0 -> {
                        val anchoredState = dragState.b as androidx.compose.material.B_2
                        val dragScope = anchoredState.n
                        val newOffset = anchoredState.e(amount)
                        val target = dragScope.a
                        target.j.c(newOffset)
                        target.k.c(0.0f)
                    }
                    else -> {
                        val anchoredState = dragState.b as androidx.compose.material3.internal.r_2
                        val dragScope = anchoredState.n
                        val newOffset = anchoredState.e(amount)
                        val target = dragScope.a
                        target.j.c(newOffset)
                        target.k.c(0.0f)
                    }
                }
                Unit
            }
            12 -> {
                val delta = (value as androidx.compose.foundation.gestures.P_2).a
                // The delta is packed with selector 1 for horizontal nodes and selector 2
                // otherwise. The result is then handed to first.b with 1 as its first argument.
                val offset = if ((second as androidx.compose.foundation.gestures.K1_2).d == Orientation.Horizontal) {
                    l0.b_2.a(0.0f, 0.0f, 1, delta)
                } else {
                    l0.b_2.a(0.0f, 0.0f, 2, delta)
                }
                (first as androidx.compose.foundation.gestures.D1_2).b(1, offset)
                Unit
            }
            13 -> {
                val node = first as androidx.compose.foundation.gestures.B2_2
                val pending = node.e
                // The stored amount is cleared before the callback runs, so a call made from
                // inside the callback sees 0 and the same amount is never delivered twice.
                node.e = 0.0f
                (second as Function1<Float, *>).invoke(pending)
                Unit
            }
            14 -> {
                val placementScope = value as androidx.compose.ui.layout.s0_2
                val offsetNode = first as androidx.compose.foundation.layout.t0_2
                val relative = offsetNode.c
                val placeable = second as androidx.compose.ui.layout.t0_2?
                if (relative) {
                    androidx.compose.ui.layout.s0_2.n(
                        placeable,
                        placementScope.k0(offsetNode.a),
                        placementScope.k0(offsetNode.b),
                        placementScope
                    )
                } else {
                    placementScope.h(placeable, placementScope.k0(offsetNode.a), placementScope.k0(offsetNode.b), 0.0f)
                }
                Unit
            }
            15 -> {
                val placementScope = value as androidx.compose.ui.layout.s0_2
                val offsetNode = first as androidx.compose.foundation.layout.u0_2
                // The offset lambda's packed result holds x in its high 32 bits and y in its low
                // 32 bits. For example, 0x0000000A_00000014 places at x 10, y 20.
                val packedOffset = (offsetNode.a.invoke(placementScope) as T0.j_2).a
                val relative = offsetNode.b
                val placeable = second as androidx.compose.ui.layout.t0_2?
                if (relative) {
                    androidx.compose.ui.layout.s0_2.o(
                        placeable,
                        (packedOffset shr 32).toInt(),
                        (packedOffset and 0xffffffffL).toInt(),
                        placementScope
                    )
                } else {
                    androidx.compose.ui.layout.s0_2.y(
                        placementScope,
                        placeable,
                        (packedOffset shr 32).toInt(),
                        (packedOffset and 0xffffffffL).toInt(),
                        null,
                        12
                    )
                }
                Unit
            }
            16 -> {
                val placementScope = value as androidx.compose.ui.layout.s0_2
                val offsetNode = first as androidx.compose.foundation.layout.x0_2
                // This matches branch 14 for a different node type, with the choice between n and
                // h read from field e.
                val relative = offsetNode.e
                val placeable = second as androidx.compose.ui.layout.t0_2?
                if (relative) {
                    androidx.compose.ui.layout.s0_2.n(
                        placeable,
                        placementScope.k0(offsetNode.a),
                        placementScope.k0(offsetNode.b),
                        placementScope
                    )
                } else {
                    placementScope.h(placeable, placementScope.k0(offsetNode.a), placementScope.k0(offsetNode.b), 0.0f)
                }
                Unit
            }
            17 -> {
                val insetsHolder = first as androidx.compose.foundation.layout.U0_2
                val accessCount = insetsHolder.t
                val view = second as View
                // Listeners are installed only on the first call, while t is 0. The counter still
                // rises on every call, so later calls only add to the count.
                if (accessCount == 0) {
                    val insetsListener = insetsHolder.u
                    z1.I_2.l(view, insetsListener)
                    // requestApplyInsets is called only when the view is already attached. A view
                    // that is not yet attached is covered by the attach-state listener added next.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(insetsListener)
                    z1.P_2.l(view, insetsListener)
                }
                insetsHolder.t++
                Cb.s_2(4, insetsHolder, view)
            }
            18 -> {
                val prefetchScope = value as androidx.compose.foundation.lazy.layout.p0_2
                val function = first as Function1<Any?, *>?
                if (function != null) {
                    val placeables = prefetchScope.e
                    val count = placeables?.a() ?: 0
                    var index = 0
                    while (index < count) {
                        if ((second as LazyListMeasureResult).orientation == Orientation.Vertical) {
                            prefetchScope.e?.b(index)
                        } else {
                            prefetchScope.e?.b(index)
                        }
                        index++
                    }
                    function.invoke(androidx.compose.foundation.lazy.q())
                }
                Unit
            }
            19 -> {
                val lineIndex = value as Int
                val line = (first as M9.w_2).Q(lineIndex)
                val spans = line.c as List<*>
                val result = ArrayList<Any?>(spans.size)
                val size = spans.size
                // Item indices start at line.b, and each span's start column is the sum of the
                // spans before it. For example, line.b 6 with spans 1 and 2 yields (6, a(0, 1))
                // and then (7, a(1, 2)), leaving start at 3.
                var itemIndex = line.b
                var start = 0
                var index = 0
                while (index < size) {
                    val span = (spans[index] as androidx.compose.foundation.lazy.grid.b_2).a.toInt()
                    val constraints = (second as androidx.compose.foundation.lazy.grid.l_2).a(start, span)
                    result.add(Pair(itemIndex, T0.a_2(constraints)))
                    itemIndex++
                    start += span
                    index++
                }
                result
            }
            20 -> {
                val index = value as Int
                val lineProvider = first as androidx.compose.foundation.lazy.grid.l_2
                val spanProvider = lineProvider.e
                // The span comes from the span provider for this index, and the constraints always
                // start at column 0. The result of P is returned as the branch value.
                val span = spanProvider.d0(index)
                val constraints = lineProvider.a(0, span)
                val itemProvider = second as androidx.compose.foundation.lazy.grid.k
                itemProvider.P(index, 0, span, itemProvider.e, constraints)
            }
            21 -> {
                val stateHolder = first as androidx.compose.foundation.lazy.layout.m0_2
                // second is passed to c.i before Cb.s_2 with tag 5 builds the returned value.
                stateHolder.c.i(second)
                Cb.s_2(5, stateHolder, second)
            }
            22 -> {
                // The map may be null, and it is passed straight to the new m0_2 along with first
                // and second.
                val map = value as Map<*, *>?
                androidx.compose.foundation.lazy.layout.m0_2(first as g0.e_2?, map, second as g0.c_2?)
            }
            23 -> {
                val placementScope = value as androidx.compose.ui.layout.s0_2
                val placement = androidx.compose.foundation.pager.u_2(0, second as ArrayList<*>?)
                // The scope's flag a is set only while the placement runs and is reset afterwards.
                placementScope.a = true
                placement.invoke(placementScope)
                placementScope.a = false
                (first as X.c0_2).value
                Unit
            }
            24 -> {
                val node = value as y0.B0_2
                // a_2 nodes go to the callback in first and c_2 nodes go to the one in second. Any
                // other node type throws. After a handled node the branch returns true.
                if (node is androidx.compose.foundation.text.contextmenu.modifier.a_2) {
                    (first as androidx.compose.foundation.text.B0_2).invoke(node.a)
                } else {
                    if (node !is androidx.compose.foundation.text.contextmenu.modifier.c_2) {
                        throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                    }
                    (second as Mb.c_2).invoke(node.a)
                }
                true
            }
            25 -> {
                val match = value as MatchResult
                val startRef = first as Ref.IntRef
                // The start is recorded only once, while it still holds -1, and the end is
                // overwritten by every match. For example, matches at 2..4 and 7..9 leave start 2
                // and end 10.
                if (startRef.element == -1) {
                    startRef.element = match.range.first
                }
                val end = match.range.last + 1
                (second as Ref.IntRef).element = end
                ""
            }
            26 -> {
                val context = value as Context
                val host = first as androidx.fragment.app.I_2?
                val layoutInflater = host?.layoutInflater ?: LayoutInflater.from(context)
                val layout = FrameLayout(context)
                // The factory is called with false as the third argument, in the order of
                // ViewBinding's inflate(inflater, parent, attachToParent), with a new FrameLayout
                // as the parent.
                val binding = (second as Function3<LayoutInflater, FrameLayout, Boolean, *>)
                    .invoke(layoutInflater, layout, false) as ViewBinding
                val root = binding.root
                // The binding is stored on its root under R.id.binding_reference, so it can be
                // looked up again from the returned view.
                root.setTag(R.id.binding_reference, binding)
                root
            }
            27 -> {
                val textFieldValue = value as M0.y_2
                FormatUtils.prepareLayout(androidx.compose.foundation.layout.J0_2.a)
                val annotatedString = textFieldValue.a
                val statusRef = first as Ref.ObjectRef<Any?>
                Objects.toString(statusRef.element)
                val lastStatus = statusRef.element as FieldState
                ArrayList<Any?>()
                val previousText = lastStatus.fieldValue.a.b
                val newText = annotatedString.b
                // Keeps the previous text when the edit would not form a valid number
                val status: FieldState
                // Empty text and any edit that shortens the text are always accepted as typed.
                if (newText.length == 0 || newText.length < previousText.length) {
                    status = FormatUtils.withText(lastStatus, newText)
                } else {
                    val lastChar = newText.substring(newText.length - 1, newText.length)
                    if (lastChar == "-" && Ad.q.u0(newText, "-", 0, false, 4) != 0) {
                        status = FormatUtils.withText(lastStatus, previousText)
                    } else if (lastChar == "." && Ad.q.u0(newText, ".", 0, false, 4) == 0) {
                        status = FormatUtils.withText(lastStatus, previousText)
                    } else {
                        var dotCount = 0
                        // Dots are counted only when the new last character is a dot. For example,
                        // "1.2." has two dots, so "1.2" is kept.
                        if (lastChar == ".") {
                            for (ch in newText) {
                                if (ch == '.') {
                                    dotCount++
                                }
                            }
                        }
                        status = if (dotCount > 1) {
                            FormatUtils.withText(lastStatus, previousText)
                        } else if (lastChar == ".") {
                            // A trailing dot is checked by parsing the text with a 0 added. For
                            // example, "12." is accepted only if Ad.x_2.Y("12.0") is not null.
                            if (Ad.x_2.Y(newText + "0") == null) {
                                FormatUtils.withText(lastStatus, previousText)
                            } else {
                                FormatUtils.withText(lastStatus, newText)
                            }
                        } else if (Ad.x_2.Y(newText) == null) {
                            FormatUtils.withText(lastStatus, previousText)
                        } else {
                            FormatUtils.withText(lastStatus, newText)
                        }
                    }
                }
                // The accepted status is stored before the callback runs, so the next edit is
                // compared with it rather than with the raw input.
                statusRef.element = status
                (second as Function1<Any?, *>).invoke(StepperValue(status))
                Unit
            }
            28 -> {
                val converter = first as Ue.h_2
                val loader = second as Od.a_2<*>?
                val body = value as String
                // Any exception from the converter becomes a failed Result instead of escaping
                // invoke.
                runCatching { (converter.c as Td.s_2).b(loader, body) }
            }
            else -> {
                // This branch covers every kind above 28. A non-null controller is called through
                // o0_2.a before the Function0 in second runs.
                val keyboardController = first as androidx.compose.ui.platform.L0_2?
                if (keyboardController != null) {
                    (keyboardController as androidx.compose.ui.platform.o0_2).a()
                }
                (second as Function0<*>).invoke()
                Unit
            }
        }
    }
}
