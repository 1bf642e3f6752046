/*
 * Holds one shared DefaultValueHolder, built once at class load from a ValueProvider created with
 * 18 and the DEFAULT EmptyMarker policy.
 */
package app.ui.settings;

import providers.ValueProvider;
import runtime.DefaultValueHolder;
import runtime.EmptyMarker;

public abstract class TextStyleDefaults {

    public static final DefaultValueHolder defaultStyle;

    static {
        ValueProvider provider = new ValueProvider(18);
        EmptyMarker policy = EmptyMarker.DEFAULT;
        defaultStyle = new DefaultValueHolder(policy, provider);
    }
}
