/*
 * Draws the polling screen as three nested Compose layers chosen by kind. Any kind other than 0 or
 * 1 wraps a kind 1 instance inside nc.s_2.a. Kind 1 builds the sheet state and its remembered
 * actions and wraps a kind 0 instance. Kind 0 passes the view model read from activity.d to
 * S3.s_2.q. Each layer draws nothing when the flags' low two bits equal 2 and the composer's I()
 * returns true; in that case it calls Z() instead.
 */
package app.flow2;

import X.U_2;
import X.c0_2;

import androidx.compose.runtime.ComposerImpl;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;

import kotlin.jvm.functions.Function1;

public final class PollingActivityContent implements rd.Function2 {
    public final PollingActivity activity;
    public final int kind;

   public PollingActivityContent(PollingActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch (this.kind) {
      case 0: {
         X.Composer composer = (X.Composer) obj;
         ComposerImpl impl;
         if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).I()) {
            impl.Z();
         } else {
            S3.s_2.q((PollingViewModel) this.activity.d.getValue(), null, composer, 0);
         }
         return cd.Unit.INSTANCE;
      }
      case 1: {
         X.Composer composer = (X.Composer) obj;
         ComposerImpl impl;
         if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).I()) {
            impl.Z();
         } else {
            PollingActivity pollingActivity = this.activity;
            // The updater, the back action and the status effect all list this collected state as
            // an input, so each is rebuilt whenever the state changes.
            c0_2 state = zc.h_2.a(((PollingViewModel) pollingActivity.d.getValue()).state, composer, 0);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Each remembered object follows one pattern. Between f0 with a fixed key and
            // r(false), T() reads the stored slot. A new object is built and saved with q0 only
            // when a watched input changed or the slot still holds the sentinel X.l_2.a.
            composerImpl.f0(1911404891);
            boolean stateChanged = composerImpl.g(state);
            Object updater = composerImpl.T();
            U_2 empty = X.l_2.a;
            if (stateChanged || updater == empty) {
               updater = new PollingStateUpdater(state, 0);
               composerImpl.q0(updater);
            }
            Function1 function = (Function1) updater;
            composerImpl.r(false);
            rc.p_2 sheetState = td.a_2.a0(function, composerImpl, 1);
            composerImpl.f0(1911415916);
            boolean backChanged = composerImpl.g(state) | composerImpl.i(pollingActivity);
            Object backAction = composerImpl.T();
            if (backChanged || backAction == empty) {
               backAction = new Ab.d_2(5, pollingActivity, state);
               composerImpl.q0(backAction);
            }
            rd.a_2 onBack = (rd.a_2) backAction;
            composerImpl.r(false);
            // onBack is passed to a.a_2.a with the flag true. It is rebuilt whenever state or the
            // activity changes.
            a.a_2.a(6, 0, composerImpl, onBack, true);
            StatusKind status = ((FlowCollectorWrapper) state.getValue()).status;
            composerImpl.f0(1911426164);
            boolean effectChanged = composerImpl.g(state) | composerImpl.i(pollingActivity) | composerImpl.i(sheetState);
            Object effect = composerImpl.T();
            if (effectChanged || effect == empty) {
               effect = new StatusChangeEffect(pollingActivity, sheetState, state, null);
               composerImpl.q0(effect);
            }
            rd.Function2 statusEffect = (rd.Function2) effect;
            composerImpl.r(false);
            // The effect is handed to X.b_2.f along with the current status. It is remembered
            // against the state, the activity and the sheet state.
            X.b_2.f(composerImpl, status, statusEffect);
            composerImpl.f0(1911437343);
            Object dismissAction = composerImpl.T();
            // No input is watched here, so the dismiss action is built only on the first pass,
            // while the slot holds the sentinel.
            if (dismissAction == empty) {
               dismissAction = new B.c_2(12);
               composerImpl.q0(dismissAction);
            }
            rd.a_2 onDismiss = (rd.a_2) dismissAction;
            composerImpl.r(false);
            a8.b_2.g(sheetState, null, 0.0F, onDismiss, f0.d_2.d(980217339, new PollingActivityContent(pollingActivity, 0), composerImpl), composerImpl, 27656, 6);
         }
         return cd.Unit.INSTANCE;
      }
      default: {
         X.Composer composer = (X.Composer) obj;
         ComposerImpl impl;
         if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).I()) {
            impl.Z();
         } else {
            nc.s_2.a(null, null, null, null, null, null, null, f0.d_2.d(1785583267, new PollingActivityContent(this.activity, 1), composer), composer, 12582912, 127);
         }
         return cd.Unit.INSTANCE;
      }
      }
   }
}
