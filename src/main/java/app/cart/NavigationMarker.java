/*
 * Declares an empty marker interface; it has no methods to implement.
 */
package app.cart;

public interface NavigationMarker {
}
