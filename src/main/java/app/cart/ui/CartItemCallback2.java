/*
 * A click action that passes the captured CartItem to $onItem and returns Unit. All four branches
 * of the $switching code, including default, make the same call, so the code value never changes
 * the result.
 */
package app.cart.ui;

import com.velrevex.tallatro.model.v2.store.CartItem;

import corelib.Unit;

import kotlin.jvm.functions.Function1;

import lambdas.ClickAction;

public final class CartItemCallback2 implements ClickAction {
    public final int $switching;
    public final CartItem $item2;
    public final Function1 $onItem;

    public CartItemCallback2(Function1 function1, CartItem cartItem, int i) {
        this.$switching = i;
        this.$onItem = function1;
        this.$item2 = cartItem;
    }

    @Override
    public final Object invoke() {
        // Any int, including values outside 0 to 2, reaches a branch that forwards $item2 exactly
        // as it was captured.
        switch (this.$switching) {
            case 0:
                this.$onItem.invoke(this.$item2);
                return Unit.INSTANCE;
            case 1:
                this.$onItem.invoke(this.$item2);
                return Unit.INSTANCE;
            case 2:
                this.$onItem.invoke(this.$item2);
                return Unit.INSTANCE;
            default:
                this.$onItem.invoke(this.$item2);
                return Unit.INSTANCE;
        }
    }
}
