/*
 * Composable lambda that calls CardFormComposables.cardForm again with the captured title,
 * modifier, icon resource, content description, attributes and default flags. The change flags it
 * passes are recomputed from the captured value.
 */
package app.dispatch3;

import java.util.Map;

import androidx.compose.ui.Modifier;

import cardform.CardFormComposables;
import compose.ComposeFlags;
import compose.Composer;
import core.Unit;
import functions.Function2;

public final class ShowCardFormContent implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final int iconRes;
    public final int contentDescription;
    public final Map additionalAttributes;
    public final int changed;
    public final int defaultFlags;

    public ShowCardFormContent(String title, Modifier modifier, int iconRes, int contentDescription,
            Map additionalAttributes, int changed, int defaultFlags) {
        this.title = title;
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.contentDescription = contentDescription;
        this.additionalAttributes = additionalAttributes;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is ignored, and only the composer is used.
        Composer composer = (Composer) o;
        // Example: a captured changed value of 6 becomes 7 before updateChangedFlags adjusts it,
        // so the lowest bit is always set on what is passed on.
        int flags = ComposeFlags.updateChangedFlags(changed | 1);
        Map attributes = additionalAttributes;
        int defaults = defaultFlags;
        CardFormComposables.cardForm(title, modifier, iconRes, contentDescription, attributes, composer, flags,
                defaults);
        return Unit.INSTANCE;
    }
}
