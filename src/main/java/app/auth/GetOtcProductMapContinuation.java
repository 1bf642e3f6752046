/*
 * Saves the state of a suspended product-map lookup on a store-catalog repository, namely a user,
 * an API error and the resume value. When resumed, it re-enters that same method with itself as
 * the continuation.
 */
package app.auth;

import com.velrevex.tallatro.model.User;
import com.velrevex.tallatro.model.api.ApiReply;
import gd.Continuation;
import app.coroutine.ContinuationImpl;

/**
 * Suspended state of {@code StoreCatalogApiImpl.getOtcTallatroProductMap}.
 */
public final class GetOtcProductMapContinuation extends ContinuationImpl {
    /**
     * Typed as an API reply error; not written anywhere in this class.
     */
    public ApiReply.Error error;
    public final StoreCatalogApiImpl repository;
    public User user;
    public Object result;
    public int stateFlags;

    public GetOtcProductMapContinuation(StoreCatalogApiImpl storeCatalogApiImpl, Continuation completion) {
        super(completion);
        this.repository = storeCatalogApiImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so getOtcTallatroProductMap continues instead of restarting.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.repository.getOtcTallatroProductMap(null, this);
    }
}
