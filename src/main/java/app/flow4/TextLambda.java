/*
 * Replays a row composable with a stored text and boolean. Kind 0 calls ConfigScreensKt.StatusRow,
 * and any other kind calls SignUpScreens.PasswordRequirementRow.
 */
package app.flow4;

import app.cart.ui.SignUpScreens;

import core.Unit;
import functions.ComposableLambda;
import runtime.ComposeUtils;
import runtime.Composer;

public final class TextLambda implements ComposableLambda {
    public final String text;
    public final int kind;
    public final boolean arg0;
    public final int arg1;

    /**
     * Arguments come in the order text, flags, kind, boolean. For example, (s, 6, 0, true) builds
     * a StatusRow call that receives updateChangedFlags(7).
     */
    public TextLambda(String str, int i, int i2, boolean z) {
        this.kind = i2;
        this.text = str;
        this.arg0 = z;
        this.arg1 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                int flags = ComposeUtils.updateChangedFlags(this.arg1 | 1);
                ConfigScreensKt.StatusRow(this.text, this.arg0, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = ComposeUtils.updateChangedFlags(this.arg1 | 1);
                SignUpScreens.PasswordRequirementRow(this.text, this.arg0, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
