// Stands in for kotlin.ResultKt under the name app.util.ResultKt: throwOnFailure of a result handed to invokeSuspend.
package app.util;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
