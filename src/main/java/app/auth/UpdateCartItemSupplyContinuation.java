package app.auth;

import com.velrevex.tallatro.model.v2.store.CartItem;
import gd.Continuation;
import app.coroutine.ContinuationImpl;

/**
 * Suspended state of {@code CartApiImpl.updateCartItemTallatroSupply}.
 */
public final class UpdateCartItemSupplyContinuation extends ContinuationImpl {
    /**
     * Call state that has to outlive the suspension point.
     */
    public CartItem cartItem;
    public int quantity;
    public Object result;
    public final CartApiImpl repository;
    public int stateFlags;

    public UpdateCartItemSupplyContinuation(CartApiImpl cartApiImpl, Continuation completion) {
        super(completion);
        this.repository = cartApiImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so updateCartItemTallatroSupply reads its progress from this
        // object rather than starting over.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.repository.updateCartItemTallatroSupply(null, null, 0, this);
    }
}
