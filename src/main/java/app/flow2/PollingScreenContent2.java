/*
 * Four shared instances cover four fixed pieces of polling content, picked by kind in invoke:
 * nothing, a back icon, or a polling view built on an Active or a Failed PollingState. Every
 * branch first checks the flags. When their low two bits are 2 and the composer's I() is true, it
 * calls Z(), and every branch except kind 0 then returns without drawing.
 */
package app.flow2;

import X.U_2;

import androidx.compose.material.j1_2;
import androidx.compose.runtime.ComposerImpl;

import com.velrevex.tallatro.R;
import com.google.android.gms.internal.measurement.G1_2;
import com.google.android.gms.internal.measurement.z1_2;

import app.dispatch3.M0_2;

public final class PollingScreenContent2 implements rd.Function2 {
    public static final PollingScreenContent2 BACK_BUTTON;
    public static final PollingScreenContent2 EMPTY_CONTENT;
    public static final PollingScreenContent2 FAILED_CONTENT;
    public static final PollingScreenContent2 PROCESSING_CONTENT;
    public final int kind;

   static {
      // The kinds follow the order set here, 0 to 3. invoke treats any kind outside 0 to 2 the
      // same as 3.
      EMPTY_CONTENT = new PollingScreenContent2(0);
      BACK_BUTTON = new PollingScreenContent2(1);
      PROCESSING_CONTENT = new PollingScreenContent2(2);
      FAILED_CONTENT = new PollingScreenContent2(3);
   }

   public PollingScreenContent2(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      U_2 empty = X.l_2.a;
      cd.Unit unit = cd.Unit.INSTANCE;
      switch (this.kind) {
      // Draws nothing either way; the flag check only decides whether the composer's Z() is
      // called.
      case 0: {
         X.Composer composer = (X.Composer) obj;
         if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.I()) {
               impl.Z();
            }
         }
         return unit;
      }
      case 1: {
         X.Composer composer = (X.Composer) obj;
         if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.I()) {
               impl.Z();
               return unit;
            }
         }
         // Passes the back drawable loaded by z1_2.D and the stripe_back string from G1_2.z0 to
         // j1_2.a, with flags 0 and 12.
         j1_2.a(z1_2.D(R.drawable.stripe_ic_paymentsheet_back, composer, 0), G1_2.z0(composer, R.string.stripe_back), null, 0L, composer, 0, 12);
         return unit;
      }
      case 2: {
         X.Composer composer = (X.Composer) obj;
         if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.I()) {
               impl.Z();
               return unit;
            }
         }
         // Cases 2 and default differ only in the status given to PollingState and the key
         // passed to f0.
         int ignoredDuration = Bd.a_2.d;
         long timeout = M0_2.X(83, kotlin.time.DurationUnit.SECONDS);
         PollingState state = new PollingState(timeout, R.string.stripe_upi_polling_message, StatusKind.Active);
         ComposerImpl impl = (ComposerImpl) composer;
         impl.f0(-1701799896);
         Object remembered = impl.T();
         // The cancel action watches no input, so the B.c_2 built with 12 is created once, on the
         // first pass when the slot holds X.l_2.a, and reused afterwards.
         if (remembered == empty) {
            remembered = new B.c_2(12);
            impl.q0(remembered);
         }
         rd.a_2 onCancel = (rd.a_2) remembered;
         impl.r(false);
         S3.s_2.p(state, onCancel, null, impl, 48, 4);
         return unit;
      }
      default: {
         X.Composer composer = (X.Composer) obj;
         if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.I()) {
               impl.Z();
               return unit;
            }
         }
         int ignoredDuration = Bd.a_2.d;
         long timeout = M0_2.X(83, kotlin.time.DurationUnit.SECONDS);
         PollingState state = new PollingState(timeout, R.string.stripe_upi_polling_message, StatusKind.Failed);
         ComposerImpl impl = (ComposerImpl) composer;
         // Using its own group key keeps this branch's remembered cancel action in a slot separate
         // from kind 2's.
         impl.f0(1313317898);
         Object remembered = impl.T();
         if (remembered == empty) {
            remembered = new B.c_2(12);
            impl.q0(remembered);
         }
         rd.a_2 onCancel = (rd.a_2) remembered;
         impl.r(false);
         S3.s_2.p(state, onCancel, null, impl, 48, 4);
         return unit;
      }
      }
   }
}
