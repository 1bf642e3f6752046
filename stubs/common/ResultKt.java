// Stands in for kotlin.ResultKt under the name common.ResultKt: throwOnFailure of a result handed to invokeSuspend, as helpers.ResultKt has it.
package common;

public final class ResultKt extends helpers.ResultKt {
    private ResultKt() {
    }
}
