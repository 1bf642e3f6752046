/*
 * A stateless screen event with one shared instance; every SaveButtonPressed equals every other,
 * returns the same fixed hash code and prints as SaveButtonPressed.
 */
package app.payment;

import app.common.ScreenEvent;

public final class SaveButtonPressed extends ScreenEvent {

    public static final SaveButtonPressed INSTANCE = new SaveButtonPressed();

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SaveButtonPressed)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 650171087;
    }

    @Override
    public final String toString() {
        return "SaveButtonPressed";
    }
}
