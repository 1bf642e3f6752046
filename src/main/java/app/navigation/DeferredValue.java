package app.navigation;

import function.ClickAction;
import nav.TextHolder;

/**
 * Holds a text and a mode until invoke(). In mode 0, every call builds a new TextHolder.
 */
public final class DeferredValue implements ClickAction {
    public final int mode;
    public final String text;

    public DeferredValue(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    // Mode 0 wraps the text in a TextHolder; any other mode returns the text itself.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return new TextHolder(this.text);
            default:
                return this.text;
        }
    }
}
