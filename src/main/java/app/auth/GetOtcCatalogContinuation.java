/*
 * Saves a suspended getOtcCatalog call's state (a user, a reflective result type and the resume
 * value) and re-enters getOtcCatalog with itself as the continuation when resumed.
 */
package app.auth;

import com.velrevex.tallatro.model.User;
import gd.Continuation;
import app.coroutine.ContinuationImpl;

import java.lang.reflect.Type;

/**
 * Suspended state of {@code StoreCatalogApiImpl.getOtcCatalog}.
 */
public final class GetOtcCatalogContinuation extends ContinuationImpl {
    public Type resultType;
    public final StoreCatalogApiImpl repository;
    public User user;
    public Object result;
    public int stateFlags;

    public GetOtcCatalogContinuation(StoreCatalogApiImpl storeCatalogApiImpl, Continuation completion) {
        super(completion);
        this.repository = storeCatalogApiImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        // getOtcCatalog gets null as its first argument on every resume from here.
        return this.repository.getOtcCatalog(null, this);
    }
}
