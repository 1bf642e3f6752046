// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the name suspending.SuspendBlock, whose blocks take and make continuation.ContinuationHandle; see id.i_2.
package suspending;

public abstract class SuspendBlock extends id.i_2 {
    public SuspendBlock(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract continuation.ContinuationHandle create(Object value, continuation.ContinuationHandle completion);

    @Override
    public final gd.d_2 create(Object value, gd.d_2 completion) {
        return create(value, completion instanceof continuation.ContinuationHandle
                ? (continuation.ContinuationHandle) completion
                : new Dd.Bridge.ContinuationBridge(completion));
    }
}
