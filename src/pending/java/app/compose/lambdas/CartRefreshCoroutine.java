/*
 * Suspend lambda launched in a coroutine scope that applies a captured coupon to a captured
 * session and then clears the owner's busy flag. create ignores its input value and copies the
 * three captured fields. invoke builds that copy and runs invokeSuspend once, which completes
 * without suspending.
 */
package app.compose.lambdas;

import app.async.CoroutineScope;
import app.continuation.Continuation;
import app.coroutine.SuspendLambda;
import app.coupons.Coupon;
import app.functions.Callback2;
import app.intrinsics.CoroutineSingletons;
import app.lang.Unit;
import app.sessions.Session;
import app.util.ResultKt;

public final class CartRefreshCoroutine extends SuspendLambda implements Callback2 {
    public final Coupon coupon;
    public final Session session;
    public final ShippingSettings owner;

    public CartRefreshCoroutine(Coupon coupon, Session session, ShippingSettings owner, Continuation continuation) {
        super(2, continuation);

        this.coupon = coupon;
        this.session = session;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CartRefreshCoroutine(this.coupon, this.session, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        CartRefreshCoroutine coroutine = (CartRefreshCoroutine) create((CoroutineScope) input, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;

        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed resume result is rethrown before any work.
        ResultKt.throwOnFailure(result);

        // With a null coupon nothing runs, and the busy flag is left as it was.
        if (this.coupon != null) {
            if (this.session != null) {
                // The coupon is applied first and the busy flag is cleared afterwards.
                this.session.applyCoupon(this.coupon, null);

                ShippingSettings vm = this.owner;
                vm.setBusy(false);
            } else {
                this.owner.setBusy(false);
            }
        }
        return Unit.INSTANCE;
    }
}
