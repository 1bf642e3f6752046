/*
 * Field-less event with one shared instance; any two AxisRightChangeEvent objects compare equal,
 * so a fixed hash constant keeps hashCode consistent.
 */
package app.tallatro.event;

import core.BaseEvent;

public final class AxisRightChangeEvent extends BaseEvent {
    public static final AxisRightChangeEvent instance = new AxisRightChangeEvent();
    @Override public final boolean equals(Object other) { return this == other || other instanceof AxisRightChangeEvent; }
    @Override public final int hashCode() { return -1679178023; }
    @Override public final String toString() { return "OnAxisRightChange"; }
}
