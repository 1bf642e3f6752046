/*
 * Composable content for the sheet navigation button. It keeps a CleanupActionLambda built from
 * navigator and onClick across calls and rebuilds it only when one of them changes. It then passes
 * that action, together with an icon lambda, to h1_2.a on a modifier tagged
 * SHEET_NAVIGATION_BUTTON_TAG.
 */
package app.payment;

import androidx.compose.runtime.ComposerImpl;

public final class SheetNavigationButtonContent implements functions.ComposableLambda {
    public final androidx.compose.ui.platform.L0_2 navigator;
    public final functions.ClickAction onClick;
    public final boolean enabled;
    public final boolean showIcon;
    public final long contentColor;

    public SheetNavigationButtonContent(androidx.compose.ui.platform.L0_2 navigator, functions.ClickAction onClick, boolean enabled, boolean showIcon, long contentColor) {
        this.navigator = navigator;
        this.onClick = onClick;
        this.enabled = enabled;
        this.showIcon = showIcon;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        runtime.Composer composer = (runtime.Composer) composerValue;
        ComposerImpl impl = (ComposerImpl) composer;
        // If the low two bits of the incoming value are 2 and impl.I() is true, only impl.Z()
        // runs.
        if ((((Number) changedValue).intValue() & 3) == 2 && impl.I()) {
            impl.Z();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.f0(-1693973474);
            // Both g calls run before the test, so each value is checked on every pass. A new
            // lambda is stored with q0 when either call returns true or when T returned
            // ComposerEmpty.INSTANCE.
            boolean navigatorChanged = composerImpl.g(this.navigator);
            boolean onClickChanged = composerImpl.g(this.onClick);
            Object remembered = composerImpl.T();
            if (navigatorChanged || onClickChanged || remembered == runtime.ComposerEmpty.INSTANCE) {
                remembered = new CleanupActionLambda(this.navigator, this.onClick);
                composerImpl.q0(remembered);
            }
            functions.ClickAction onClickAction = (functions.ClickAction) remembered;
            composerImpl.r(false);


            // The icon lambda captures contentColor and showIcon, so it reflects the values from
            // this call.
            lambdas.ComposableLambdaImpl iconContent = lambdas.ComposableLambdaFactory.create(951598290, new BackOrCloseIconLambda(this.contentColor, this.showIcon), composerImpl);
            androidx.compose.material.h1_2.a(onClickAction, androidx.compose.ui.platform.J_2.x(androidx.compose.ui.Modifier.Companion, "SHEET_NAVIGATION_BUTTON_TAG"), this.enabled, null, iconContent, composerImpl, 24624, 8);
        }
        return base.Unit.INSTANCE;
    }
}
