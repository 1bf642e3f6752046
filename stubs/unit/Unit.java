// Stands in for kotlin.Unit under the name unit.Unit: no caller names it as a type, so INSTANCE is kotlin.Unit itself.
package unit;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
