package app.auth;

import com.velrevex.tallatro.model.Patient;
import gd.Continuation;
import app.coroutine.ContinuationImpl;

/**
 * Suspended state of {@code CartApiImpl.updateCartTallatroSupplies}.
 */
public final class UpdateCartSuppliesContinuation extends ContinuationImpl {
    /**
     * Cart id and patient are kept across the suspension.
     */
    public String cartId;
    public Patient patient;
    public Object result;
    public final CartApiImpl repository;
    public int stateFlags;

    public UpdateCartSuppliesContinuation(CartApiImpl cartApiImpl, Continuation completion) {
        super(completion);
        this.repository = cartApiImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so updateCartTallatroSupplies picks up the state saved in this
        // object.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.repository.updateCartTallatroSupplies(null, null, this);
    }
}
