/*
 * Carries resume state for CartApiImpl.loadPatientOrder, with public user, token and patient-order
 * fields; it is built from an id.c_2 parent, and invokeSuspend stores result, sets label's sign
 * bit and calls loadPatientOrder again with null inputs.
 */
package app.auth;

import com.velrevex.tallatro.model.User;
import com.velrevex.tallatro.model.store.TallatroPatientOrder;

public final class TallatroOrderContinuation extends id.c_2 {
    public int label;
    public final CartApiImpl owner;
    public TallatroPatientOrder patientOrder;
    public Object result;
    public String token;
    public User user;

    public TallatroOrderContinuation(CartApiImpl cartApiImpl, id.c_2 continuation) {
        super(continuation);
        this.owner = cartApiImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPatientOrder(null, null, this);
    }
}
