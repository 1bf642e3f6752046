package app.cart.ui;

import com.velrevex.tallatro.model.api.ApiReply;
import com.velrevex.tallatro.model.network.model.EcpPractice;

import java.util.Collection;
import java.util.List;

/**
 * Coroutine that keeps the selected ECP ID in sync with the practice list reply.
 *
 * Clears the ID while the reply is idle or loading, and selects the only practice
 * when exactly one is returned and no ID is set yet.
 */
public final class EcpIdSyncCoroutine extends id.i_2
        implements rd.d_2 {

    /** Reply carrying the practice list. */
    public final ApiReply reply;

    /** State holding the selected ECP ID. */
    public final X.c0_2 ecpIdState;

    public EcpIdSyncCoroutine(
            ApiReply reply,
            X.c0_2 ecpIdState,
            gd.d_2 continuation) {
        super(2, continuation);
        this.reply = reply;
        this.ecpIdState = ecpIdState;
    }

    /** Resolves the ECP ID from the practice list reply. */
    @Override
    public Object invokeSuspend(Object result) {
        hd.a_2 suspended = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(result);
        ApiReply currentReply = reply;
        boolean isIdle = currentReply instanceof ApiReply.Idle;
        X.c0_2 state = ecpIdState;
        // Idle and Loading both clear the ID. Other replies that are not OnSuccessNext fall
        // through and leave it unchanged.
        if (!isIdle && !(currentReply instanceof ApiReply.Loading)) {
            if (currentReply instanceof ApiReply.OnSuccessNext) {
                ApiReply.OnSuccessNext next = (ApiReply.OnSuccessNext) currentReply;
                // Selects automatically only when the list has exactly one entry and no ID is set
                // yet. An empty or longer list, or an existing ID, is left untouched.
                if (((Collection) next.getValue()).size() == 1
                        && (String) state.getValue() == null) {
                    // The element must be an EcpPractice, or the cast below throws.
                    Object ecpId = dd.l_2.K0((List) next.getValue());
                    state.setValue(((EcpPractice) ecpId).getEcpId());
                }
            }
        } else {
            state.setValue(null);
        }
        return cd.A_2.a;
    }

    /**
     * Creates a new instance of this coroutine for the given continuation.
     */
    @Override
    public final gd.d_2 create(Object value, gd.d_2 continuation) {
        return new EcpIdSyncCoroutine(reply, ecpIdState, continuation);
    }

    /** Runs the coroutine body for the given scope. */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance and runs its body once, returning cd.A_2.a.
        gd.d_2 suspension = (gd.d_2) continuation;
        EcpIdSyncCoroutine wrapped = (EcpIdSyncCoroutine) create((Dd.y_2) scope, suspension);
        cd.A_2 result = cd.A_2.a;
        wrapped.invokeSuspend(result);
        return result;
    }
}
