/*
 * Coroutine body that fetches shipping info for the current user's patient through the cart flow
 * and hands the result to the cart view model's handleAddress. It stops without doing anything
 * when there is no user or the user has no patient. As a result, handleAddress is called only with
 * a fetched result. The body never suspends, so invoke runs it through and returns Unit.
 */
package app.tallatro.state;

import com.velrevex.tallatro.model.Patient;
import com.velrevex.tallatro.model.User;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import s5.h0_2;

public final class LoadShippingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartViewModel viewModel;

    public LoadShippingCoroutine(CartViewModel cartViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cartViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadShippingCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadShippingCoroutine loadShippingCoroutine = (LoadShippingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadShippingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h0_2.P(obj);
        CartViewModel cartViewModel = this.viewModel;
        User user = cartViewModel.getAuth().getUser();
        if (user != null) {
            Patient patient = user.getPatient();
            if (patient != null) {
                // The lookup is keyed by the patient's user id token, not by the user object.
                cartViewModel.handleAddress(cartViewModel.getCartFlow().getNovusShippingInfo(patient.getUserIDToken()));
            }
        }
        return Unit.INSTANCE;
    }
}
