/*
 * Return-screen event carrying the user's yes or no answer to the package question; equality, hash
 * and text depend only on that boolean.
 */
package app.tallatro.state;

import app.state.ReturnScreenEvent;

import common.ToStringHelper;

public final class OnHasPackageClick implements ReturnScreenEvent {
    public final boolean isAnswerYes;

    public OnHasPackageClick(boolean isAnswerYes) {
        this.isAnswerYes = isAnswerYes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnHasPackageClick)) {
            return false;
        }
        OnHasPackageClick other = (OnHasPackageClick) obj;
        return isAnswerYes == other.isAnswerYes;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isAnswerYes);
    }

    @Override
    public final String toString() {
        // Produces text such as OnHasPackageClick(isAnswerYes=true), closed by the ')' char.
        return ToStringHelper.append(new StringBuilder("OnHasPackageClick(isAnswerYes="), isAnswerYes, ')');
    }
}
