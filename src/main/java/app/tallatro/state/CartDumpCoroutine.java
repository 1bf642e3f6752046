/*
 * Coroutine body that calls dumpTheCart on the cart view model's store cart API and passes the
 * returned reply to refreshCart. It captures only the view model, and create ignores the scope it
 * is given. invoke runs the body straight through and returns Unit.
 */
package app.tallatro.state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import s5.h0_2;

public final class CartDumpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartViewModel viewModel;

    public CartDumpCoroutine(CartViewModel cartViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cartViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CartDumpCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CartDumpCoroutine cartDumpCoroutine = (CartDumpCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cartDumpCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h0_2.P(obj);
        CartViewModel cartViewModel = this.viewModel;
        // dumpTheCart's result is cast to ApiReply before refreshCart sees it, so a result of any
        // other type throws ClassCastException here and refreshCart is not called.
        cartViewModel.refreshCart((com.velrevex.tallatro.model.api.ApiReply) cartViewModel.getStoreCartApi().dumpTheCart());
        return Unit.INSTANCE;
    }
}
