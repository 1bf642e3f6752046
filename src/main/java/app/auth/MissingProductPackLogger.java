/*
 * Reports a product lacking an expected pack ID to the repository's analytics, as a two-argument
 * coroutine body. create copies the captured repository and IDs onto a new continuation, and
 * invoke runs that copy at once. The body logs one error naming the repository's class, without
 * suspending.
 */
package app.auth;

import X.StringOutlines;
import cd.Unit;
import gd.Continuation;
import hd.CoroutineSingletons;
import app.coroutine.SuspendLambda;
import rd.Function2;
import s5.ResultKt;
import app.auth2.FormatUtilsKt;
import analytics.ErrorLog;

public final class MissingProductPackLogger extends SuspendLambda implements Function2 {
    public final EcpApiImpl repository;
    public final String packId;
    public final String productId;

    /**
     * productId and packId are both Strings, and the fields are declared in the other order, so
     * keep create's argument order matched to this signature.
     */
    public MissingProductPackLogger(EcpApiImpl repository, String productId, String packId, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.productId = productId;
        this.packId = packId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String productId = this.productId;
        String packId = this.packId;
        return new MissingProductPackLogger(this.repository, productId, packId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MissingProductPackLogger task = (MissingProductPackLogger) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EcpApiImpl repository = this.repository;
        // For productId P1 the builder holds "getProductPacks() -> P1 missing " before packId and
        // the suffix are handed to concatToString.
        ErrorLog errorLog = new ErrorLog(FormatUtilsKt.classNameOf(repository),
                StringOutlines.concatToString(new StringBuilder("getProductPacks() -> ").append(this.productId).append(" missing "), this.packId,
                        " product pack ID"), null);
        repository.analytics.log(errorLog);
        return Unit.INSTANCE;
    }
}
