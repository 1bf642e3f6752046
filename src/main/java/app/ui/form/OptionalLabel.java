/*
 * Composable lambda that draws a form field label. It appends the optional-label string resource
 * when $optional is true and attaches a semantics modifier, built once and reused, unless $hidden
 * is true. TextFieldContent builds it with its helper flag as $optional and its read-only flag as
 * $hidden.
 */
package app.ui.form;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.velrevex.tallatro.R;
import com.google.android.gms.internal.measurement.G1_2;

import composeruntime.ComposerBase;
import composeruntime.ComposerEmpty;
import core.UnitValue;
import functions.TwoArgFunction;
import handlers.SemanticsBlock;
import labels.FieldLabel;
import semantics.SemanticsModifiers;

import kotlin.jvm.functions.Function1;

public final class OptionalLabel implements TwoArgFunction {
    public final boolean $optional;
    public final String $labelText;
    public final boolean $hidden;

    public OptionalLabel(boolean optional, String labelText, boolean hidden) {
        this.$optional = optional;
        this.$labelText = labelText;
        this.$hidden = hidden;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        ComposerBase composer = (ComposerBase) composerObj;
        ComposerImpl skippingComposer;
        // When the low two bits of changed equal 2 and the composer check also passes, the label
        // is not rendered in this call. Any other value, such as 0 or 3, goes on to build and
        // render it.
        if ((((Number) changed).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).I()) {
            skippingComposer.Z();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.f0(-771945217);
            boolean optional = this.$optional;
            String text = this.$labelText;
            // With $optional true, the text is formatted through the string resource with the
            // label text as its single argument. Otherwise the text is used unchanged.
            String labelText = optional ? G1_2.y0(R.string.stripe_form_label_optional, new Object[]{text}, composerImpl) : text;
            composerImpl.r(false);
            composerImpl.f0(-771935689);
            androidx.compose.ui.t_2 labelModifier;
            if (this.$hidden) {
                labelModifier = androidx.compose.ui.t_2.p0;
            } else {
                Modifier.Companion companion = androidx.compose.ui.t_2.p0;
                composerImpl.f0(-771933550);
                // The semantics block is created only when the stored slot still holds
                // ComposerEmpty.EMPTY and is reused on later passes, since nothing is checked as a
                // key for it.
                Object rememberedSemantics = composerImpl.T();
                if (rememberedSemantics == ComposerEmpty.EMPTY) {
                    rememberedSemantics = new SemanticsBlock(29);
                    composerImpl.q0(rememberedSemantics);
                }
                Function1 semanticsBlock = (Function1) rememberedSemantics;
                composerImpl.r(false);
                labelModifier = SemanticsModifiers.withSemantics(companion, semanticsBlock);
            }
            composerImpl.r(false);
            // Both modifier branches end here, so a hidden label is still drawn, only without the
            // semantics modifier.
            FieldLabel.render(labelModifier, labelText, composerImpl, 0, 0);
        }
        return UnitValue.INSTANCE;
    }
}
