// Stands in for kotlin.ResultKt under the name shared.Helpers: throwOnFailure of a result handed to invokeSuspend.
package shared;

public final class Helpers {
    private Helpers() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
