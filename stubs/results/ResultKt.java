// Stands in for kotlin.ResultKt under the name results.ResultKt: throwOnFailure (also called checkResult) of a result handed to invokeSuspend;
// results.ResultChecks is a second name for it; ResultContent is a result screen that compiled callers reach under this name too.
package results;

public class ResultKt {
    protected ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A result's title, detail lines, body and close button (see details.DetailsKt.resultContent). */
    public static void ResultContent(details.DetailState state, details.DetailCallbacks callbacks, androidx.compose.ui.t_2 modifier,
            functions.ClickAction onClose, composables.ComposableBody body, androidx.compose.runtime.Composer composer, int changed) {
        details.DetailsKt.resultContent(state, callbacks, modifier, onClose, body, composer);
    }
}
