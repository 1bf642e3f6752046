/*
 * Labelled result holder whose hasResult reports whether getResult currently returns non-null.
 */
package app.optional;

import results.ResultValue;

public abstract class OptionalResult {
    public abstract String getLabel();

    public abstract ResultValue getResult();

    public boolean hasResult() {
        return this.getResult() != null;
    }
}
