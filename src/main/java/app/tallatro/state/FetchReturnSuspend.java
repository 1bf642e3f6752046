/*
 * Coroutine body for an OnBiometricsRequestSet event. It wraps a biometric authentication request
 * in Loading and Complete screen-state events, which go to the view model's CheckoutViewModel when
 * one is set. Authentication starts only when the event's biometric state has ordinal 0 or 1, and
 * a ReplyObserver2 receives the result. Complete is sent as soon as authenticate returns.
 */
package app.tallatro.state;

import app.tallatro.event.OnBiometricsRequestSet;
import app.tallatro.event.ScreenLoadingStateEvent;
import com.velrevex.tallatro.model.api.ApiReply;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchReturnSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object event;
    public final MainViewModel2 viewModel;

    public FetchReturnSuspend(Continuation continuation, Object event, MainViewModel2 viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MainViewModel2 viewModel = this.viewModel;
        FetchReturnSuspend fetchReturnSuspend = new FetchReturnSuspend(continuation, this.event, this.viewModel);
        return fetchReturnSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object body = ((FetchReturnSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons isSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // tmpState may be null. In that case no Loading event is sent, but the authentication step
        // still runs.
        CheckoutViewModel tmpState = this.viewModel.tmpState;
        if (tmpState != null) {
            tmpState.handleEvent(new ScreenLoadingStateEvent(new ApiReply.Loading()));
        }
        // The event is cast without a check, so any other event type here throws
        // ClassCastException.
        OnBiometricsRequestSet biometricsRequestSet = (OnBiometricsRequestSet) this.event;

        int ordinal = biometricsRequestSet.getMoBioCurrentState().ordinal();
        // Ordinals 0 and 1 start authentication. Any other state skips it but still sends
        // Complete.
        if (ordinal == 0 || ordinal == 1) {
            ReplyObserver2 replyObserver = new ReplyObserver2(this.viewModel);
            this.viewModel.moAuth.authenticate(biometricsRequestSet.getActivity(), replyObserver);
        }

        // tmpState is read again, so the Complete event goes to whatever value it holds after
        // authenticate returns.
        CheckoutViewModel viewModel = this.viewModel.tmpState;
        if (viewModel != null) {
            viewModel.handleEvent(new ScreenLoadingStateEvent(new ApiReply.Complete()));
        }
        return Unit.INSTANCE;
    }
}
