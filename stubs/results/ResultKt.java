// Stands in for kotlin.ResultKt under the name results.ResultKt: throwOnFailure (also called checkResult) of a result handed to invokeSuspend.
package results;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
