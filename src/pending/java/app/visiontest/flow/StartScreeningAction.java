/*
 * Coroutine body that logs a VISION_SCREENING_TEST_START analytics event through the executor of
 * viewModel. Create copies the view model into a new instance for each invocation, and invoke runs
 * that instance at once. The body has no suspension point and returns Unit.
 */
package app.visiontest.flow;

import analytics.AnalyticsEventType;
import analytics.AnalyticsLogger;
import analytics.AppEvent;

import cd.Unit;

import gd.Continuation;

import hd.CoroutineSingletons;

import app.coroutine.SuspendLambda;

import rd.Function2;

import s5.h0_2;

public final class StartScreeningAction extends SuspendLambda implements Function2 {

    /**
     * Only its executor field is read, and it is cast to AnalyticsLogger before logging.
     */
    public final VisionTestTextInput viewModel;

    public StartScreeningAction(VisionTestTextInput viewModel, Continuation continuation) {
        this.viewModel = viewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartScreeningAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((StartScreeningAction) create(scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h0_2.P($result);
        ((AnalyticsLogger) this.viewModel.executor).log(new AppEvent(AnalyticsEventType.VISION_SCREENING_TEST_START));
        // Returning Unit directly completes the coroutine after the single log call.
        return Unit.INSTANCE;
    }
}
