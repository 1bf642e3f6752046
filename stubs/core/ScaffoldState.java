// Stands in for kotlin.Function (the type every Kotlin function type extends) under the name core.ScaffoldState: compiled
// restart blocks take a callback through a parameter of this type and cast it to Function1 or Function0 (ClickAction).
package core;

public interface ScaffoldState<R> extends kotlin.Function<R> {
}
