/*
 * Builds composable blocks at class initialisation. The two kept fields wrap ResendLoaderContent
 * and ScreenContent kind 0, and the static block builds a third one around ScreenContent kind 1.
 */
package app.ui;

import composition.ComposableBlock;

public abstract class ComposableSingletons {
    public static final ComposableBlock contentLight = new ComposableBlock(1556541497, ResendLoaderContent.INSTANCE, false);
    public static final ComposableBlock contentDark = new ComposableBlock(1814127193, ScreenContent.otpScreen, false);

    static {
        new ComposableBlock(1594811933, ScreenContent.buttonContent, false);
    }
}
