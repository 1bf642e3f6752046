/*
 * Delivers a purchase-complete event when run. It wraps the cart activity's pendingAction in a
 * PurchaseCompleteEvent and passes it to the activity's view model through onEvent. invoke
 * rebuilds the block via create and runs it immediately.
 */
package app.cart;

import app.tallatro.event.PurchaseCompleteEvent;

import com.velrevex.tallatro.ui.activity.CartActivity;

public final class CartNavigation extends id.i_2
        implements rd.d_2 {

    public final CartActivity activity;

    public CartNavigation(CartActivity c, gd.d_2 continuation) {
        super(2, continuation);
        this.activity = c;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        return new CartNavigation(activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CartNavigation) create((Dd.y_2) coroutineScope, (gd.d_2) continuation)).invokeSuspend(cd.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        CartActivity cartActivity = activity;
        // pendingAction is read when the block runs, not when it is created. Any change made to it
        // before that point is what gets sent.
        cartActivity.getViewModel().onEvent(new PurchaseCompleteEvent(cartActivity.pendingAction));
        return cd.A_2.a;
    }
}
