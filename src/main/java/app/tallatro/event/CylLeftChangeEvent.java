/*
 * Field-less event with one shared instance; every CylLeftChangeEvent equals every other, so
 * hashCode returns one fixed constant.
 */
package app.tallatro.event;

import core.BaseEvent;

public final class CylLeftChangeEvent extends BaseEvent {
    public static final CylLeftChangeEvent instance = new CylLeftChangeEvent();
    @Override public final boolean equals(Object other) { return this == other || other instanceof CylLeftChangeEvent; }
    @Override public final int hashCode() { return -955345477; }
    @Override public final String toString() { return "OnCylLeftChange"; }
}
