// Stands in for kotlin.Unit under the name app.lang.Unit (one value, INSTANCE); see cd.A_2.
package app.lang;

public final class Unit extends cd.A_2 {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
