package app.cart;

/**
 * Marker interface.
 */
public interface ActionTag{
}
