/*
 * Declares an empty marker type with no methods for classes to implement.
 */
package app.cart;

public interface UiMarker {
}
