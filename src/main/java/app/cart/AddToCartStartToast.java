/*
 * Shows a short Toast with a fixed starting message for the add-to-cart call; invoke makes a new
 * instance via create and runs its body at once, returning Unit.
 */
package app.cart;

import android.widget.Toast;

import app.coroutine.SuspendLambda;

import coroutines.Continuation;
import functions.ComposableLambda;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import results.ResultKt;
import scope.CoroutineScope;

public final class AddToCartStartToast extends SuspendLambda implements ComposableLambda {
    public final BaseActivity viewModel;

    public AddToCartStartToast(BaseActivity baseActivity, Continuation continuation) {
        super(2, continuation);
        this.viewModel = baseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // invoke runs the copy returned here, not the receiver; only the activity carries over.
        return new AddToCartStartToast(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddToCartStartToast addToCartStartToast = (AddToCartStartToast) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        addToCartStartToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // No reply data is shown, and the 0 duration is Toast.LENGTH_SHORT.
        Toast.makeText(this.viewModel, "storeCartApi.addToCart() -> Starting", 0).show();
        return Unit.INSTANCE;
    }
}
