/*
 * Coroutine body that attaches a shipping address to the cart's current order through the view
 * model's checkout flow. It reads the order from the view model's MutableStateFlow and the user
 * from its auth, and does nothing unless both are non-null. The body never returns
 * COROUTINE_SUSPENDED, so invoke runs it to the end and returns Unit.
 */
package app.tallatro.state;

import com.velrevex.tallatro.model.User;
import com.velrevex.tallatro.model.network.model.PatientShippingAddy;
import com.velrevex.tallatro.model.store.TallatroPatientOrder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import s5.h0_2;

public final class AddShippingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PatientShippingAddy $address;
    public final CartViewModel viewModel;

    public AddShippingCoroutine(CartViewModel cartViewModel, PatientShippingAddy patientShippingAddy, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cartViewModel;
        this.$address = patientShippingAddy;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddShippingCoroutine(this.viewModel, this.$address, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is built on each call and carries over the captured view model and
        // address; create ignores the scope argument.
        AddShippingCoroutine addShippingCoroutine = (AddShippingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        addShippingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h0_2.P(obj);
        CartViewModel cartViewModel = this.viewModel;
        // The order is read once as a snapshot, so a later change to the flow is not seen by this
        // run.
        TallatroPatientOrder tallatroPatientOrder = (TallatroPatientOrder) ((MutableStateFlow) cartViewModel.states.getTallatroPatientOrder()).getValue();
        if (tallatroPatientOrder != null) {
            User user = cartViewModel.getAuth().getUser();
            if (user != null) {
                // The order id comes from that snapshot, so the address goes to whichever order
                // was current when the flow was read.
                cartViewModel.getCheckoutFlow().addShippingToTallatroOrder(user, tallatroPatientOrder.getOrderId(), this.$address);
            }
        }
        return Unit.INSTANCE;
    }
}
