// Stands in for kotlin.ResultKt under the name common.ResultKt: throwOnFailure of a result handed to invokeSuspend.
package common;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
