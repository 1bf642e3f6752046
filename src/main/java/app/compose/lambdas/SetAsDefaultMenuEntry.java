/*
 * Wallet menu entry with a shared, disabled instance built from a string resource and a fixed tag.
 * Equality ignores text, tag and enabled, so any two instances are equal, and the constant hash
 * keeps hashCode consistent with that.
 */
package app.compose.lambdas;

import com.velrevex.tallatro.R;

import common.CommonUi;
import strings.ResolvableText;

public final class SetAsDefaultMenuEntry extends MenuEntry {
    public static final SetAsDefaultMenuEntry SET_AS_DEFAULT = new SetAsDefaultMenuEntry(CommonUi.resolvableString(R.string.stripe_wallet_set_as_default), "WALLET_MENU_SET_AS_DEFAULT_TAG", false);

    public SetAsDefaultMenuEntry(ResolvableText text, String tag, boolean enabled) {
        super(text, tag, enabled);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetAsDefaultMenuEntry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -885878025;
    }

    @Override
    public final String toString() {
        return "SetAsDefault";
    }
}
