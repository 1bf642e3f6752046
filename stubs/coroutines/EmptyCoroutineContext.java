// Stands in for kotlin.coroutines.EmptyCoroutineContext under the name coroutines.EmptyCoroutineContext: INSTANCE is kotlin's own.
package coroutines;

public final class EmptyCoroutineContext {
    public static final kotlin.coroutines.EmptyCoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyCoroutineContext() {
    }
}
