/*
 * Action run through invokeSuspend that sends the user on from CartActivity according to the cart
 * reply. It goes to AppEndpoint.ShippingAdd when the ApiReply's toData() is null and to
 * AppEndpoint.ShippingAndPayment otherwise. create copies the activity and state into a fresh
 * instance for a new continuation, and invoke runs that copy.
 */
package app.cart;

import app.tallatro.nav.AppEndpoint;
import app.tallatro.nav.AppNavigator;
import com.velrevex.tallatro.model.api.ApiReply;
import com.velrevex.tallatro.ui.activity.CartActivity;

public final class CartNavigationAction2 extends id.i_2 implements rd.d_2 {
    public final CartActivity activity;
    public final X.c0_2 cartResult;

    public CartNavigationAction2(CartActivity cartActivity, X.c0_2 mutableState, gd.d_2 continuation) {
        super(2, continuation);
        this.activity = cartActivity;
        this.cartResult = mutableState;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        return new CartNavigationAction2(this.activity, this.cartResult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CartNavigationAction2) create((Dd.y_2) obj, (gd.d_2) obj2)).invokeSuspend(cd.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        int i = CartActivity.DEFAULT_INT;
        // Only a null result routes to ShippingAdd; any non-null data, however empty, routes to
        // ShippingAndPayment.
        if (((ApiReply) this.cartResult.getValue()).toData() == null) {
            BaseActivity baseActivity = this.activity;
            // Both calls pass null for the three middle arguments and 28 last, differing only in
            // the endpoint.
            AppNavigator.navigateTo(baseActivity.getMoNavi(), this.activity, AppEndpoint.ShippingAdd, null, null, null, 28);
        } else {
            BaseActivity baseActivity2 = this.activity;
            AppNavigator.navigateTo(baseActivity2.getMoNavi(), this.activity, AppEndpoint.ShippingAndPayment, null, null, null, 28);
        }
        return cd.A_2.a;
    }
}
