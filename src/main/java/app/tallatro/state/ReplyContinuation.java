/*
 * Resumption object for CartViewModel.processCartItems. Its fields hold a reply, two result slots
 * and integer counters for that method. On resume it saves the value in result2 and re-enters
 * processCartItems with itself.
 */
package app.tallatro.state;

import com.velrevex.tallatro.model.api.ApiReply;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplyContinuation extends ContinuationImpl {
    public ApiReply.OnSuccessNext reply;
    public Object result;
    public final CartViewModel owner;
    public Object result2;
    public int pageIndex;
    public int step;
    public int tries;
    public int label;

    public ReplyContinuation(CartViewModel cartViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cartViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        // Only the sign bit of label is set; the lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processCartItems(this);
    }
}
