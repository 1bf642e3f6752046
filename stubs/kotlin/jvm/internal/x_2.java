// Stands in for kotlin.jvm.internal.Ref.ObjectRef under its minified name x_2: a box (a) that a lambda reads and writes; see cd.q.
package kotlin.jvm.internal;

public final class x_2 extends cd.q<Object> implements java.io.Serializable {
    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
