/*
 * Continuation state for MainViewModel2.loadAuthState. invokeSuspend stores the resumed result,
 * sets the sign bit of label, and calls loadAuthState again with this continuation so that it
 * continues from its saved state.
 */
package app.tallatro.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreMethodContinuation extends ContinuationImpl {
    public Object result;
    public final MainViewModel2 this$0;
    public int label;

    public StoreMethodContinuation(MainViewModel2 mainViewModel2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = mainViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAuthState(null, this);
    }
}
