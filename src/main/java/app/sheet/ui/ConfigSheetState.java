/*
 * IconResources subtype holding one CountryOption in its public settings field.
 */
package app.sheet.ui;

import strings.CountryOption;

public final class ConfigSheetState extends IconResources {

    public final CountryOption settings;

    public ConfigSheetState(CountryOption countryOption) {
        this.settings = countryOption;
    }
}
