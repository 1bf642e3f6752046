/*
 * Navigates the activity to whatever resolveStartDestination returns. invoke rebuilds the block
 * via create and runs it at once.
 */
package app.cart;

import app.tallatro.nav.AppNavigator;

public final class SessionNavigateContinuation extends id.i_2
        implements rd.d_2 {

    public final BaseActivity viewModel;

    public SessionNavigateContinuation(BaseActivity main, gd.d_2 continuation) {
        super(2, continuation);
        this.viewModel = main;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        return new SessionNavigateContinuation(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SessionNavigateContinuation) create((Dd.y_2) coroutineScope, (gd.d_2) continuation)).invokeSuspend(cd.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        BaseActivity activity = viewModel;
        // The destination is resolved when the block runs, not when it is created. State that
        // changes between creation and execution therefore decides the target.
        AppNavigator.navigateTo(activity.getMoNavi(), activity, activity.resolveStartDestination(), null, null, null, 28);
        return cd.A_2.a;
    }
}
