// Stands in for kotlin.Pair under the name corelib.Pair; it is lang.Pair.
package corelib;

public final class Pair<A, B> extends lang.Pair<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
