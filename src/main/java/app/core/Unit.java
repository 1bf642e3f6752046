package app.core;

/** Java callers' handle on Kotlin's {@link kotlin.Unit}: {@code Unit.INSTANCE} is that same object. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
