/*
 * Field-less event with one shared instance; every SphereLeftChangeEvent equals every other, so
 * hashCode returns one fixed constant.
 */
package app.tallatro.event;

import core.BaseEvent;

public final class SphereLeftChangeEvent extends BaseEvent {
    public static final SphereLeftChangeEvent instance = new SphereLeftChangeEvent();

    @Override public final boolean equals(Object other) { return this == other || other instanceof SphereLeftChangeEvent; }
    @Override public final int hashCode() { return 1455245238; }
    @Override public final String toString() { return "OnSphereLeftChange"; }
}
