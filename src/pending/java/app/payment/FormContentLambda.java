/*
 * Captures the fourteen arguments of a form-content composable and replays the call through
 * BaseState.formContent with the composer passed to invoke. The second invoke argument is ignored;
 * both changed words go through updateChangedFlags, only the first with bit 0 set, and flags is
 * forwarded unchanged.
 */
package app.payment;

import androidx.compose.ui.Modifier;
import app.checkout.CheckoutLayout;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.config.FormConfig;
import app.content.BaseState;
import app.core.Unit;
import app.functions.ClickAction;
import app.functions.ComposableLambda;
import app.settings.PaymentSettings;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FormContentLambda implements ComposableLambda {
    /**
     * Receives the constructor's settings argument and is passed seventh to formContent.
     */
    public final PaymentSettings model;
    public final List items;
    public final List rows;
    public final Modifier modifier;
    public final ClickAction content;
    public final String title;
    public final FormConfig config;
    public final Function1 onSelect;
    public final CheckoutLayout layout;
    public final Function1 onChange;
    public final int changed;
    public final int changed1;
    public final int flags;


    public final boolean enabled;

    /**
     * Parameter order matches the argument order used in invoke, so a new argument must be added
     * at the same position in both places.
     */
    public FormContentLambda(boolean enabled, List items, String title, FormConfig config, List rows, Function1 onSelect, PaymentSettings settings, CheckoutLayout layout, Function1 onChange, Modifier modifier, ClickAction content, int changed, int changed1, int flags) {
        super();
        this.enabled = enabled;
        this.items = items;
        this.title = title;
        this.config = config;
        this.rows = rows;
        this.onSelect = onSelect;
        this.model = settings;
        this.layout = layout;
        this.onChange = onChange;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer composer2 = (Composer) composer;

        // changed gets bit 0 set before normalising while changed1 is normalised as is; for
        // changed = 4 the first flag word sent is updateChangedFlags(5).
        BaseState.formContent(
                this.enabled,
                this.items,
                this.title,
                this.config,
                this.rows,
                this.onSelect,
                this.model,
                this.layout,
                this.onChange,
                this.modifier,
                this.content,
                composer2,
                ComposeUtils.updateChangedFlags(this.changed | 1),
                ComposeUtils.updateChangedFlags(this.changed1),
                this.flags
        );

        return Unit.INSTANCE;
    }
}
