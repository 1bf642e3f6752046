/*
 * Field-less event with one shared instance; any two AxisLeftChangeEvent objects compare equal, so
 * a fixed hash constant keeps hashCode consistent.
 */
package app.tallatro.event;

import core.BaseEvent;

public final class AxisLeftChangeEvent extends BaseEvent {
    public static final AxisLeftChangeEvent instance = new AxisLeftChangeEvent();
    @Override public final boolean equals(Object other) { return this == other || other instanceof AxisLeftChangeEvent; }
    @Override public final int hashCode() { return -1009663222; }
    @Override public final String toString() { return "OnAxisLeftChange"; }
}
