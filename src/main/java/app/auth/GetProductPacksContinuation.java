/*
 * Saves a suspended getProductPacks call's state (a product ID, a pack list and the resume value)
 * and re-enters getProductPacks on the same repository when resumed.
 */
package app.auth;

import gd.Continuation;
import app.coroutine.ContinuationImpl;

import java.util.List;

/**
 * Suspended state of {@code EcpApiImpl.getProductPacks}.
 */
public final class GetProductPacksContinuation extends ContinuationImpl {
    public List productPacks;
    public String productId;
    public final EcpApiImpl repository;
    public Object result;
    public int stateFlags;

    public GetProductPacksContinuation(EcpApiImpl ecpApiImpl, Continuation completion) {
        super(completion);
        this.repository = ecpApiImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        // Passes null for the product ID and the list on each resume.
        return this.repository.getProductPacks(null, null, this);
    }
}
