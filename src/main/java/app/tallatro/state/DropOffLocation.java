/*
 * Value type with no fields: every DropOffLocation equals every other, hashCode returns one fixed
 * constant to match, and toString returns a fixed text.
 */
package app.tallatro.state;

public final class DropOffLocation {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropOffLocation)) {
            return false;
        }
        ((DropOffLocation) obj).getClass();
        return true;
    }

    public final int hashCode() {
        return -730197490;
    }

    public final String toString() {
        return "DropOffLocation(name=1. FedEx Office Print & Ship Center, miles=3.1 miles, address=555 Highstreet Rd, City, State 56400)";
    }
}
