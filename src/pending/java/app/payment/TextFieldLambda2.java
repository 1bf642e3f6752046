/*
 * Restart lambda that captures all fifteen arguments of one ErrorState.TextField call and replays
 * that call on a new composer. The captured values are text, hint, modifier, change callback,
 * trailing icon, two flags, style, keyboard options and actions, shape, colors and three int
 * masks. No skip check is made, so every invocation calls TextField, and the changed argument
 * received is ignored.
 */
package app.payment;

import androidx.compose.foundation.text.b0_2;
import androidx.compose.foundation.text.c0_2;
import androidx.compose.material.z0;
import androidx.compose.ui.graphics.Q_2;
import androidx.compose.ui.t_2;

import app.common.ErrorState;
import app.functions.ComposableLambda;
import app.runtime.ComposeUtils;
import app.runtime.Composer;
import app.text.TextStyle;

import kotlin.jvm.functions.Function1;

public final class TextFieldLambda2 implements app.functions.ComposableLambda {
    public final z0 $colors;
    public final int $default;
    public final boolean $enabled;
    public final boolean $singleLine;
    public final String $text;
    public final int $$changed;
    public final ComposableLambda $trailingIcon;
    public final TextStyle $textStyle;
    public final c0_2 $keyboardOptions;
    public final b0_2 $keyboardActions;
    public final Q_2 $shape;
    public final String $hint;
    public final Function1 $onValueChange;
    public final t_2 $modifier;
    public final int $confirmParam;

    /**
     * Constructor parameters follow the TextField argument order rather than the field declaration
     * order, and invoke passes them back in that same order.
     */
    public TextFieldLambda2(final String text, final String hint, final t_2 modifier, final Function1 onValueChange,
        final ComposableLambda trailingIcon, final boolean singleLine, final boolean enabled, final TextStyle textStyle,
        final c0_2 keyboardOptions, final b0_2 keyboardActions,
        final Q_2 shape, final z0 colors, final int changed, final int defaultMask, final int confirmParam) {
        this.$text = text;
        this.$hint = hint;
        this.$modifier = modifier;
        this.$onValueChange = onValueChange;
        this.$trailingIcon = trailingIcon;
        this.$singleLine = singleLine;
        this.$enabled = enabled;
        this.$textStyle = textStyle;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$shape = shape;
        this.$colors = colors;
        this.$$changed = changed;
        this.$default = defaultMask;
        this.$confirmParam = confirmParam;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Both int masks go through updateChangedFlags, the changed mask with bit 0 forced on,
        // while confirmParam is passed on unchanged. BadgeLambda differs here: its default mask
        // skips updateChangedFlags.
        final int changedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        final int defaultFlags = ComposeUtils.updateChangedFlags(this.$default);
        final z0 textFieldColors = this.$colors;
        final int confirmParam = this.$confirmParam;

        ErrorState.TextField(this.$text, this.$hint, this.$modifier, this.$onValueChange, this.$trailingIcon,
                this.$singleLine, this.$enabled, this.$textStyle, this.$keyboardOptions, this.$keyboardActions,
                this.$shape, textFieldColors, composer, changedFlags, defaultFlags, confirmParam);
        return app.core.Unit.INSTANCE;
    }
}
