// Stands in for kotlin.jvm.internal.Ref.BooleanRef under its minified name t_2: a boolean box (a) that a lambda reads and writes.
package kotlin.jvm.internal;

public final class t_2 implements java.io.Serializable {
    public boolean a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
