/*
 * Carries the resume state of CartApiImpl.addToCartNovus: invokeSuspend stores its argument in
 * result, sets the sign bit of label, and calls that method again with null and 0 arguments.
 */
package app.auth;

public final class AddToCartNovusContinuation extends id.c_2 {
    public int label;
    public final CartApiImpl owner;
    public Object result;

    public AddToCartNovusContinuation(CartApiImpl cartApiImpl, gd.d_2 continuation) {
        super(continuation);
        this.owner = cartApiImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.addToCartNovus(null, null, null, 0, this);
    }
}
