// Stands in for kotlin.Unit under the name unit.UnitValue (one value, INSTANCE); see cd.A_2.
package unit;

public final class UnitValue extends cd.A_2 {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
