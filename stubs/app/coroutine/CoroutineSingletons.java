// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons under the name app.coroutine.CoroutineSingletons (an enum cannot be extended, so it repeats hd.a_2's markers).
package app.coroutine;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
