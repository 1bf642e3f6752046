/*
 * Shows a short Toast reporting the reply of an add-to-cart call, run as a one-shot coroutine
 * body: invoke builds a fresh copy through create and runs invokeSuspend on it straight away,
 * returning Unit.
 */
package app.cart;

import android.widget.Toast;

import app.coroutine.SuspendLambda;

import com.velrevex.tallatro.model.api.ApiReply;

import coroutines.Continuation;
import functions.ComposableLambda;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import results.ResultKt;
import scope.CoroutineScope;

public final class AddToCartResultToast extends SuspendLambda implements ComposableLambda {
    /**
     * Turned into text by string concatenation, so a null reply shows as "storeCartApi.addToCart()
     * -> null".
     */
    public final ApiReply reply;
    public final BaseActivity viewModel;

    public AddToCartResultToast(BaseActivity baseActivity, ApiReply apiReply, Continuation continuation) {
        super(2, continuation);
        this.viewModel = baseActivity;
        this.reply = apiReply;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddToCartResultToast(this.viewModel, this.reply, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddToCartResultToast addToCartResultToast = (AddToCartResultToast) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        addToCartResultToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Duration 0 is Toast.LENGTH_SHORT; Toast needs a thread with a Looper, so this body must
        // run on one, such as the main thread.
        Toast.makeText(this.viewModel, "storeCartApi.addToCart() -> " + this.reply, 0).show();
        return Unit.INSTANCE;
    }
}
