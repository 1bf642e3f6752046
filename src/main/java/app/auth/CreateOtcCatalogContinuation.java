/*
 * Saves a suspended createOTCCatalog call's state (a list of catalog items and the resume value)
 * and re-enters that method on the same repository when resumed.
 */
package app.auth;

import gd.Continuation;
import app.coroutine.ContinuationImpl;

import java.util.List;

/**
 * Suspended state of {@code StoreCatalogApiImpl.createOTCCatalog}.
 */
public final class CreateOtcCatalogContinuation extends ContinuationImpl {
    public List catalogItems;
    public Object result;
    public final StoreCatalogApiImpl repository;
    public int stateFlags;

    public CreateOtcCatalogContinuation(StoreCatalogApiImpl storeCatalogApiImpl, Continuation completion) {
        super(completion);
        this.repository = storeCatalogApiImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        // Both real arguments are null here, and this object, passed last, is what carries
        // catalogItems and result back in.
        return this.repository.createOTCCatalog(null, null, this);
    }
}
