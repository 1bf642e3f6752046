// Stands in for kotlin.jvm.internal.Ref.LongRef under its minified name w_2: a long box (a) that a lambda reads and writes.
package kotlin.jvm.internal;

public final class w_2 implements java.io.Serializable {
    public long a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
