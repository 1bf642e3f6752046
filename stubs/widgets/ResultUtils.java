// Stands in for kotlin.ResultKt under the name widgets.ResultUtils: throwOnFailure of a result handed to invokeSuspend.
package widgets;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
