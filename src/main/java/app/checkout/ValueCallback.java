/*
 * Single-method callback that receives one untyped value per call.
 */
package app.checkout;

public interface ValueCallback {
    void accept(Object value);
}
