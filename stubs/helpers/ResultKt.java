// Stands in for kotlin.ResultKt under the name helpers.ResultKt: throwOnFailure of a result handed to invokeSuspend.
// The other Java names for it (app.util, app.result, common and result's ResultKt, app.common.CommonKt) extend it.
package helpers;

public class ResultKt {
    protected ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
