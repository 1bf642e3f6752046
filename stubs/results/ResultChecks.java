// Stands in for kotlin.ResultKt under the name results.ResultChecks: the same class as results.ResultKt (throwOnFailure).
package results;

public final class ResultChecks extends ResultKt {
    private ResultChecks() {
    }
}
