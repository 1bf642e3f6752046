// Stands in for kotlin.Unit under the name unit.Unit (one value, INSTANCE); see cd.A_2.
package unit;

public final class Unit extends cd.A_2 {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
