/*
 * IconResources subtype pairing a CountryOption with a boolean flag, both final and set once by
 * the constructor.
 */
package app.sheet.ui;

import strings.CountryOption;

public final class FlaggedSheetState extends IconResources {

    public final CountryOption settings;
    public final boolean enabled;

    public FlaggedSheetState(CountryOption countryOption, boolean enabled) {
        this.settings = countryOption;
        this.enabled = enabled;
    }
}
