/*
 * Field-less event with one shared instance; every ExpiryDateSelectEvent equals every other, so
 * hashCode returns one fixed constant to match.
 */
package app.tallatro.event;

import core.BaseEvent;

public final class ExpiryDateSelectEvent extends BaseEvent {
    public static final ExpiryDateSelectEvent instance = new ExpiryDateSelectEvent();
    @Override public final boolean equals(Object other) { return this == other || other instanceof ExpiryDateSelectEvent; }
    @Override public final int hashCode() { return -149639857; }
    @Override public final String toString() { return "OnExpiryDateSelect"; }
}
