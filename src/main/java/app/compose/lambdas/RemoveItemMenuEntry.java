/*
 * Wallet menu entry that is always enabled, carries a fixed tag and takes its identity from its
 * text alone. equals and hashCode both use itemText, so two entries with equal text are equal. A
 * null text makes both of them throw NullPointerException.
 */
package app.compose.lambdas;

import strings.CountryOption;
import strings.ResolvableText;

public final class RemoveItemMenuEntry extends MenuEntry {
    /**
     * Holds the same object that was passed to super as text, and getText returns this field.
     */
    public final ResolvableText itemText;

    public RemoveItemMenuEntry(ResolvableText text) {
        super(text, "WALLET_MENU_REMOVE_ITEM_TAG", true);
        this.itemText = text;
    }

    @Override
    public final CountryOption getText() {
        return this.itemText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveItemMenuEntry)) {
            return false;
        }
        RemoveItemMenuEntry removeItemMenuEntry = (RemoveItemMenuEntry) other;
        if (!this.itemText.equals(removeItemMenuEntry.itemText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.itemText.hashCode();
    }

    @Override
    public final String toString() {
        return "RemoveItem(text=" + this.itemText + ")";
    }
}
