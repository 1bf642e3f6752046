package app.ui.settings;

import composables.ComposableLambda;

/**
 * Composable lambda wrapping the section layout content.
 */
public abstract class ComposableSingletons {

    public static final ComposableLambda LAMBDA;

    static {
        SectionLayouts content = SectionLayouts.INSTANCE;
        // Wraps the shared SectionLayouts instance once, at class initialisation.
        LAMBDA = new ComposableLambda(-1779530385, content, false);
    }
}
