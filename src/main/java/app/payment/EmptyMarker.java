/*
 * A stateless Marker with one shared instance held in INSTANCE.
 */
package app.payment;

public final class EmptyMarker implements Marker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
