// Stands in for kotlin.ResultKt under the name s5.ResultKt: throwOnFailure of a result handed to invokeSuspend.
package s5;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
