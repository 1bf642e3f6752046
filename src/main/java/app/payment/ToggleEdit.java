/*
 * Stateless ErrorContent subtype: any two ToggleEdit instances compare equal, the hash is a fixed
 * constant, and the text form is the class name.
 */
package app.payment;

/** Singleton action for toggling edit mode. */
public final class ToggleEdit extends app.dispatch3.ErrorContent {
    public static final ToggleEdit INSTANCE = new ToggleEdit();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleEdit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2007142043;
    }

    @Override
    public final String toString() {
        return "ToggleEdit";
    }
}
