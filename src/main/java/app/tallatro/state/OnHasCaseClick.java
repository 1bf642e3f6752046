/*
 * Event that carries a yes/no answer as a ReturnScreenEvent with value semantics: two instances
 * are equal exactly when isAnswerYes matches, and hashCode is derived from that boolean alone.
 */
package app.tallatro.state;

import app.state.ReturnScreenEvent;

import X.j0_2;

public final class OnHasCaseClick implements ReturnScreenEvent {
    public final boolean isAnswerYes;

    public OnHasCaseClick(boolean z) {
        this.isAnswerYes = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OnHasCaseClick) && this.isAnswerYes == ((OnHasCaseClick) obj).isAnswerYes;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isAnswerYes);
    }

    @Override
    public final String toString() {
        return j0_2.r(new StringBuilder("OnHasCaseClick(isAnswerYes="), this.isAnswerYes, ')');
    }
}
