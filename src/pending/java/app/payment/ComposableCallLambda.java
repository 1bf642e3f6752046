/*
 * Replays one of six composable calls that each take a boolean and one stored object, chosen by
 * kind: 0 ProcessingStateAnimation, 1 RuleEntryRow, 2 formHeader, 3 q.j with a g0_2, 4
 * AddressTextField.decoratedField with a Function2, and any other value renderPhoneNumberField.
 * Each branch forces bit 0 of the stored changed value and passes it through
 * ComposeUtils.updateChangedFlags, casting value to the type its target needs. The two
 * constructors fill the same fields and differ only in whether the flag or the object comes first.
 */
package app.payment;

import androidx.compose.runtime.Composer;

import app.common.CommonKt;
import app.compose.UiHelpers;
import app.header.HeaderData;
import app.json.nodes.ParcelUtils;
import app.parcelwriter.AddressTextField;
import app.processing.ProcessingState;
import app.recompose.ComposeUtils;
import app.sheet.RuleEntry;
import app.ui.form.FormFieldState;
import app.util2.CategoryGrid;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda implements Function2 {
    public final Object value;
    public final boolean flag;
    public final int changed;
    /**
     * Values above 4, and negative values, fall through to renderPhoneNumberField.
     */
    public final int kind;

    /**
     * With the boolean first, callers can pass any object second; kind is the last argument in
     * both constructors.
     */
    public ComposableCallLambda(boolean flag2, Object value2, int changedFlags, int i) {
        this.kind = i;
        this.value = value2;
        this.flag = flag2;
        this.changed = changedFlags;
    }

    public ComposableCallLambda(Object ruleEntry, boolean flag2, int changedFlags, int i) {
        this.kind = i;
        this.value = ruleEntry;
        this.flag = flag2;
        this.changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                ((Integer) num).getClass();
                // For example, changed 2 becomes 3 before updateChangedFlags.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(changed | 1);
                Object processingValue = value;
                // The flag goes first here, ahead of the ProcessingState, whereas kind 1 puts the
                // RuleEntry first.
                CategoryGrid.ProcessingStateAnimation(flag, (ProcessingState) processingValue, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer3 = (Composer) composer;
                ((Integer) num).intValue();
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(changed | 1);
                RuleEntry ruleEntry = (RuleEntry) value;
                CommonKt.RuleEntryRow(ruleEntry, flag, composer3, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer4 = (Composer) composer;
                ((Integer) num).intValue();
                int updateChangedFlags3 = ComposeUtils.updateChangedFlags(changed | 1);
                UiHelpers.formHeader(flag, (HeaderData) value, composer4, updateChangedFlags3);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer5 = (Composer) composer;
                ((Integer) num).intValue();
                int updateChangedFlags4 = ComposeUtils.updateChangedFlags(changed | 1);
                // value must be a g0_2 for this kind, and the flag follows it.
                androidx.compose.foundation.text.q.j((androidx.compose.foundation.text.selection.g0_2) value, flag, composer5, updateChangedFlags4);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer6 = (Composer) composer;
                ((Integer) num).getClass();
                int updateChangedFlags5 = ComposeUtils.updateChangedFlags(changed | 1);
                Object compose = value;
                // value is cast to Function2, so an instance built for this kind must hold a
                // callable rather than a state object.
                AddressTextField.decoratedField(flag, (Function2) compose, composer6, updateChangedFlags5);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer7 = (Composer) composer;
                ((Integer) num).intValue();
                int updateChangedFlags6 = ComposeUtils.updateChangedFlags(changed | 1);
                Object state = value;
                // Reached for every kind other than 0 to 4, so value must be a FormFieldState
                // there.
                ParcelUtils.renderPhoneNumberField((FormFieldState) state, flag, composer7, updateChangedFlags6);
                return Unit.INSTANCE;
            }
        }
    }
}
