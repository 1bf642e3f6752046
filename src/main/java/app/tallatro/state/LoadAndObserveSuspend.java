/*
 * Coroutine body run for an OnScreenEnter event. It sends Loading to the view model's
 * CheckoutViewModel when one is set, then starts moAuth authentication with the event's activity
 * and a ReplyObserver bound to the same view model. Unlike the biometric body, it sends no
 * Complete event itself. The body has no suspension point and returns Unit right after
 * authenticate returns.
 */
package app.tallatro.state;

import app.tallatro.event.OnScreenEnter;
import app.tallatro.event.ScreenLoadingStateEvent;
import com.velrevex.tallatro.model.api.ApiReply;
import config.AppConfigSaver;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadAndObserveSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object event;
    public final MainViewModel2 viewModel;

    public LoadAndObserveSuspend(Continuation continuation, Object event, MainViewModel2 viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MainViewModel2 viewModel = this.viewModel;
        LoadAndObserveSuspend loadAndObserveSuspend = new LoadAndObserveSuspend(continuation, this.event, this.viewModel);
        return loadAndObserveSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object body = ((LoadAndObserveSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons isSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CheckoutViewModel tmpState = this.viewModel.tmpState;
        // Without a tmpState the Loading event is skipped, but authentication still starts.
        if (tmpState != null) {
            tmpState.handleEvent(new ScreenLoadingStateEvent(new ApiReply.Loading()));
        }
        // The event is cast to OnScreenEnter without a check. Its activity field is an
        // AppConfigSaver, which authenticate takes as its first argument.
        AppConfigSaver config = ((OnScreenEnter) this.event).activity;

        ReplyObserver replyObserver = new ReplyObserver(this.viewModel);
        this.viewModel.moAuth.authenticate(config, replyObserver);
        return Unit.INSTANCE;
    }
}
