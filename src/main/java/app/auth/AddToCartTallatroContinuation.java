/*
 * Carries resume state for CartApiImpl.addToCartTallatro, with public token and user fields beside
 * label and result; invokeSuspend stores its argument, sets label's sign bit and calls the method
 * again with null inputs.
 */
package app.auth;

import com.velrevex.tallatro.model.User;

public final class AddToCartTallatroContinuation extends id.c_2 {
    public int label;
    public final CartApiImpl owner;
    public Object result;
    public String token;
    public User user;

    public AddToCartTallatroContinuation(CartApiImpl cartApiImpl, gd.d_2 continuation) {
        super(continuation);
        this.owner = cartApiImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.addToCartTallatro(null, null, this);
    }
}
