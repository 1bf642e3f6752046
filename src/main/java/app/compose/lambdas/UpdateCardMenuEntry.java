/*
 * Wallet menu entry with a shared, disabled instance built from a string resource and a fixed tag.
 * equals is true for any two instances whatever their text, tag or enabled flag, and the constant
 * hash code agrees with that.
 */
package app.compose.lambdas;

import com.velrevex.tallatro.R;

import common.CommonUi;
import strings.ResolvableText;

public final class UpdateCardMenuEntry extends MenuEntry {
    public static final UpdateCardMenuEntry UPDATE_CARD = new UpdateCardMenuEntry(CommonUi.resolvableString(R.string.stripe_link_wallet_menu_action_update_card), "WALLET_MENU_UPDATE_TAG", false);

    public UpdateCardMenuEntry(ResolvableText text, String tag, boolean enabled) {
        super(text, tag, enabled);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateCardMenuEntry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -314711085;
    }

    @Override
    public final String toString() {
        return "Update";
    }
}
