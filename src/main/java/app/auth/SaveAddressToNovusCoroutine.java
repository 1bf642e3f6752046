/*
 * Sends the shipping address of a captured order, with the patient's user-id token, to the owner's
 * appApi through saveTallatroAddressToNovusIfNoAddressOnFile, which decides whether anything is
 * saved. create copies owner, patient and order into a new instance for the given continuation,
 * and invoke builds that instance and runs the body directly.
 */
package app.auth;

import com.velrevex.tallatro.model.Patient;
import com.velrevex.tallatro.model.network.model.Order;

public final class SaveAddressToNovusCoroutine extends id.i_2 implements rd.d_2 {
    public final Order $patientOrder;
    public final Patient $patientUser;
    public final CartApiImpl owner;

    public SaveAddressToNovusCoroutine(CartApiImpl cartApiImpl, Patient patient, Order order, gd.d_2 continuation) {
        super(2, continuation);
        this.owner = cartApiImpl;
        this.$patientUser = patient;
        this.$patientOrder = order;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        return new SaveAddressToNovusCoroutine(this.owner, this.$patientUser, this.$patientOrder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SaveAddressToNovusCoroutine) create((Dd.y_2) obj, (gd.d_2) obj2)).invokeSuspend(cd.A_2.a);
        return cd.A_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSuspended = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        // Both captured values must be non-null, since getUserIDToken and getShippingAddress are
        // called on them without checks.
        this.owner.appApi.saveTallatroAddressToNovusIfNoAddressOnFile(this.$patientUser.getUserIDToken(), this.$patientOrder.getShippingAddress());
        return cd.A_2.a;
    }
}
