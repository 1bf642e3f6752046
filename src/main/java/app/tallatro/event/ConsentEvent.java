/*
 * Standalone value object, not extending any base event type, that holds a single consented flag;
 * equality and hash depend only on that flag.
 */
package app.tallatro.event;

import util.Strings;

public final class ConsentEvent {
    public final boolean consented;

    public ConsentEvent(boolean consented) {
        this.consented = consented;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ConsentEvent) && this.consented == ((ConsentEvent) other).consented;
    }

    @Override public final int hashCode() { return Boolean.hashCode(this.consented); }
    @Override public final String toString() { return "OnConsent(consented=" + this.consented + ')'; }
}
