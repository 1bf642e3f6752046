/*
 * Replays one of four text-plus-click composables with a stored label, modifier, click action and
 * changed flags: kind 0 goes to ComposeContentLambda.content, 1 to CartScreensKt.InfoChip, 2 to
 * ComponentKit.titleButton and any other value to ReturnsScreens.TextLinkButton. Every target
 * takes the same argument order, flags and composer first, then modifier, text and action, so kind
 * alone chooses the call.
 */
package app.payment;

import androidx.compose.runtime.Composer;

import app.cart.ui.CartScreensKt;
import app.recompose.ComposeUtils;
import app.ui.components.ComponentKit;
import app.ui.components.ReturnsScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextComposableLambda implements Function2 {
    public final String text;
    public final androidx.compose.ui.t_2 modifier;
    public final Function0 onClick;
    public final int changed;
    /**
     * Any value other than 0, 1 or 2, including negatives, selects TextLinkButton.
     */
    public final int kind;

    /**
     * Kind is the last parameter here, and the modifier comes before the click action.
     */
    public TextComposableLambda(String label, androidx.compose.ui.t_2 mod, Function0 click,
                                int changed, int tag) {
        this.kind = tag;
        this.text = label;
        this.modifier = mod;
        this.onClick = click;
        this.changed = changed;
    }

    /**
     * Fills the same fields as the other constructor, but the click action comes before the
     * modifier; both take kind from the last argument, so choosing either overload does not change
     * what invoke does.
     */
    public TextComposableLambda(String text2, Function0 onClick2, androidx.compose.ui.t_2 modifier2, int changedFlags, int i) {
        this.kind = i;
        this.text = text2;
        this.onClick = onClick2;
        this.modifier = modifier2;
        this.changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Integer) num).getClass();
        switch (kind) {
            case 0:
                // Each branch recomputes the flags from changed | 1, so changed 0 yields
                // updateChangedFlags(1) and changed 2 yields updateChangedFlags(3).
                int updateChangedFlags = ComposeUtils.updateChangedFlags(changed | 1);
                Function0 action = onClick;
                ComposeContentLambda.content(updateChangedFlags, composer2, modifier, text, action);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(changed | 1);
                Function0 clickAction = onClick;
                CartScreensKt.InfoChip(updateChangedFlags2, composer2, modifier, text, clickAction);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = ComposeUtils.updateChangedFlags(changed | 1);
                androidx.compose.ui.t_2 modifier3 = modifier;
                Function0 action2 = onClick;
                ComponentKit.titleButton(updateChangedFlags3, composer2, modifier3, text, action2);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags4 = ComposeUtils.updateChangedFlags(changed | 1);
                androidx.compose.ui.t_2 modifier4 = modifier;
                Function0 action3 = onClick;
                ReturnsScreens.TextLinkButton(updateChangedFlags4, composer2, modifier4, text, action3);
                return Unit.INSTANCE;
        }
    }
}
