/*
 * Carries resume state for CartApiImpl.initCartTallatro: beside label and result it offers public
 * fields for the user, token, patient, patient order and order, two item counters, a phase, and
 * several working lists, a map and a set. This class never writes those fields itself;
 * invokeSuspend only stores its argument, sets label's sign bit and calls initCartTallatro again
 * with null inputs.
 */
package app.auth;

import com.velrevex.tallatro.model.Patient;
import com.velrevex.tallatro.model.User;
import com.velrevex.tallatro.model.network.model.Order;
import com.velrevex.tallatro.model.store.TallatroPatientOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class InitCartTallatroContinuation extends id.c_2 {
    public int itemCount;
    public int itemIndex;
    public int label;
    public final CartApiImpl owner;
    public int phase;
    public Patient patient;
    public TallatroPatientOrder patientOrder;
    public Object result;
    public String token;
    public User user;
    public ArrayList tallatroItems;
    public HashMap itemsByKey;
    public HashSet seenSkus;
    public ArrayList removedItems;
    public ArrayList novusItems;
    public Order order;

    public InitCartTallatroContinuation(CartApiImpl cartApiImpl, gd.d_2 continuation) {
        super(continuation);
        this.owner = cartApiImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.initCartTallatro(null, null, this);
    }
}
