// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its minified name i_2: a suspend block with its receiver and arguments.
package id;

public abstract class i_2 extends c_2 {
    public final int arity;

    public i_2(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    /** Makes a fresh copy of the block that will resume {@code completion} when it ends. */
    public abstract gd.d_2 create(Object value, gd.d_2 completion);
}
