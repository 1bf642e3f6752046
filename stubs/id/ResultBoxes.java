// Helper of the coroutine stand-ins (id.c_2): builds the failed-result value that invokeSuspend receives, as kotlin's own continuations do.
package id;

final class ResultBoxes {
    private ResultBoxes() {
    }

    static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
