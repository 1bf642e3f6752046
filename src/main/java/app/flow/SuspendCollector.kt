/*
 * Routes each value collected from a flow to a handler picked by the constructor's tag, casting
 * the two captured objects to whatever that handler needs. Tags 0 to 22 each have their own
 * branch, and any other tag runs the value through delegate as a function. Some branches update
 * shared state in place, such as a list, a counter or a boolean reference; some forward a
 * transformed value to a downstream FlowCollector; and some finish an activity with a result.
 * Because the tag is fixed, an instance runs the same branch for every emission, and a mismatched
 * target or delegate fails with ClassCastException.
 */
package app.flow

import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.text.d0_2
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.material3.V_2
import androidx.compose.material3.y5_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.velrevex.tallatro.ui.activity.PatientRxActivity
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.tasks.Task
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.link.LinkActivity
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentsheet.PaymentOptionsActivity
import com.stripe.android.paymentsheet.PaymentSheetActivity
import java.io.Closeable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Collector shared by several flows; [tag] selects which collection is performed
 * with the two captured values [target] and [delegate].
 */
class SuspendCollector(
    val tag: Int,
    val target: Any?,
    val delegate: Any?,
) : FlowCollector<Any?> {

    /**
     * Each branch casts target and delegate on every call, so an instance must be built with the
     * types its tag expects.
     */
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                val event = value as E.j_2
                // Tag 0 keeps target as a running list: one event type is appended, and another
                // removes the item it references. For example, adding an item and then removing
                // that same item leaves the list empty, so the flag written below becomes false.
                val items = target as ArrayList<Any?>
                when (event) {
                    is E.d_2 -> items.add(event)
                    is E.e_2 -> items.remove(event.a)
                    else -> {}
                }
                (delegate as X.c0_2).value = items.isNotEmpty()
            }

            1 -> {
                // Tag 1 forwards the value unchanged but records any failure from the downstream
                // collector in delegate's ref.
                try {
                    (target as FlowCollector<Any?>).emit(value)
                } catch (t: Throwable) {
                    (delegate as Ref.ObjectRef<Throwable?>).element = t
                    // Rethrowing keeps the failure propagating through the flow; the ref only
                    // keeps a copy for later readers.
                    throw t
                }
            }

            // Tag 2 hands the count to emitStart, which sends START at most once.
            2 -> emitStart((value as Number).toInt())
            3 -> {
                val event = value as Boolean
                val collector = target as Ob.c_2
                // The value is read through delegate's nested chain each time, so it reflects the
                // current state rather than a cached one.
                val so = ((delegate as Nb.s_2).u.b.invoke() as Nb.I_2).f
                collector.q_2.a(so, true)
            }

            4 -> {
                val offset = value as Offset
                val incoming = offset.packedValue
                // Tag 4 compares the stored offset with the incoming one. A real change launches
                // an animation in delegate's scope, while unspecified offsets or an unchanged y
                // are applied at once.
                val state = target as TextFieldMagnifierNodeImpl28
                // Animate only when both offsets are specified and their y differs; otherwise snap.
                if (((state.animatable.d() as Offset).packedValue and 0x7fffffff7fffffffL) != Offset.Unspecified.packedValue &&
                    (incoming and 0x7fffffff7fffffffL) != Offset.Unspecified.packedValue &&
                    Float.fromBits((state.animatable.d() as Offset).packedValue.toInt()) != Float.fromBits(incoming.toInt())
                ) {
                    (delegate as CoroutineScope).launch(block = O.a_2(state, incoming, null))
                } else {
                    // Snapping writes the offset directly, so the next emission compares against
                    // this new value.
                    state.animatable.e(offset)
                }
            }

            5 -> {
                val event = value as E.j_2
                val state = target as U.a_2
                if (event is E.o_2) {
                    // The factory result is cached in state.h, so only the first matching event
                    // creates it and later events reuse it.
                    val layout = state.h ?: D5.o_2.y(state.g).also {
                        state.h = it
                    }
                    val ripple = layout.a(state)
                    ripple.b(
                        event,
                        state.c,
                        state.k,
                        state.l,
                        state.e.value as Color,
                        (state.f.value as U.f_2).d,
                        state.m
                    )
                    // Publishing the ripple in state.i lets the two branches below find it and
                    // call d() on it.
                    state.i.value = ripple
                } else if (event is E.p_2) {
                    (state.i.value as U.j_2?)?.d()
                } else if (event is E.n_2) {
                    (state.i.value as U.j_2?)?.d()
                } else {
                    // Events handled by none of the three branches above go to state.b together
                    // with the collector's scope.
                    state.b.d(event, delegate as CoroutineScope)
                }
            }

            6 -> {
                val event = value as E.j_2
                val state = target as U.b_2
                if (event is E.q) {
                    // For this event type, state.i chooses whether the state handles the event
                    // itself or passes it to state.j.
                    if (state.i) state.z0(event) else state.j.a(event)
                } else {
                    // The indication is built lazily, and y0.g_2.m(state) runs only on that first
                    // creation, before the result is cached in state.f.
                    val indication = state.f ?: T5.h_2(
                        state.b,
                        state.e
                    ).also {
                        y0.g_2.m(state)
                        state.f = it
                    }
                    indication.d(event, delegate as CoroutineScope)
                }
            }

            7 -> {
                // Tag 7 hands each item to target together with delegate, and keeps no state of
                // its own.
                val item = value as W3.c_2
                (target as W3.e_2).a(
                    delegate as a4.o_2,
                    item
                )
            }

            8 -> {
                val event = value as m5.s_2
                val controller = delegate as V_2
                // With event.c set, controller.a.b() runs unless event.d is also set and target
                // denies canDebugView. For example, c=true, d=true with canDebugView false does
                // nothing, while c=false always calls controller.a.d().
                if (event.c) {
                    if (!event.d || (event.d && (target as Z4.H0_2).i().canDebugView())) {
                        controller.a.b()
                    }
                } else {
                    controller.a.d()
                }
            }

            9 -> {
                // Tag 9 ignores null messages, so only non-null values reach the scope call and
                // the toast.
                val message = value as String?
                if (message != null) {
                    app.auth2.F_2.h(target as CoroutineScope)
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(delegate as PatientRxActivity, message, 0).show()
                }
            }

            10 -> {
                val event = value as E.j_2
                // Tag 10 keeps target as the list of events still in effect: three types are
                // appended, and the four others remove the item they reference.
                val list = target as w.E_2<Any?>
                when {
                    event is E.h_2 || event is E.d_2 || event is E.o_2 -> list.a(event)
                    event is E.i_2 -> list.i(event.a)
                    event is E.e_2 -> list.i(event.a)
                    event is E.p_2 -> list.i(event.a)
                    event is E.n_2 -> list.i(event.a)
                }
                // One bit for each kind of interaction still held in the list.
                var flags = 0
                val items = list.a
                // Only the first list.b slots are scanned, since the backing array can be larger
                // than the live count. For example, a list holding an E.h_2 and an E.o_2 gives 2 |
                // 4 = 6.
                for (index in 0 until list.b) {
                    when (items[index] as E.j_2) {
                        is E.h_2 -> flags = flags or 2
                        is E.d_2 -> flags = flags or 1
                        is E.o_2 -> flags = flags or 4
                        else -> {}
                    }
                }
                (delegate as d0_2).b.intValue = flags
            }

            11 -> {
                val offset = value as Offset
                val incoming = offset.packedValue
                val state = target as y.d_2
                // Animate only when both offsets are specified and their y differs; otherwise snap.
                if (((state.d() as Offset).packedValue and 0x7fffffff7fffffffL) != Offset.Unspecified.packedValue &&
                    (incoming and 0x7fffffff7fffffffL) != Offset.Unspecified.packedValue &&
                    Float.fromBits((state.d() as Offset).packedValue.toInt()) != Float.fromBits(incoming.toInt())
                ) {
                    (delegate as CoroutineScope).launch(
                        block = androidx.compose.foundation.text.selection.N_2(state, incoming, null)
                    )
                } else {
                    state.e(offset)
                }
            }

            12 -> {
                val event = value as E.j_2
                // Tag 12 counts outstanding events in a shared IntRef, adding one for E.o_2 and
                // subtracting one for either of the other two types.
                val state = target as Ref.IntRef
                if (event is E.o_2) {
                    state.element++
                } else if (event is E.p_2) {
                    state.element--
                } else if (event is E.n_2) {
                    state.element--
                }
                val shouldShow = state.element > 0
                val progressState = delegate as y5_2
                // The flag is written, and H() called, only when visibility actually flips. A
                // count going 2→1 changes nothing, while 1→0 sets it to false.
                if (progressState.c != shouldShow) {
                    progressState.c = shouldShow
                    y0.g_2.v(progressState).H()
                }
            }

            13 -> {
                val result = value as Boolean?
                val activity = target as ManageActivity
                // A null result is treated the same as false.
                ManageActivity.g(activity, result == true)
                activity.finish()
                (delegate as X.c0_2).value = true
            }

            14 -> {
                // Only a non-null task is handed on. After that the view model records
                // has_launched as true and clears m.
                val result = value as Task<*>?
                if (result != null) {
                    (target as g.d_2).b(result, null)
                    val viewModel = (delegate as GooglePayLauncherActivity).g()
                    viewModel.h.c(true, "has_launched")
                    viewModel.m.d(null)
                }
            }

            15 -> finishWithResult(value as ka.r_2?)
            16 -> {
                val state = value as ka.d_2
                val repository = delegate as la.w_2
                // shouldFallback is false only when the state is LoggedOut and repository.b.v is
                // true; in every other case it is true.
                val shouldFallback =
                    state.b != ka.c_2.LoggedOut || !repository.b.v
                (target as FlowCollector<Any?>).emit(
                    repository.f(
                        state.a,
                        shouldFallback
                    )
                )
            }

            17 -> n3.p0_2.b(
                target as n3.p0_2, delegate as n3.E_2, value as n3.u_2
            )

            18 -> {
                val result = value as n3.O_2
                if (android.os.Build.ID != null && Log.isLoggable("Paging", 2)) {
                    "Collected $result"
                }
                val holder = target as o3.b_2
                // The block runs in holder.a's context, and emit suspends until it finishes, so
                // results are processed one at a time.
                withContext(holder.a, n3.G0_2(result, holder, delegate as n3.A0, null))
            }

            19 -> {
                val event = value as n3.O_2
                (target as FlowCollector<Any?>).emit(event.a(delegate as rd.d_2<*, *, *>))
            }

            20 -> closeWithResult(value as rb.N_2)
            21 -> handlePaymentSheetResult(value as rb.w1_2?)
            22 -> {
                val check = value as qc.l1_2
                val settings = ((delegate as za.t_2).n.a as Gd.J0_2<*>).value as za.e_2
                // When settings.c is off, true is emitted without running the check at all.
                val result = if (settings.c) check.a() else true
                (target as FlowCollector<Boolean>).emit(result)
            }

            else -> {
                // For any other tag, delegate acts as a mapping function whose result is forwarded
                // to target.
                val result = (delegate as Function1<Any?, Any?>).invoke(value)
                (target as FlowCollector<Any?>).emit(result)
            }
        }
    }

    /**
     * target is a latch: the first positive value sets it and emits START, and later positive
     * values find it already set. For example, the inputs 0, 2, 5 send START once, on the 2; zero
     * and negative values are ignored.
     */
    suspend fun emitStart(value: Int): Any? {
        if (value > 0) {
            val state = target as Ref.BooleanRef
            if (!state.element) {
                state.element = true
                (delegate as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
        // Unit is returned whether or not a command was sent.
        return Unit
    }

    /**
     * target.b() is called first, and then the result is placed in the intent extras under the
     * contract key before the activity finishes.
     */
    suspend fun finishWithResult(result: ka.r_2?) {
        (target as rc.p_2).b()
        val activity = delegate as LinkActivity
        val bundle = G1_2.b0(
            "com.stripe.android.link.LinkActivityContract.extra_result" to result
        )
        // setResult has to come before finish() so that the caller receives this intent.
        activity.setResult(73563, Intent().putExtras(bundle))
        activity.finish()
    }

    suspend fun closeWithResult(result: rb.N_2?) {
        val activity = target as PaymentOptionsActivity
        val bundle = G1_2.b0("extra_activity_result" to result)
        // The result code comes from the result's own a field, so different results can report
        // different codes.
        activity.setResult(result!!.a, Intent().putExtras(bundle))
        (delegate as rc.p_2).b()
        // Release closeable entries held by the activity's state before finishing.
        for (item in activity.f().k.f.value as Iterable<*>) {
            if (item is Closeable) {
                item.close()
            }
        }
        activity.finish()
    }

    /**
     * The result is passed to activity.h as-is, null included. After that, the same shutdown as
     * closeWithResult follows.
     */
    suspend fun handlePaymentSheetResult(result: rb.w1_2?) {
        val activity = target as PaymentSheetActivity
        activity.h(result)
        (delegate as rc.p_2).b()
        // Release closeable entries held by the activity's state before finishing.
        for (item in activity.f().k.f.value as Iterable<*>) {
            if (item is Closeable) {
                item.close()
            }
        }
        activity.finish()
    }
}
