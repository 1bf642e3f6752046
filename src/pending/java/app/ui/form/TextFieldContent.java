/*
 * Composable lambda that builds an outlined text field around an EditValue, assembling slot
 * content before calling FieldHelpers.outlinedValueTextField. A helper label is always built. The
 * label slot exists only for a non-null $label and the trailing icon only for a non-null $error,
 * so null in either leaves that slot null.
 */
package app.ui.form;

import androidx.compose.runtime.ComposerImpl;

import composable.ComposableContent;
import composable.ComposableFactory;
import composeruntime.ComposerBase;
import core.UnitValue;
import functions.TwoArgFunction;
import icons.TrailingIconLambda;
import app.payment.DemoScreenLambda;
import styles.ContentPadding;
import support.FieldHelpers;
import text.EditValue;
import text.StyleSpec;

import kotlin.jvm.functions.Function1;

public final class TextFieldContent implements TwoArgFunction {
    public final androidx.compose.material.z0 $colors;
    public final StyleSpec $textStyle;
    /**
     * When null, no trailing icon is built, and $isError and $trailingIconClick then have no
     * effect.
     */
    public final TrailingIconSpec $error;
    public final boolean $showHelper;
    public final String $helperText;
    public final androidx.compose.ui.t_2 $modifier;
    public final androidx.compose.foundation.text.c0_2 $keyboardOptions;
    public final String $placeholder;
    public final Function1 $trailingIconClick;
    public final EditValue $value;
    public final boolean $singleLine;
    public final String $label;
    public final ContentPadding $contentPadding;
    public final Function1 $onValueChange;
    public final androidx.compose.foundation.text.b0_2 $keyboardActions;
    /**
     * Reaches the field only through the trailing icon lambda, and no separate error flag is
     * passed to the field.
     */
    public final boolean $isError;
    public final boolean $enabled;
    /**
     * Passed as the hidden flag of OptionalLabel, so a read-only field draws its helper label
     * without the semantics modifier.
     */
    public final boolean $isReadOnly;

    public TextFieldContent(EditValue value, Function1 onValueChange, androidx.compose.ui.t_2 modifier, boolean singleLine,
            String label, TrailingIconSpec error, boolean enabled, String placeholder, StyleSpec textStyle,
            androidx.compose.foundation.text.c0_2 keyboardOptions, androidx.compose.foundation.text.b0_2 keyboardActions,
            androidx.compose.material.z0 colors, ContentPadding contentPadding, boolean showHelper, String helperText,
            boolean isReadOnly, boolean isError, Function1 trailingIconClick) {
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$singleLine = singleLine;
        this.$label = label;
        this.$error = error;
        this.$enabled = enabled;
        this.$placeholder = placeholder;
        this.$textStyle = textStyle;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$colors = colors;
        this.$contentPadding = contentPadding;
        this.$showHelper = showHelper;
        this.$helperText = helperText;
        this.$isReadOnly = isReadOnly;
        this.$isError = isError;
        this.$trailingIconClick = trailingIconClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        ComposerBase composer = (ComposerBase) composerObj;
        ComposerImpl skippingComposer;
        if ((((Number) changed).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).I()) {
            skippingComposer.Z();
        } else {
            // The caller's modifier gets the 1.0F call before anything else, and the result is the
            // modifier the field receives.
            androidx.compose.ui.t_2 fullWidthModifier = androidx.compose.foundation.layout.N0_2.d(this.$modifier, 1.0F);
            boolean showHelper = this.$showHelper;
            String helperText = this.$helperText;
            boolean isReadOnly = this.$isReadOnly;
            // Built on every non-skipped pass. $showHelper becomes OptionalLabel's optional flag,
            // so true formats the helper text through the optional-label resource.
            ComposableContent helperLabel = ComposableFactory.create(966902356, new OptionalLabel(showHelper, helperText, isReadOnly), composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.f0(387720147);
            ComposableContent trailingIcon = null;
            String label = this.$label;
            // For a null label the slot passed on is null. For any non-null string, a
            // DemoScreenLambda wraps it under a fixed key.
            ComposableContent labelContent = label == null ? null : ComposableFactory.create(-382025762, new DemoScreenLambda(label, 4), composerImpl);
            composerImpl.r(false);
            composerImpl.f0(387724692);
            TrailingIconSpec error = this.$error;
            if (error != null) {
                boolean isError = this.$isError;
                Function1 trailingIconClick = this.$trailingIconClick;
                // The error spec, error flag and click handler are bundled into one lambda, so the
                // click handler matters only when an error spec is present.
                trailingIcon = ComposableFactory.create(224578945, new TrailingIconLambda(error, isError, trailingIconClick, 5), composerImpl);
            }
            composerImpl.r(false);
            ContentPadding padding = this.$contentPadding;
            float start = padding.start;
            float end = padding.end;
            float bottom = padding.bottom;
            float top = padding.top;
            // ContentPadding fields are reordered as start, top, end, bottom, so start 16, end 16,
            // bottom 8 and top 12 give 16, 12, 16, 8.
            androidx.compose.foundation.layout.z0 paddingValues = new androidx.compose.foundation.layout.z0(start, top, end, bottom);
            EditValue value = this.$value;
            androidx.compose.material.z0 colors = this.$colors;
            // The helper label and label slots fill the seventh and eighth positions and the
            // trailing icon the tenth, with a null between them. $placeholder follows $enabled.
            FieldHelpers.outlinedValueTextField(value, this.$onValueChange, fullWidthModifier, this.$singleLine, false, null, helperLabel,
                    labelContent, null, trailingIcon, this.$enabled, this.$placeholder, this.$textStyle, this.$keyboardOptions,
                    this.$keyboardActions, true, 0, 0, null, null, colors, paddingValues, composerImpl, 1572864, 196608, 0, 983344);
        }
        return UnitValue.INSTANCE;
    }
}
