/*
 * Return-screen event naming the ReturnStep at which the primary action was clicked; equality,
 * hash and text depend on that step alone.
 */
package app.tallatro.state;

import app.state.ReturnScreenEvent;

import app.orders.ReturnStep;

public final class OnPrimaryActionClick implements ReturnScreenEvent {
    public final ReturnStep step;

    public OnPrimaryActionClick(ReturnStep step) {
        this.step = step;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnPrimaryActionClick)) {
            return false;
        }
        OnPrimaryActionClick other = (OnPrimaryActionClick) obj;
        // Steps are compared by identity with ==.
        return step == other.step;
    }

    @Override
    public final int hashCode() {
        // A null step makes hashCode throw NullPointerException.
        return step.hashCode();
    }

    @Override
    public final String toString() {
        return "OnPrimaryActionClick(step=" + step + ")";
    }
}
