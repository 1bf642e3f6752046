// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the name app.coroutine.SuspendLambda; see id.i_2.
// Its blocks override create for one of the names of Continuation, so each name has its own create,
// and a create that a block does not override hands on to the next name. Kotlin blocks override id.c_2's.
package app.coroutine;

public abstract class SuspendLambda extends id.i_2 {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public gd.d_2 create(Object value, gd.d_2 completion) {
        return create(value, completion instanceof gd.Continuation
                ? (gd.Continuation) completion
                : new Dd.Bridge.ContinuationBridge(completion));
    }

    public gd.d_2 create(Object value, gd.Continuation completion) {
        return create(value, (coroutines.Continuation) completion);
    }

    public gd.d_2 create(Object value, coroutines.Continuation completion) {
        return create(value, (continuation.Continuation) completion);
    }

    public gd.d_2 create(Object value, continuation.Continuation completion) {
        return create(value, (continuations.Continuation) completion);
    }

    public gd.d_2 create(Object value, continuations.Continuation completion) {
        return create(value, (app.continuation.Continuation) completion);
    }

    public gd.d_2 create(Object value, app.continuation.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?, Continuation) has not been overridden in " + getClass().getName());
    }

    // Kotlin blocks take the result as Any or Any?, as kotlin's own SuspendLambda lets them.
    @Override
    public abstract Object invokeSuspend(@org.jetbrains.annotations.NotNull Object result);
}
