/*
 * Reports to analytics a product whose pack was found but is assigned to a different ID than
 * expected, as a two-argument coroutine body. create copies the captured values onto a new
 * continuation, and invoke runs that copy at once. The body builds and logs one error without
 * suspending.
 */
package app.auth;

import cd.Unit;
import com.velrevex.tallatro.model.EcpProductPack;
import gd.Continuation;
import hd.CoroutineSingletons;
import app.coroutine.SuspendLambda;
import rd.Function2;
import s5.ResultKt;
import app.auth2.FormatUtilsKt;
import analytics.ErrorLog;

public final class ProductPackMismatchLogger extends SuspendLambda implements Function2 {
    public final EcpApiImpl repository;
    public final String productId;
    public final EcpProductPack productPack;
    public final String expectedPackId;

    /**
     * productId and expectedPackId are both Strings, so a swap would still compile; create passes
     * them in this order.
     */
    public ProductPackMismatchLogger(EcpApiImpl repository, String productId, EcpProductPack productPack, String expectedPackId, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.productId = productId;
        this.productPack = productPack;
        this.expectedPackId = expectedPackId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EcpProductPack productPack = this.productPack;
        String expectedPackId = this.expectedPackId;
        return new ProductPackMismatchLogger(this.repository, this.productId, productPack, expectedPackId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ProductPackMismatchLogger task = (ProductPackMismatchLogger) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EcpApiImpl repository = this.repository;
        // With productId A, pack ID B and expectedPackId C, the message ends "A product pack ID
        // found but assigned to B expecting C". A null productPack throws here, while a null ID
        // prints as null.
        ErrorLog errorLog = new ErrorLog(FormatUtilsKt.classNameOf(repository), "getProductPacks() -> " + this.productId + " product pack ID found but assigned to " + this.productPack.getEcpId() + " expecting " + this.expectedPackId, null);
        repository.analytics.log(errorLog);
        return Unit.INSTANCE;
    }
}
