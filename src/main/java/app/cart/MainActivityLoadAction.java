/*
 * Action run through invokeSuspend that takes the activity's MainViewModel2 and hands a new
 * IntroViewedSuspend for it to Dd.B_2.B. It passes along the value androidx.lifecycle.r0_2.i
 * returns for that view model, and then returns cd.A_2.a.
 */
package app.cart;

import app.tallatro.state.IntroViewedSuspend;
import app.tallatro.state.MainViewModel2;
import com.velrevex.tallatro.ui.activity.TallatroMainActivity;

public final class MainActivityLoadAction extends id.i_2 implements rd.d_2 {
    public final TallatroMainActivity activity;

    public MainActivityLoadAction(TallatroMainActivity activity, gd.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        return new MainActivityLoadAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainActivityLoadAction) create((Dd.y_2) obj, (gd.d_2) obj2)).invokeSuspend(cd.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        int i = TallatroMainActivity.DEFAULT_INT;
        MainViewModel2 mainViewModel2 = this.activity.getViewModel();
        b2.a_2 viewModelScope = androidx.lifecycle.r0_2.i(mainViewModel2);
        // getClass on the dispatchers field throws NullPointerException if it is null, before
        // anything is handed to Dd.B_2.B.
        mainViewModel2.dispatchers.getClass();
        Kd.e_2 dispatcher = Dd.L_2.a;
        // Kd.d_2.c, null and 2 are passed as given. IntroViewedSuspend receives the view model and
        // null as its second argument.
        Dd.B_2.B(viewModelScope, Kd.d_2.c, null, new IntroViewedSuspend(mainViewModel2, null), 2);
        return cd.A_2.a;
    }
}
