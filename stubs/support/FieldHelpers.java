// Stands in for kotlin.ResultKt under the name support.FieldHelpers: throwOnFailure of a result handed to invokeSuspend.
package support;

public final class FieldHelpers {
    private FieldHelpers() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
