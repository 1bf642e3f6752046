/*
 * Base for wallet menu entries that fixes a text, a tag and an enabled flag at construction and
 * serves them through the WalletMenuItem getters. getText hands back the ResolvableText as a
 * CountryOption, and subclasses may override it.
 */
package app.compose.lambdas;

import menu.WalletMenuItem;
import strings.CountryOption;
import strings.ResolvableText;

public abstract class MenuEntry implements WalletMenuItem {
    public final boolean enabled;
    public final ResolvableText text;
    public final String tag;

    public MenuEntry(ResolvableText text, String tag, boolean enabled) {
        this.text = text;
        this.tag = tag;
        this.enabled = enabled;
    }

    @Override
    public CountryOption getText() {
        return this.text;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }
}
