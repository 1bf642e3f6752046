/*
 * Value object wrapping a CartActivity, with equality, hash and text form all delegated to that
 * activity.
 */
package app.tallatro.event;

import com.velrevex.tallatro.ui.activity.CartActivity;

public final class ScreenEnterEvent {
    public final CartActivity context;

    public ScreenEnterEvent(CartActivity context) { this.context = context; }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ScreenEnterEvent) return this.context.equals(((ScreenEnterEvent) other).context);
            else return false;
        } else return true;
    }

    /**
     * context must be non-null, because both equals and hashCode call its methods directly without
     * a check.
     */
    @Override
    public final int hashCode() { return this.context.hashCode(); }

    @Override public final String toString() { return "ScreenEnter(context=" + this.context + ")"; }
}
