// Stands in for Compose's FontLoadingStrategy equality (0 blocking, 1 optional local, 2 async) under its compiled name.
package fontloading

object LoadingStrategy {
    @JvmStatic fun sameAs(strategy: Int, other: Int): Boolean = strategy == other
}
