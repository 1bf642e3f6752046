/*
 * Field-less event with one shared instance; every RxSaveEvent equals every other, so hashCode
 * returns a fixed constant.
 */
package app.tallatro.event;

import core.BaseEvent;

public final class RxSaveEvent extends BaseEvent {
    public static final RxSaveEvent instance = new RxSaveEvent();
    @Override public final boolean equals(Object other) { return this == other || other instanceof RxSaveEvent; }
    @Override public final int hashCode() { return 660658389; }
    @Override public final String toString() { return "OnRxSave"; }
}
