/*
 * A marker interface with no methods; EmptyMarker implements it.
 */
package app.payment;

public interface Marker {
}
