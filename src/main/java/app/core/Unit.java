package app.core;

/** Kotlin's {@link kotlin.Unit} as Java callers hold it: the one value of a call that gives nothing back. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }

    private Unit() {
    }
}
