// Stands in for kotlin.ResultKt under the name app.common.CommonKt: throwOnFailure of a result handed to invokeSuspend, as helpers.ResultKt has it.
package app.common;

public final class CommonKt extends helpers.ResultKt {
    private CommonKt() {
    }
}
