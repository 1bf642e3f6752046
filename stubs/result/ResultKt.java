// Stands in for kotlin.ResultKt under the name result.ResultKt: throwOnFailure of a result handed to invokeSuspend, as helpers.ResultKt has it.
package result;

public final class ResultKt extends helpers.ResultKt {
    private ResultKt() {
    }
}
