/*
 * A screen event carrying a single boolean, isChecked. Two events are equal exactly when their
 * flags match, and hashCode uses Boolean.hashCode, so equal events always hash alike.
 */
package app.payment;

import app.common.ScreenEvent;

public final class SetAsDefaultCheckboxChanged extends ScreenEvent {
    public final boolean isChecked;

    public SetAsDefaultCheckboxChanged(boolean isChecked) {
        super();
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SetAsDefaultCheckboxChanged)) {
                return false;
            }

            if (this.isChecked != ((SetAsDefaultCheckboxChanged) obj).isChecked) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        // For a checked event this yields SetAsDefaultCheckboxChanged(isChecked=true).
        return "SetAsDefaultCheckboxChanged(isChecked=" + this.isChecked + ")";
    }
}
