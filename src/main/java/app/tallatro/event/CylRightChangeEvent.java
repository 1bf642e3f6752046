/*
 * Field-less event with one shared instance; every CylRightChangeEvent equals every other, so
 * hashCode returns one fixed constant to match.
 */
package app.tallatro.event;

import core.BaseEvent;

public final class CylRightChangeEvent extends BaseEvent {
    public static final CylRightChangeEvent instance = new CylRightChangeEvent();
    @Override public final boolean equals(Object other) { return this == other || other instanceof CylRightChangeEvent; }
    @Override public final int hashCode() { return 4672072; }
    @Override public final String toString() { return "OnCylRightChange"; }
}
