// Stands in for kotlin.ResultKt under the name app.result.ResultKt: throwOnFailure of a result handed to invokeSuspend, as helpers.ResultKt has it.
package app.result;

public final class ResultKt extends helpers.ResultKt {
    private ResultKt() {
    }
}
