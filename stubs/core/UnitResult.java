// Stands in for kotlin.Unit under the name core.UnitResult (one value, INSTANCE); see cd.A_2.
package core;

public final class UnitResult extends cd.A_2 {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }
}
