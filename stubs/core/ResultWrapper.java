// Stands in for the boxed kotlin.Result under the name core.ResultWrapper: the outcome a resumed continuation hands back.
package core;

public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }
}
