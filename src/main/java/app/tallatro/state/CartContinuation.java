/*
 * Resumption object for CartViewModel.updateShippingAndEstimate: on resume, invokeSuspend saves
 * the resumed value and calls that method again with a null first argument and itself as the
 * continuation.
 */
package app.tallatro.state;

import com.velrevex.tallatro.model.v2.store.Cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CartContinuation extends ContinuationImpl {
    public Cart cart;
    public final CartViewModel owner;
    public Object result;
    public int label;

    public CartContinuation(CartViewModel cartViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cartViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set; its lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return owner.updateShippingAndEstimate(null, this);
    }
}
