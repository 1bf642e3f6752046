/*
 * Packs many unrelated one-argument callbacks into a single Function1 class: kind picks a branch
 * in invoke, captured is the object that branch acts on, and p1 is the callback argument. Each
 * branch casts captured and p1 to the types it expects, so a mismatched kind and captured pairing
 * fails with ClassCastException when invoked, not when constructed. Branches run only for side
 * effects return Unit, and the others return a value such as a Boolean, a String or a state
 * object. Any kind outside 0 to 28 falls to the last branch, which treats captured as a Recomposer
 * and p1 as a Throwable.
 */
package app.media

import Lb.f
import Ab.m_2
import Ab.q
import B8.M_2
import B8.N_2
import Eb.p_2
import F0.w_2
import F0.z_2
import Fa.g_2
import Fb.E_2
import Fb.e_2
import Fb.f_2
import Gd.J0_2
import L.j_2
import L0.J_2
import L0.o_2
import Lb.H_2
import Lb.q1_2
import Lb.u2_2
import Nb.V_2
import Nb.v_2
import Q9.f0_2
import Q9.g0_2
import Q9.h0_2
import Q9.j0_2
import Qe.h_2
import Sd.W_2
import Sd.i0_2
import Ud.n_2
import X.F_2
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.compose.material.S1_2
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.L0_2
import androidx.compose.ui.platform.o0_2
import androidx.datastore.core.CorruptionException
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.network.model.OttSuccessResponse
import com.velrevex.tallatro.model.sec.OttSession
import com.velrevex.tallatro.model.v2.store.CartItem
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.stripe.hcaptcha.HCaptchaException

/**
 * One function whose behaviour is picked by [kind]; [captured] is the object the picked branch works on.
 */
class SwitchFunction(val kind: Int, val captured: Any?) :
    Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val dropTarget = captured as A.d_2
                B.d_2.a(dropTarget, p1 as androidx.compose.ui.draganddrop.c_2)
                Unit
            }
            1 -> {
                val content = captured as Ab.k
                val current = ((content.a.c.a as J0_2<*>).value as E_2).b
                val it = p1 as f_2
                q1_2(
                    current,
                    false,
                    it is e_2,
                    B.c_2(12)
                )
            }
            2 -> {
                val state = p1 as v_2
                state.b((captured as m_2).a)
            }
            3 -> {
                val button2 = p1 as u2_2
                val state = captured as q
                q1_2(
                    !state.a.m,
                    button2.e,
                    button2.c,
                    A4.a_2(2, state)
                )
            }
            4 -> {
                // p1 must be a boxed Int; null or any other type fails this cast.
                val index = p1 as Int
                (captured as Ad.k).h(index)
            }
            5 -> {
                // Logs the corruption with its exception, then returns a replacement value whose
                // first field comes from captured's a.a(null) and whose other two fields are null.
                val ex = p1 as CorruptionException
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex)
                M_2(
                    (captured as N_2).a.a(null),
                    null,
                    null
                )
            }
            6 -> {
                val activity = captured as PaymentAuthWebViewActivity
                // If the web view has page history, this steps back one page; otherwise it calls
                // f() on the activity instead.
                if (activity.h().d.canGoBack()) {
                    activity.h().d.goBack()
                } else {
                    activity.f()
                }
                Unit
            }
            7 -> {
                val it = p1 as HCaptchaException
                val handler = captured as Dc.a_2
                // The exception is stored in handler.c before handler.b() runs, so c is already
                // set when b() executes.
                handler.c = it
                handler.b()
                Unit
            }
            8 -> {
                (captured as BacsMandateConfirmationActivity).f().l(p_2.a)
                Unit
            }
            9 -> {
                val headerApplication = captured as G4.b_2
                // Ignores p1 and returns captured unchanged.
                headerApplication
            }
            10 -> {
                val scope = p1 as n0.f_2
                val canvas = scope.c0().f()
                // The size holds two float bit patterns: width in the high 32 bits, height in the low 32 bits.
                val width = Float.fromBits((scope.b() shr 32).toInt()).toInt()
                val height = Float.fromBits((scope.b() and 0xffffffffL).toInt()).toInt()
                val drawable = captured as Drawable
                // Each dimension is truncated by toInt(), so a 99.7 by 50.2 area gives bounds
                // ending at 99 and 50, and the drawable fills the area from its top-left corner.
                drawable.setBounds(0, 0, width, height)
                drawable.draw(androidx.compose.ui.graphics.b_2.a(canvas))
                Unit
            }
            11 -> {
                val request = p1 as J_2
                val weight = request.b
                // Copies the request with its first field set to null and the other four kept,
                // then returns the current value of what captured's a gives for that copy.
                val state: J_2 = J_2(
                    null,
                    weight,
                    request.c,
                    request.d,
                    request.e
                )
                (captured as o_2).a(state).value
            }
            12 -> {
                val it = p1 as g_2
                (captured as H_2).a(Lb.c_2(it.a))
                Unit
            }
            13 -> {
                (captured as Lb.g_2).f().s()
                Unit
            }
            14 -> {
                val receiver = p1 as z_2
                w_2.e((captured as Lb.o_2).a.b, receiver)
                Unit
            }
            15 -> {
                ((captured as L0_2?) as o0_2?)?.a()
                Unit
            }
            16 -> {
                val effect = p1 as F_2
                j_2(1, captured as M.d_2)
            }
            17 -> {
                val ottSuccessResponse = p1 as OttSuccessResponse
                cd.k(captured as OttSession, ottSuccessResponse)
            }
            18 -> {
                val backStackEntry = p1 as O7.a_2
                (captured as M4.E_2).i = backStackEntry.a == 2
                Unit
            }
            19 -> {
                val it = p1 as CartItem
                // Predicate that matches a cart item whose sku equals the captured product's code;
                // Kotlin == is null-safe, so null on either side does not throw.
                it.sku == (captured as OtcProduct).code
            }
            20 -> {
                val credential = p1 as xb.a_2
                (captured as Nb.t_2).a(V_2(credential))
                Unit
            }
            21 -> {
                val builder = p1 as Qd.a_2
                // Builds a descriptor with elements type and value, in that order; the value
                // element's serial name wraps the captured class name, so if value.a.c() returns
                // "Shape" it becomes "kotlinx.serialization.Polymorphic<Shape>".
                Qd.a_2.a(builder, "type", i0_2.b)
                val value = captured as Od.c_2<*>
                Qd.a_2.a(
                    builder,
                    "value",
                    h_2.n(
                        "kotlinx.serialization.Polymorphic<" + value.a.c() + '>',
                        Qd.k.d,
                        emptyArray<Qd.g_2>()
                    )
                )
                builder.b = value.b
                Unit
            }
            22 -> {
                val it = p1 as S1_2
                // Returns true for every sheet value except Hidden, and also for Hidden unless the
                // branch below applies; a state outside the four known types throws
                // NoWhenBranchMatchedException.
                var result = true
                if (it == S1_2.Hidden) {
                    val viewModel = (captured as CustomerSheetActivity).g()
                    val state = viewModel.p.b.invoke() as j0_2
                    if (state !is g0_2 && state !is Q9.i0_2 && state !is h0_2) {
                        if (state !is f0_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        // Only a us_bank_account f0_2 state with u set reaches this branch: every
                        // f0_2 entry in the list is rewritten through its copy helper, other
                        // entries are kept, and the result becomes false.
                        if (state.c == "us_bank_account" && state.u != null) {
                            // Retry until the state list is swapped without a concurrent change.
                            do {
                                val flow = viewModel.o
                                val current = flow.value
                                val updated = (current as List<*>).map { entry ->
                                    var item = entry as j0_2
                                    if (item is f0_2) {
                                        item = f0_2.c(
                                            item, null, null, null, null, null, false, false, null,
                                            null, false, null, null, false, true, null, 917503
                                        )
                                    }
                                    item
                                }
                            } while (!flow.j(current, updated))
                            result = false
                        }
                    }
                }
                result
            }
            23 -> {
                val i = p1 as Int
                val holder = captured as Qd.h_2
                // Formats element i as name and description; for example, index 1 with name "id"
                // gives "id: " followed by g[1].a(), and an index outside either array throws.
                holder.f[i] + ": " + holder.g[i].a()
            }
            24 -> {
                val builder = p1 as Qd.a_2
                // Replaces builder.b with captured's c, cast to a list of annotations; a list of
                // any other element type is not checked here.
                builder.b = (captured as Sd.v_2).c as List<Annotation>
                Unit
            }
            25 -> {
                val it0 = p1 as Int
                val holder = captured as W_2
                // Same format as branch 23, but the element is fetched through i(it0) rather than
                // read directly from an array.
                holder.e[it0] + ": " + holder.i(it0).a()
            }
            26 -> {
                val builder = p1 as Qd.a_2
                val value = captured as Sd.j0_2<*, *, *>
                // Adds the first, second and third elements from the three captured serializers'
                // descriptors, in that order, so element indices 0, 1 and 2 follow that order.
                Qd.a_2.a(builder, "first", value.a.descriptor)
                Qd.a_2.a(builder, "second", value.b.descriptor)
                Qd.a_2.a(builder, "third", value.c.descriptor)
                Unit
            }
            27 -> {
                val node = p1 as Td.m_2
                val encoder = captured as n_2
                // The S0 result is cast to String before it is passed to N; any other type throws
                // ClassCastException.
                encoder.N(node, dd.l_2.S0(encoder.a) as String)
                Unit
            }
            28 -> {
                val composition = captured as CompositionImpl
                composition.C(p1)
                Unit
            }
            else -> {
                // Reached for kind 29 and for every kind not matched above, so a new kind added
                // without its own branch ends up here and fails its casts.
                val composition = captured as Recomposer
                Recomposer.w(composition, p1 as Throwable)
                Unit
            }
        }
    }
}
