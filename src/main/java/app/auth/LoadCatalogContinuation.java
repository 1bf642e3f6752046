package app.auth;

import app.coroutine.ContinuationImpl;

/**
 * Suspended state of {@code EcpApiImpl.getEcpProductPacksFromStorage}.
 */
public final class LoadCatalogContinuation extends ContinuationImpl {
    public final EcpApiImpl repository;
    public Object result;
    public int stateFlags;

    public LoadCatalogContinuation(EcpApiImpl ecpApiImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = ecpApiImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so getEcpProductPacksFromStorage continues from this
        // object rather than starting over.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.repository.getEcpProductPacksFromStorage(this);
    }
}
