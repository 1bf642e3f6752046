// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons under the name hd.CoroutineSingletons (an enum cannot be extended, so it repeats hd.a_2's markers).
package hd;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
