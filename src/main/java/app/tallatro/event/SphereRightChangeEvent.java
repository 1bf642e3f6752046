/*
 * Field-less event with one shared instance; every SphereRightChangeEvent equals every other, so
 * hashCode returns one fixed constant.
 */
package app.tallatro.event;

import core.BaseEvent;

public final class SphereRightChangeEvent extends BaseEvent {
    public static final SphereRightChangeEvent instance = new SphereRightChangeEvent();

    @Override public final boolean equals(Object other) { return this == other || other instanceof SphereRightChangeEvent; }
    @Override public final int hashCode() { return 1718540205; }
    @Override public final String toString() { return "OnSphereRightChange"; }
}
