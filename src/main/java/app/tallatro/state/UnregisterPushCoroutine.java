/*
 * Coroutine body that calls the view model's app API to unregister a device token for push
 * notifications. It captures the MainViewModel2 and the token. create copies both into a new
 * instance and ignores the scope, and invoke runs the body to the end and returns Unit.
 */
package app.tallatro.state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import s5.h0_2;

public final class UnregisterPushCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $deviceToken;
    public final MainViewModel2 repository;

    public UnregisterPushCoroutine(MainViewModel2 mainViewModel2, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = mainViewModel2;
        this.$deviceToken = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnregisterPushCoroutine(this.repository, this.$deviceToken, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnregisterPushCoroutine unregisterPushCoroutine = (UnregisterPushCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        unregisterPushCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h0_2.P(obj);
        // The token is passed on as captured, with no check, so a null or empty token reaches the
        // API unchanged.
        this.repository.tallatroAppApi.unregisterUserForPushNotifications(this.$deviceToken);
        return Unit.INSTANCE;
    }
}
