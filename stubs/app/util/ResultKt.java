// Stands in for kotlin.ResultKt under the name app.util.ResultKt: throwOnFailure of a result handed to invokeSuspend, as helpers.ResultKt has it.
package app.util;

public final class ResultKt extends helpers.ResultKt {
    private ResultKt() {
    }
}
