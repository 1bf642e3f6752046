package app.cart.ui;

/**
 * Generic action that wraps and invokes a delegate action.
 */
public final class DelegatingAction implements rd.a_2<Object>, functions.ClickAction {

    /** Modes 22 to 24 tolerate a null delegate; all others invoke it directly. */
    public final int mode;
    public final rd.a_2 action;

    public DelegatingAction(int mode, rd.a_2 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public Object invoke() {
        rd.a_2 delegate = this.action;
        // Only modes 22 to 24 check for null. In every other mode a null delegate throws
        // NullPointerException.
        switch (mode) {
            case 0:
                // Every mode returns cd.A_2.a; the delegate's own return value is dropped.
                delegate.invoke();
                return cd.A_2.a;
            case 1:
                delegate.invoke();
                return cd.A_2.a;
            case 22:
            case 23:
            case 24:
                if (delegate == null) return cd.A_2.a;
                delegate.invoke();
                return cd.A_2.a;
            default:
                delegate.invoke();
                return cd.A_2.a;
        }
    }

    /**
     * NavHost(navController, startDestination, modifier, ..., builder) as compiled screens reach it under this class's name,
     * with the composer, the changed flags and the default bits last.
     */
    public static Object call(Object navController, String startDestination, androidx.compose.ui.Modifier modifier,
                              androidx.compose.ui.Alignment contentAlignment, String route,
                              kotlin.jvm.functions.Function1<?, ?> enterTransition, kotlin.jvm.functions.Function1<?, ?> exitTransition,
                              kotlin.jvm.functions.Function1<?, ?> popEnterTransition, kotlin.jvm.functions.Function1<?, ?> popExitTransition,
                              kotlin.jvm.functions.Function1<?, ?> sizeTransform, kotlin.jvm.functions.Function1<?, ?> builder,
                              androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        screens.BaseAction.render(navController, startDestination, modifier, contentAlignment, route, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, sizeTransform, builder, composer, changed, changed1, defaults);
        return cd.A_2.a;
    }
}
