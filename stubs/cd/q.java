// Stands in for kotlin.jvm.internal.Ref.ObjectRef under its minified name q: a box whose value (a) a lambda reads and writes.
package cd;

public class q<T> {
    public T a;
}
