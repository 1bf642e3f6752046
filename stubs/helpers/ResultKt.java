// Stands in for kotlin.ResultKt under the name helpers.ResultKt: throwOnFailure of a result handed to invokeSuspend.
package helpers;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
