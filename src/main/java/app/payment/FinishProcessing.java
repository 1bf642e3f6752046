/*
 * UiAction holding a completion task. Equality, hashing and printing all go through that task, so
 * two instances with equal tasks are equal.
 */
package app.payment;

public final class FinishProcessing extends UiAction {
    public final app.ui.form.DispatchTask onComplete;

    public FinishProcessing(app.ui.form.DispatchTask onComplete) {
        this.onComplete = onComplete;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinishProcessing)) {
            return false;
        }
        // onComplete must be non-null, since equals and hashCode call it without a check.
        return this.onComplete.equals(((FinishProcessing) obj).onComplete);
    }

    public final int hashCode() {
        return this.onComplete.hashCode();
    }

    public final String toString() {
        return "FinishProcessing(onComplete=" + this.onComplete + ")";
    }
}
