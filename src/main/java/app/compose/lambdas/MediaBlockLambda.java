/*
 * Composable lambda that forwards one modifier, two strings and two int flag values to one of
 * three composables, chosen by kind. Kinds 0 and 1 unbox the second argument only as a check,
 * derive a flags value with updateChangedFlags and return Unit. Any other kind passes the stored
 * values and the caller's int to VideoFileBlockKt.a and returns its result.
 */
package app.compose.lambdas;

import app.payment.ui.PaymentUiUtils;

import io.intercom.android.sdk.survey.block.VideoFileBlockKt;

import common.CommonUi;
import core.Unit;
import functions.ComposableLambda;

import runtime.Composer;
import runtime.ComposeUtils;

import androidx.compose.ui.Modifier;

public final class MediaBlockLambda implements ComposableLambda {
    /**
     * 0 selects CommonUi.LabeledContent and 1 selects PaymentUiUtils.LabeledField. Every other
     * value, negatives included, goes to the default branch.
     */
    public final int kind;
    public final Modifier modifier;
    public final String label;
    public final String description;
    public final int changed;
    public final int extraChanged;

    public MediaBlockLambda(Modifier modifier, String label, String description, int changed, int extraChanged, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.label = label;
        this.description = description;
        this.changed = changed;
        this.extraChanged = extraChanged;
    }

    /**
     * Always builds a kind-1 instance. The modifier argument is cast to Modifier here, so a value
     * that is not one throws ClassCastException at construction.
     */
    public MediaBlockLambda(String label, String description, androidx.compose.ui.t_2 modifier, int changed, int extraChanged) {
        this.kind = 1;
        this.label = label;
        this.description = description;
        this.modifier = (Modifier) modifier;
        this.changed = changed;
        this.extraChanged = extraChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 sets the lowest bit of extraChanged before updating it and passes changed
                // unchanged. Kind 1 below swaps these two roles.
                int flags = ComposeUtils.updateChangedFlags(this.extraChanged | 1);
                CommonUi.LabeledContent(this.modifier, label, description, composer, changed, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                int extraChanged = this.extraChanged;
                PaymentUiUtils.LabeledField(modifier, this.label, this.description, composer, flags, extraChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // No bit is set here: both stored ints and the caller's int reach the library call
                // as they are.
                return VideoFileBlockKt.a(this.modifier, this.label, this.description, this.changed, this.extraChanged, composer, intValue);
            }
        }
    }
}
