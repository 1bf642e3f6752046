/*
 * For each item in the cart's Novus list, in list order, passes the item's vendor id and SKU to
 * CartApiImpl.cacheProductDetail. create copies the captured cart and owner into a fresh instance
 * bound to a new continuation, and invoke builds that instance and runs its body at once.
 */
package app.auth;

import com.velrevex.tallatro.model.v2.store.Cart;
import com.velrevex.tallatro.model.v2.store.CartItem;

import java.util.Iterator;

public final class ClearNovusItemsCoroutine extends id.i_2 implements rd.d_2 {
    public final Cart $cart;
    public final CartApiImpl owner;

    public ClearNovusItemsCoroutine(Cart cart, CartApiImpl cartApiImpl, gd.d_2 continuation) {
        super(2, continuation);
        this.$cart = cart;
        this.owner = cartApiImpl;
    }

    @Override
    public final gd.d_2 create(Object obj, gd.d_2 continuation) {
        return new ClearNovusItemsCoroutine(this.$cart, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ClearNovusItemsCoroutine) create((Dd.y_2) obj, (gd.d_2) obj2)).invokeSuspend(cd.A_2.a);
        return cd.A_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hd.a_2 coroutineSuspended = hd.a_2.COROUTINE_SUSPENDED;
        s5.h0_2.P(obj);
        Cart cart = this.$cart;
        CartApiImpl cartApiImpl = this.owner;
        // An empty Novus list makes no calls; each item costs one cacheProductDetail call, so an
        // item listed twice is passed twice.
        Iterator it = cart.getNovusItems().iterator();
        while (it.hasNext()) {
            CartItem cartItem = (CartItem) it.next();
            String vendorId = cartItem.getVendorId();
            String sku = cartItem.getSku();
            cartApiImpl.cacheProductDetail(vendorId, sku);
        }
        return cd.A_2.a;
    }
}
