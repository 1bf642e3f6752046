/*
 * Coroutine body that records that the intro was viewed. It reads the current user from the view
 * model's moAuth and, when there is one, passes the user's guest flag to setIntroViewed on the app
 * API. With no user it does nothing. The body has no suspension point and always finishes with
 * Unit.
 */
package app.tallatro.state;

import com.velrevex.tallatro.model.User;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IntroViewedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel2 viewModel;

    public IntroViewedSuspend(MainViewModel2 mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same view model; the scope argument is
        // not used.
        IntroViewedSuspend introViewedSuspend = new IntroViewedSuspend(this.viewModel, continuation);
        return introViewedSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object body = ((IntroViewedSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons isSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        User user = this.viewModel.moAuth.getUser();
        if (user != null) {
            this.viewModel.tallatroAppApi.setIntroViewed(user.isGuest());
        }
        return Unit.INSTANCE;
    }
}
