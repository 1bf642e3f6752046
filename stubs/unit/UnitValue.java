// Stands in for kotlin.Unit under the name unit.UnitValue: no caller names it as a type, so INSTANCE is kotlin.Unit itself.
package unit;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
