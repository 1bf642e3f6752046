// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons under its minified name a_2: the markers a suspend call returns.
package hd;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
