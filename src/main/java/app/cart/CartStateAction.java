/*
 * Zero-argument cart-screen callback that pairs an action with a write to a MutableState supplied
 * by the caller, chosen by an int given at construction. Variant 0 sets the state true, posts a
 * shipping-add event and navigates to ShippingAdd. Variant 1 sets it false and posts a dismiss
 * event. Any other value prepares the cart, then starts CartPurchaseCoroutine on the IO dispatcher
 * with the same state object. Because that object comes from the caller, the caller sees these
 * writes.
 */
package app.cart;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import com.velrevex.tallatro.ui.activity.CartActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.tallatro.event.CartDismissEvent;
import app.tallatro.event.CartShippingAddEvent;
import app.tallatro.nav.AppEndpoint;
import app.tallatro.nav.AppNavigator;

/**
 * Cart handlers that also update a visibility state, selected by {@link #variant}.
 */
public final class CartStateAction implements Function0{
        public final int variant;
        public final CartActivity activity;
        public final MutableState state;

        public CartStateAction(CartActivity cartactivity1, MutableState mutablestate1, int i) {
            variant = i;
            activity = cartactivity1;
            state = mutablestate1;
        }

        /** The cart screen's checkout click hands the collected address state, a MutableState underneath. */
        public CartStateAction(CartActivity cartactivity1, State state1, int i) {
            // A State that is not a MutableState fails here with ClassCastException at
            // construction, not later at click time.
            this(cartactivity1, (MutableState) state1, i);
        }

        @Override
        public final Object invoke() {
            CartActivity activity = this.activity;
            Unit unit = Unit.INSTANCE;
            MutableState state = this.state;
            switch (this.variant) {
                case 0: {
                    int stability = CartActivity.stability;
                    // The state is set to true before the event is posted and before navigation
                    // starts.
                    state.setValue(Boolean.TRUE);
                    CartActivity activity2 = this.activity;
                    activity2.getViewModel().onEvent(CartShippingAddEvent.INSTANCE);
                    AppNavigator.navigateTo$default(activity2.getMoNavi(), activity2, AppEndpoint.ShippingAdd, null, null, null, 28);
                    return unit;
                }
                case 1: {
                    int stability = CartActivity.stability;
                    state.setValue(Boolean.FALSE);
                    activity.getViewModel().onEvent(CartDismissEvent.INSTANCE);
                    return unit;
                }
                default: {
                    int stability = CartActivity.stability;
                    LifecycleCoroutineScope coroutinescope = LifecycleOwnerKt.getLifecycleScope(activity);
                    // prepareCart runs on the calling thread and returns before the purchase
                    // coroutine is launched.
                    activity.prepareCart();
                    // The activity's lifecycle scope cancels this coroutine when the activity is
                    // destroyed, and the IO dispatcher keeps its work off the main thread.
                    BuildersKt.launch(coroutinescope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CartPurchaseCoroutine(activity, state, null));
                    return unit;
                }
            }
        }
}
