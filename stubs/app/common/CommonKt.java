// Stands in for kotlin.ResultKt under the name app.common.CommonKt: throwOnFailure of a result handed to invokeSuspend.
package app.common;

public final class CommonKt {
    private CommonKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
