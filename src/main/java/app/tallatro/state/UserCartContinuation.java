/*
 * Resumption object for CartViewModel.refreshCartTotals. Its fields give that method slots for a
 * cart, a cart FlowPublisher, the user, the resumed result and integer counters. On resume,
 * invokeSuspend saves the resumed value and re-enters refreshCartTotals with itself.
 */
package app.tallatro.state;

import com.velrevex.tallatro.model.User;
import com.velrevex.tallatro.model.v2.store.Cart;

import app.flow3.FlowPublisher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserCartContinuation extends ContinuationImpl {
    public Cart cart;
    public FlowPublisher cartFlow;
    public final CartViewModel owner;
    public Object result;
    public User user;
    public int pageIndex;
    public int step;
    public int tries;
    public int label;

    public UserCartContinuation(CartViewModel cartViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cartViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set; the lower bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return owner.refreshCartTotals(this);
    }
}
