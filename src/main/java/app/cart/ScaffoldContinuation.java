/*
 * Reports the current sheet value to the activity, then runs an optional navigation callback.
 * invokeSuspend reads an i4_2 from scaffoldState.a.c() and passes it to onSheetValueChanged. When
 * a callback was supplied, it then calls execute with the activity and its navigator. create
 * carries all three captured values into the new instance.
 */
package app.cart;

import androidx.compose.material3.i4_2;

import app.callback.NavigationCallback;

public final class ScaffoldContinuation extends id.i_2
        implements rd.d_2 {

    public final BaseActivity viewModel;
    public final androidx.compose.material3.V_2 scaffoldState;
    /**
     * This may be null, in which case only the sheet value is reported.
     */
    public final NavigationCallback callback;

    public ScaffoldContinuation(BaseActivity main, androidx.compose.material3.V_2 state, NavigationCallback navigationCallback, gd.d_2 continuation) {
        super(2, continuation);
        this.viewModel = main;
        this.scaffoldState = state;
        this.callback = navigationCallback;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        androidx.compose.material3.V_2 state = this.scaffoldState;
        NavigationCallback navigationCallback = this.callback;
        return new ScaffoldContinuation(viewModel, state, navigationCallback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ScaffoldContinuation) create((Dd.y_2) coroutineScope, (gd.d_2) continuation)).invokeSuspend(cd.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        i4_2 sheetValue = scaffoldState.a.c();
        BaseActivity baseActivity = viewModel;
        // The sheet value is handed over before the callback runs, so the callback sees the
        // activity after onSheetValueChanged has run.
        baseActivity.onSheetValueChanged(sheetValue);

        NavigationCallback navigationCallback = callback;
        if (navigationCallback != null) {
            navigationCallback.execute(baseActivity, baseActivity.getMoNavi());
        }
        return cd.A_2.a;
    }
}
