/*
 * Reads the id of a captured order and hands it with the captured user to CartApiImpl.sendOrderId.
 * create copies owner, user and order into a new instance for the given continuation; invoke
 * creates one and runs the body at once, returning cd.A_2.a.
 */
package app.auth;

import com.velrevex.tallatro.model.User;
import com.velrevex.tallatro.model.network.model.Order;

public final class SendOrderIdCoroutine extends id.i_2 implements rd.d_2 {
    public final Order $patientOrder;
    public final User $user;
    public final CartApiImpl owner;

    public SendOrderIdCoroutine(CartApiImpl cartApiImpl, User user, Order order, gd.d_2 continuation) {
        super(2, continuation);
        this.owner = cartApiImpl;
        this.$user = user;
        this.$patientOrder = order;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        return new SendOrderIdCoroutine(this.owner, this.$user, this.$patientOrder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SendOrderIdCoroutine) create((Dd.y_2) obj, (gd.d_2) obj2)).invokeSuspend(cd.A_2.a);
        return cd.A_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSuspended = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        // A null order throws NullPointerException before sendOrderId is reached; a null id is
        // passed on unchanged.
        String orderId = this.$patientOrder.get_id();
        this.owner.sendOrderId(this.$user, orderId);
        return cd.A_2.a;
    }
}
