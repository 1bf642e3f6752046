// Stands in for kotlin.Unit under the name core.VoidResult (one value, INSTANCE); see cd.A_2.
package core;

public final class VoidResult extends cd.A_2 {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }
}
