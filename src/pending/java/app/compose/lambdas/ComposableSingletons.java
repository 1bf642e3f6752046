/*
 * Holds two shared ComposableLambda wrappers, built once in the static initializer around
 * ExpandedLambda.viewModel and EditButtonLambda.INSTANCE, so every use reads the same two
 * instances.
 */
package app.compose.lambdas;

import app.composable.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda expandedLambda;
    public static final ComposableLambda editLambda;

    static {
        ExpandedLambda expandedLambda2 = ExpandedLambda.viewModel;
        expandedLambda = new ComposableLambda(1381508991, expandedLambda2, false);
        EditButtonLambda editButtonLambda = EditButtonLambda.INSTANCE;
        editLambda = new ComposableLambda(629401301, editButtonLambda, false);
    }
}
