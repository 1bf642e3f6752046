// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons under the name app.intrinsics.CoroutineSingletons (an enum cannot be extended, so it repeats hd.a_2's markers).
package app.intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
