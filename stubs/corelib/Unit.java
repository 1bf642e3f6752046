// Stands in for kotlin.Unit under the name corelib.Unit (one value, INSTANCE); see cd.A_2.
package corelib;

public final class Unit extends cd.A_2 {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
