/*
 * Event whose only field, show, is always true. All instances therefore compare equal and share
 * hash 1231, even though each constructor call creates a new object.
 */
package app.tallatro.event;

import core.BaseEvent;

public final class MyRxShowEvent extends BaseEvent {
    public final boolean show;

    public MyRxShowEvent() { this.show = true; }

    @Override public final boolean equals(Object other) { return this == other || (other instanceof MyRxShowEvent) && this.show == ((MyRxShowEvent) other).show; }
    @Override public final int hashCode() { return Boolean.hashCode(this.show); }
    @Override public final String toString() { return "OnMyRxShow(show=" + this.show + ')'; }
}
