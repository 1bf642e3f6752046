/*
 * Order event that wraps one OrderEvent action; equality, hash and text depend only on that
 * action.
 */
package app.tallatro.state;

import app.orders.OrderEvent;

public final class OnActionClick implements app.state.OrderEvent {
    public final OrderEvent action;

    public OnActionClick(OrderEvent action) {
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnActionClick)) {
            return false;
        }
        OnActionClick other = (OnActionClick) obj;
        // Identity comparison: two events are equal only when they hold the same action object.
        return action == other.action;
    }

    @Override
    public final int hashCode() {
        // A null action makes this throw NullPointerException.
        return action.hashCode();
    }

    @Override
    public final String toString() {
        return "OnActionClick(action=" + action + ")";
    }
}
