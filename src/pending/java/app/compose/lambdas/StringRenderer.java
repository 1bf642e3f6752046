/*
 * Composable lambda that renders a single string through one of seven text composables chosen by
 * kind: 0 and 4 use ActionSheet, 1 MessageScreens, 2 Helpers, 3 Icons, 5 NoticeScreens and any
 * other value InfoScreens.
 */
package app.compose.lambdas;

import callbacks.ComposableLambda;
import composition.ComposeUtils;
import composition.Composer;
import core.Unit;
import icons.Icons;
import info.InfoScreens;
import messages.MessageScreens;
import notices.NoticeScreens;
import screens.ActionSheet;
import shared.Helpers;

public final class StringRenderer implements ComposableLambda {
    public final int kind;
    public final String text;
    public final int changedFlags;

    public StringRenderer(String str, int i, int i2) {
        this.kind = i2;
        this.text = str;
        // Held unchanged; each call ORs in 1 before ComposeUtils.updateChangedFlags, so a stored 0
        // reaches updateChangedFlags as 1.
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                ActionSheet.showText(this.text, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                MessageScreens.showMessage(this.text, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Helpers.showMessage(this.text, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Icons.showIconText(this.text, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                ActionSheet.showTextRow(this.text, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                NoticeScreens.showNotice(this.text, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Kinds 6 and above, and negative kinds, all end here.
            default:
                InfoScreens.showInfo(this.text, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
