/*
 * Single PointerInputEventHandler whose kind picks one of eleven gesture routines to run against
 * the pointer input scope, with payload supplying the state or callback that routine needs. Each
 * branch casts payload to its expected type, starts the routine through B_2.l, h_2.m, the scope's
 * H or the payload's own function, and normalises the outcome: the coroutine-suspended marker is
 * returned so the caller suspends, and any other result becomes A_2.a.
 */
package app.ui.compose;

import Dd.B_2;

import X.c0_2;

import androidx.compose.foundation.J_2;
import androidx.compose.foundation.K_2;
import androidx.compose.foundation.N_2;
import androidx.compose.foundation.gestures.f2_2;
import androidx.compose.foundation.gestures.k2_2;
import androidx.compose.foundation.gestures.p0_2;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.input.internal.U_2;
import androidx.compose.foundation.text.input.internal.Y_2;
import androidx.compose.foundation.text.j0_2;
import androidx.compose.foundation.text.q0_2;
import androidx.compose.foundation.text.selection.I_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import cd.A_2;

import kotlin.jvm.functions.Function1;

public final class PointerInputHandler implements PointerInputEventHandler {
    /**
     * kind and payload must agree: the branch chosen by kind casts payload without checking, so a
     * mismatch throws ClassCastException when invoke runs.
     */
    public final int kind;
    public final Object payload;

    public PointerInputHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes kind to 4, the branch that calls the g_2 callback's function a with a new f_2 built
     * from the scope; callback becomes the payload.
     */
    public PointerInputHandler(androidx.compose.foundation.draganddrop.g_2 callback, androidx.compose.ui.draganddrop.f_2 consumer) {
        this.kind = 4;
        this.payload = callback;
    }

    // kind selects which pointer input handler runs on the payload
    @Override
    public final Object invoke(v0.t_2 pointerInputScope, gd.d_2 continuation) {
        // A_2.a is what every branch returns when its routine finishes without suspending.
        Object unit = A_2.a;
        Object payload = this.payload;
        return switch (this.kind) {
            case 0 -> {
                Object result = B_2.l(new PointerStateTask(pointerInputScope, (c0_2) payload, null), continuation);
                // Example: if the task suspends, B_2.l returns COROUTINE_SUSPENDED and that marker
                // is returned; if it completes with any value, unit is returned instead.
                yield result == hd.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 1 -> {
                Object result = androidx.compose.foundation.gestures.h_2.m(pointerInputScope,
                        new androidx.compose.foundation.r_2((androidx.compose.foundation.s_2) payload, null), continuation);
                yield result == hd.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 2 -> {
                N_2 state = (N_2) payload;
                // The long-press handler exists only while state.f is true and w_3 is non-null,
                // the end handler only while f is true and v is non-null; with f false both are
                // null and f2_2 receives only the press and cancel handlers.
                boolean active = state.f;
                J_2 longPressHandler = active && state.w_3 != null ? new J_2(state, 0) : null;
                J_2 endHandler = active && state.v != null ? new J_2(state, 1) : null;
                K_2 pressHandler = new K_2(state, null);
                J_2 cancelHandler = new J_2(state, 2);
                p0_2 gestureDefaults = k2_2.a;
                Object result = B_2.l(new f2_2(pointerInputScope, pressHandler, endHandler, longPressHandler, cancelHandler, null), continuation);
                hd.a_2 suspended = hd.a_2.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = unit;
                }
                yield result == suspended ? result : unit;
            }
            case 3 -> {
                // The c_2 payload's own function a receives a b_2 wrapping the scope, so that
                // function decides how pointer input is handled.
                Object result = ((androidx.compose.foundation.draganddrop.c_2) payload).a
                        .invoke(new androidx.compose.foundation.draganddrop.b_2(pointerInputScope), continuation);
                yield result == hd.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 4 -> {
                Object result = ((androidx.compose.foundation.draganddrop.g_2) payload).a
                        .invoke(new androidx.compose.foundation.draganddrop.f_2(pointerInputScope), continuation);
                yield result == hd.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 5 -> {
                // Case 5 requires a PagerState payload, which the pager's f_2 task receives
                // together with the scope.
                Object result = B_2.l(new androidx.compose.foundation.pager.f_2(pointerInputScope, (PagerState) payload, null), continuation);
                yield result == hd.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 6 -> {
                // Builds a Mb.c_2 bound to the payload, naming its tryShowContextMenu method and
                // signature string, then wraps it in K.b_2 for h_2.m.
                Mb.c_2 showContextMenu = new Mb.c_2(1, (androidx.compose.foundation.text.contextmenu.modifier.g_2) payload,
                        androidx.compose.foundation.text.contextmenu.modifier.g_2.class, "tryShowContextMenu",
                        "tryShowContextMenu-k-4lQ0M(J)V", 0, 25);
                Object result = androidx.compose.foundation.gestures.h_2.m(pointerInputScope, new K.b_2(showContextMenu, null), continuation);
                hd.a_2 suspended = hd.a_2.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = unit;
                }
                yield result == suspended ? result : unit;
            }
            case 7 -> {
                Object result = androidx.compose.foundation.gestures.h_2.m(pointerInputScope,
                        new androidx.compose.foundation.text.handwriting.f_2((androidx.compose.foundation.text.handwriting.g_2) payload,
                        null), continuation);
                yield result == hd.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 8 -> {
                Object result = B_2.l(new U_2((Y_2) payload, pointerInputScope, null), continuation);
                yield result == hd.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 9 -> {
                // Case 9 calls the scope's own H with an I_2 around the Function1 payload instead
                // of going through B_2.l or h_2.m.
                Object result = pointerInputScope.H(new I_2((Function1) payload, null), continuation);
                yield result == hd.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            default -> {
                // Any kind outside 0 to 9, including negative values, ends here and requires a
                // q0_2 payload.
                Object result = B_2.l(new j0_2(pointerInputScope, (q0_2) payload, null), continuation);
                hd.a_2 suspended = hd.a_2.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = unit;
                }
                yield result == suspended ? result : unit;
            }
        };
    }
}
