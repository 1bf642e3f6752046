/*
 * Asks the activity's navigator to log out, passing the activity itself, and finishes without
 * suspending.
 */
package app.cart;

import com.velrevex.tallatro.ui.activity.TallatroMainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class LogoutCoroutine extends SuspendLambda implements rd.d_2<Object, Object, Object> {
    public final TallatroMainActivity activity;

    public LogoutCoroutine(TallatroMainActivity tallatroMainActivity, Continuation continuation) {
        super(2, continuation);
        activity = tallatroMainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogoutCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the fresh copy's body straight away; since it never suspends, logout has already
        // been called when invoke returns.
        LogoutCoroutine logoutCoroutine = (LogoutCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        logoutCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so logout is skipped in that case.
        ResultKt.throwOnFailure(obj);
        BaseActivity baseActivity = activity;
        baseActivity.getMoNavi().logout(baseActivity);
        return Unit.INSTANCE;
    }
}
