/*
 * Records a view event for the MENU screen through the host activity's analytics tracker, in one
 * pass without suspending.
 */
package app.cart;

import analytics.ScreenType;
import analytics.UiViewEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class MenuNavigationCoroutine extends SuspendLambda implements rd.d_2<Object, Object, Object> {
    public final BaseActivity host;

    public MenuNavigationCoroutine(BaseActivity baseActivity, Continuation continuation) {
        super(2, continuation);
        host = baseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the host carries over to the copy; the first argument to create is ignored.
        return new MenuNavigationCoroutine(host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MenuNavigationCoroutine menuNavigationCoroutine = (MenuNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        menuNavigationCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Tracked once per run; each invoke makes and runs a new copy, so repeated launches each
        // log their own view event.
        host.getAnalytics().track(new UiViewEvent(ScreenType.MENU));
        return Unit.INSTANCE;
    }
}
