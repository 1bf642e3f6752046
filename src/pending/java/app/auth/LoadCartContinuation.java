/*
 * Saves a suspended getCartItems call's resume value and flag word, and re-enters getCartItems on
 * the same cart repository with itself when resumed.
 */
package app.auth;

import app.coroutine.ContinuationImpl;

/**
 * Suspended state of {@code CartApiImpl.getCartItems}.
 */
public final class LoadCartContinuation extends ContinuationImpl {
    public final CartApiImpl repository;
    public Object result;
    public int stateFlags;

    public LoadCartContinuation(CartApiImpl cartApiImpl, ContinuationImpl completion) {
        super(completion);
        this.repository = cartApiImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        // The boolean parameter cannot be null, so it gets false.
        return this.repository.getCartItems(null, false, this);
    }
}
