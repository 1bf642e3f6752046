// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under its minified name j_2 (arguments in the minified order: arity, flags, owner, receiver, name, signature).
package kotlin.jvm.internal;

public class j_2 extends FunctionReferenceImpl {
    public j_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
