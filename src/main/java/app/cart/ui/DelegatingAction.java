package app.cart.ui;

/**
 * Generic action that wraps and invokes a delegate action.
 */
public final class DelegatingAction implements rd.a_2 {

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
}
