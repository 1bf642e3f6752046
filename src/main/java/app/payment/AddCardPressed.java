/*
 * Stateless event for the add-card press, meant to be used through the shared INSTANCE.
 */
package app.payment;

public final class AddCardPressed extends app.dispatch3.ErrorContent {
    public static final AddCardPressed INSTANCE = new AddCardPressed();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any AddCardPressed equals any other because the type has no fields, and hashCode returns
        // one constant to match.
        if (!(obj instanceof AddCardPressed)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 792087598;
    }

    public final String toString() {
        return "AddCardPressed";
    }
}
