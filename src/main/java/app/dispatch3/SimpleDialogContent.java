/*
 * Composable content for a dialog tagged "simple_dialog". Each field is wrapped into a composable
 * lambda and passed to AlertDialogs.alertDialog. The title lambda is built only when a title
 * exists. onDismiss is wrapped in a remembered action that is rebuilt only when it changes, and
 * the same onDismiss also backs the lambda built with confirmText.
 */
package app.dispatch3;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import app.compose.lambdas.IndexedContent;
import callbacks.IndexedAction;
import compose.Composer;
import compose.ComposerDefaults;
import composables.ComposableLambda;
import composables.ComposableLambdas;
import confirm.ConfirmButtonContent;
import core.Unit;
import dialogs.AlertDialogs;
import dialogtext.TextContent;
import functions.Function0;
import functions.Function2;

public final class SimpleDialogContent implements Function2 {
    public final String title;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final String message;
    public final boolean isCancelable;
    public final String confirmText;
    public final String dismissText;

    public SimpleDialogContent(String title, Function0 onDismiss, Function0 onConfirm, String message,
            boolean isCancelable, String confirmText, String dismissText) {
        this.title = title;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.message = message;
        this.isCancelable = isCancelable;
        this.confirmText = confirmText;
        this.dismissText = dismissText;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ComposerImpl impl;
        // Nothing changed and the composer may skip: jump over this group.
        if ((((Number) o1).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "simple_dialog");
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.f0(-1105761405);
            String titleText = title;
            // A null title yields a null title lambda, and that null is passed on to the dialog.
            ComposableLambda titleContent = titleText == null
                    ? null
                    : ComposableLambdas.composableLambda(-1639783005, new TextContent(titleText, 1), composerImpl);
            composerImpl.r(false);
            composerImpl.f0(-1105766663);
            Function0 dismissAction = onDismiss;
            boolean changed = composerImpl.changed(dismissAction);
            Object remembered = composerImpl.rememberedValue();
            // The stored action is reused unless onDismiss differs from the last composition or
            // the slot is still empty. This keeps the same dismissRequest instance across
            // recompositions.
            if (changed || remembered == ComposerDefaults.EMPTY) {
                remembered = new IndexedAction(14, dismissAction);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 dismissRequest = (Function0) remembered;
            composerImpl.r(false);
            Function0 confirmAction = onConfirm;
            String messageText = message;
            boolean cancelable = isCancelable;
            ComposableLambda primaryButton = ComposableLambdas.composableLambda(746698413,
                    new ConfirmButtonContent(messageText, confirmAction, cancelable), composerImpl);
            String confirmLabel = confirmText;
            ComposableLambda secondaryButton = ComposableLambdas.composableLambda(-1029376661,
                    new IndexedContent(19, dismissAction, confirmLabel), composerImpl);
            String dismissLabel = dismissText;
            // The title lambda is passed in its own slot after the modifier and the two built
            // lambdas, and may be null.
            AlertDialogs.alertDialog(dismissRequest, primaryButton, modifier, secondaryButton,
                    ComposableLambdas.composableLambda(-1917414198, new TextContent(dismissLabel, 2), composerImpl),
                    titleContent, null, 0L, 0L, null, composerImpl,
                    28080, 960);
        }
        return Unit.INSTANCE;
    }
}
