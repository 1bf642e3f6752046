/*
 * Creates three ComposableLambda singletons at class load. Each wraps one of PlaceholderContent's
 * FIRST, SECOND and THIRD instances under its own fixed key, with the flag false.
 */
package app.ui.settings;

import composables.ComposableLambda;

/**
 * Composable lambdas wrapping the placeholder contents.
 */
public abstract class ComposableLambdas {

    public static final ComposableLambda FIRST_LAMBDA;

    public static final ComposableLambda SECOND_LAMBDA;

    public static final ComposableLambda THIRD_LAMBDA;

    static {
        ComposableLambda composableLambda0 = new ComposableLambda(364257093, PlaceholderContent.FIRST, false);
        FIRST_LAMBDA = composableLambda0;
        SECOND_LAMBDA = new ComposableLambda(-739155639, PlaceholderContent.SECOND, false);
        THIRD_LAMBDA = new ComposableLambda(-956381198, PlaceholderContent.THIRD, false);
    }
}
