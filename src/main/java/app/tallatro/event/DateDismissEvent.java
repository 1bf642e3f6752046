/*
 * Field-less event with one shared instance; every DateDismissEvent equals every other, so
 * hashCode returns one fixed constant.
 */
package app.tallatro.event;

import core.BaseEvent;

public final class DateDismissEvent extends BaseEvent {
    public static final DateDismissEvent instance = new DateDismissEvent();
    @Override public final boolean equals(Object other) { return this == other || other instanceof DateDismissEvent; }
    @Override public final int hashCode() { return -729941430; }
    @Override public final String toString() { return "OnDateDismiss"; }
}
