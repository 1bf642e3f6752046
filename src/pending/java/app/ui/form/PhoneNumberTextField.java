/*
 * Composable lambda that builds an outlined phone-number text field from eighteen captured values.
 * It reads the current text, error and style from state holders and creates or reuses callbacks
 * bound to the form state, focus manager and coroutine scope. It then wraps the caller's modifier
 * in a chain of focus, autofill and tag modifiers. Finally it hands text, callbacks, slots,
 * keyboard settings, colors and padding to FieldHelpers.outlinedTextField.
 */
package app.ui.form;

import androidx.compose.runtime.ComposerImpl;

import java.util.List;

import autofill.AutofillKind;
import app.compose.UiHelpers;
import composable.ComposableContent;
import composable.ComposableFactory;
import composeruntime.ComposerBase;
import composeruntime.ComposerEmpty;
import composeruntime.EmptyMarker;
import composeruntime.StateHolder;
import app.address.ui.ContentLambda;
import core.UnitValue;
import coroutines.ScopeHandle;
import functions.TwoArgFunction;
import lambdas.FocusAction;
import listeners.FocusChangeHandler;
import references.FunctionReferenceAdapter;
import reflect.CallableRef;
import slots.SlotLambda;
import styles.ContentPadding;
import support.FieldHelpers;
import text.StyleSpec;
import app.util2.CategoryGrid;

import kotlin.jvm.functions.Function1;

public final class PhoneNumberTextField implements TwoArgFunction {
    /**
     * An int, not an options object. It is passed as the fourth argument when the keyboard options
     * object is built below.
     */
    public final int $keyboardOptions;
    public final FormFieldState $state;
    public final androidx.compose.material.z0 $textFieldColors;
    public final TwoArgFunction $trailingSlot;
    public final androidx.compose.foundation.relocation.a_2 $bringIntoView;
    public final androidx.compose.ui.t_2 $modifier;
    public final androidx.compose.ui.focus.u_2 $focusRequester;
    public final StateHolder $focusedState;
    public final boolean $enabled;
    public final ContentPadding $contentPadding;
    public final androidx.compose.ui.focus.i_2 $focusManager;
    public final TwoArgFunction $leadingSlot;
    /**
     * Despite its name, this holder is read as a FieldError, and a non-null value marks the field
     * as in error.
     */
    public final StateHolder $countryState;
    public final StateHolder $phoneNumberState;
    public final StateHolder $suffixState;
    public final StateHolder $prefixState;
    /**
     * Holds the StyleSpec given to the field as its text style.
     */
    public final StateHolder $textValueState;
    public final ScopeHandle $scope;

    public PhoneNumberTextField(FormFieldState state, androidx.compose.ui.t_2 modifier,
            androidx.compose.foundation.relocation.a_2 bringIntoView, androidx.compose.ui.focus.u_2 focusRequester,
            ScopeHandle scope, StateHolder focusedState, int keyboardOptions,
            androidx.compose.ui.focus.i_2 focusManager, ContentPadding contentPadding, boolean enabled,
            TwoArgFunction leadingSlot, TwoArgFunction trailingSlot, androidx.compose.material.z0 textFieldColors,
            StateHolder phoneNumberState, StateHolder countryState, StateHolder textValueState,
            StateHolder prefixState, StateHolder suffixState) {
        this.$state = state;
        this.$modifier = modifier;
        this.$bringIntoView = bringIntoView;
        this.$focusRequester = focusRequester;
        this.$scope = scope;
        this.$focusedState = focusedState;
        this.$keyboardOptions = keyboardOptions;
        this.$focusManager = focusManager;
        this.$contentPadding = contentPadding;
        this.$enabled = enabled;
        this.$leadingSlot = leadingSlot;
        this.$trailingSlot = trailingSlot;
        this.$textFieldColors = textFieldColors;
        this.$phoneNumberState = phoneNumberState;
        this.$countryState = countryState;
        this.$textValueState = textValueState;
        this.$prefixState = prefixState;
        this.$suffixState = suffixState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        ComposerBase composer = (ComposerBase) composerObj;
        ComposerImpl skippingComposer;
        // Skip when no inputs changed and the composer allows skipping
        if ((((Number) changed).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).I()) {
            skippingComposer.Z();
        } else {
            // The phone number text is read fresh on every non-skipped pass and passed straight to
            // the field as its displayed value.
            String phoneNumber = (String) this.$phoneNumberState.getValue();
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.f0(135314976);
            FormFieldState formFieldState = this.$state;
            boolean stateChanged = composerImpl.i(formFieldState);
            Object rememberedValueChange = composerImpl.T();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            // This pattern is used for every callback below. The stored value is reused unless the
            // key check reports true or the slot still holds ComposerEmpty.EMPTY, in which case a
            // new object is built and stored.
            if (stateChanged || rememberedValueChange == emptyMarker) {
                // Binds FormFieldState.onValueChange, which takes a String. It becomes the field's
                // value-change callback further down.
                FunctionReferenceAdapter adapter = new FunctionReferenceAdapter(1, formFieldState, FormFieldState.class, "onValueChange", "onValueChange(Ljava/lang/String;)V", 0, 14);
                composerImpl.q0(adapter);
                rememberedValueChange = adapter;
            }
            CallableRef onValueChange = (CallableRef) rememberedValueChange;
            composerImpl.r(false);
            androidx.compose.ui.t_2 fullWidthModifier = androidx.compose.foundation.layout.N0_2.d(this.$modifier, 1.0F);
            androidx.compose.foundation.relocation.a_2 bringIntoView = this.$bringIntoView;
            // Each modifier step wraps the previous result. The order is: the caller's modifier,
            // the 1.0F call, bring-into-view, focus requester, autofill, focus event, focus change
            // and finally the "PhoneNumberTextField" string.
            androidx.compose.ui.t_2 focusModifier = androidx.compose.ui.focus.c_2.l(androidx.compose.foundation.relocation.d_2.a(fullWidthModifier,
                    bringIntoView), this.$focusRequester);
            List autofillTypes = UiHelpers.singletonListOf(AutofillKind.PhoneNumberNational);
            composerImpl.f0(135325504);
            FormFieldState formFieldState2 = this.$state;
            boolean stateChanged2 = composerImpl.i(formFieldState2);
            Object rememberedAutofill = composerImpl.T();
            if (stateChanged2 || rememberedAutofill == emptyMarker) {
                // Bound to the same onValueChange method as the first adapter but kept in its own
                // slot. It goes to CategoryGrid.fillModifier together with the PhoneNumberNational
                // autofill type.
                rememberedAutofill = new FunctionReferenceAdapter(1, formFieldState2, FormFieldState.class, "onValueChange", "onValueChange(Ljava/lang/String;)V", 0, 15);
                composerImpl.q0(rememberedAutofill);
            }
            CallableRef onAutofill = (CallableRef) rememberedAutofill;
            composerImpl.r(false);
            androidx.compose.ui.t_2 autofillModifier = CategoryGrid.fillModifier(48, composerImpl, focusModifier, autofillTypes, (Function1) onAutofill);
            composerImpl.f0(135328049);
            ScopeHandle scope = this.$scope;
            // Bitwise | runs both key checks on every pass instead of stopping at the first true
            // one. The focus-event callback is rebuilt when either the scope check or the
            // bring-into-view check reports true.
            boolean scopeChanged = composerImpl.i(scope) | composerImpl.i(bringIntoView);
            Object rememberedFocusEvent = composerImpl.T();
            if (scopeChanged || rememberedFocusEvent == emptyMarker) {
                rememberedFocusEvent = new io.intercom.android.sdk.survey.ui.questiontype.text.b_2(scope, bringIntoView, 2);
                composerImpl.q0(rememberedFocusEvent);
            }
            Function1 onFocusEvent = (Function1) rememberedFocusEvent;
            composerImpl.r(false);
            androidx.compose.ui.t_2 focusEventModifier = androidx.compose.ui.focus.c_2.w(autofillModifier, onFocusEvent);
            composerImpl.f0(135334575);
            StateHolder focusedState = this.$focusedState;
            boolean focusedChanged = composerImpl.g(focusedState);
            FormFieldState formFieldState3 = this.$state;
            // Keyed on both the focused-state holder and the form state, and | again keeps both
            // checks running.
            boolean focusKeysChanged = focusedChanged | composerImpl.i(formFieldState3);
            Object rememberedFocusChange = composerImpl.T();
            if (focusKeysChanged || rememberedFocusChange == emptyMarker) {
                rememberedFocusChange = new FocusChangeHandler(14, formFieldState3, focusedState);
                composerImpl.q0(rememberedFocusChange);
            }
            Function1 onFocusChanged = (Function1) rememberedFocusChange;
            composerImpl.r(false);
            androidx.compose.ui.t_2 textFieldModifier = androidx.compose.ui.platform.J_2.x(androidx.compose.ui.focus.c_2.v(focusEventModifier,
                    onFocusChanged), "PhoneNumberTextField");
            // A holder containing a FieldError yields true and one containing null yields false.
            // Only this flag, not the error object, reaches the field.
            boolean hasError = (FieldError) this.$countryState.getValue() != null;
            StyleSpec textValueState = (StyleSpec) this.$textValueState.getValue();
            // The caller's int goes in the fourth position, and the other arguments are the same
            // literals for every phone field.
            androidx.compose.foundation.text.c0_2 keyboardOptions = new androidx.compose.foundation.text.c0_2(0, null, 4, this.$keyboardOptions, 115);
            composerImpl.f0(135376332);
            androidx.compose.ui.focus.i_2 focusManager = this.$focusManager;
            boolean managerChanged = composerImpl.i(focusManager);
            Object rememberedNextAction = composerImpl.T();
            if (managerChanged || rememberedNextAction == emptyMarker) {
                // The two FocusAction callbacks wrap the same focus manager and differ only in
                // their second constructor argument. Each has its own stored slot, and both are
                // keyed on the focus manager.
                rememberedNextAction = new FocusAction(focusManager, 3);
                composerImpl.q0(rememberedNextAction);
            }
            Function1 nextAction = (Function1) rememberedNextAction;
            composerImpl.r(false);
            composerImpl.f0(135372640);
            boolean managerChanged2 = composerImpl.i(focusManager);
            Object rememberedDoneAction = composerImpl.T();
            if (managerChanged2 || rememberedDoneAction == emptyMarker) {
                rememberedDoneAction = new FocusAction(focusManager, 4);
                composerImpl.q0(rememberedDoneAction);
            }
            Function1 doneAction = (Function1) rememberedDoneAction;
            composerImpl.r(false);
            // The two focus actions fill the first two positions, and the rest are null or fixed
            // literals.
            androidx.compose.foundation.text.b0_2 keyboardActions = new androidx.compose.foundation.text.b0_2(nextAction, doneAction,
                    null, 58);
            ContentPadding padding = this.$contentPadding;
            float start = padding.start;
            float end = padding.end;
            float bottom = padding.bottom;
            float top = padding.top;
            // ContentPadding fields are reordered into start, top, end, bottom. For start 16, end
            // 16, bottom 8 and top 12, this is built with 16, 12, 16, 8.
            androidx.compose.foundation.layout.z0 paddingValues = new androidx.compose.foundation.layout.z0(start, top, end, bottom);
            Function1 valueChangeFunction = (Function1) onValueChange;
            StateHolder prefixState = this.$prefixState;
            // Prefix content reads both the form state and the prefix holder, while the suffix
            // content reads only the suffix holder. ComposableFactory.create wraps each one under
            // its own fixed key.
            ComposableContent prefix = ComposableFactory.create(1503889606, new SlotLambda(24, formFieldState3, prefixState), composerImpl);
            StateHolder suffixState = this.$suffixState;
            ComposableContent suffix = ComposableFactory.create(-140059163, new ContentLambda(13, suffixState), composerImpl);
            androidx.compose.material.z0 textFieldColors = this.$textFieldColors;
            // Prefix and suffix come before the caller's leading and trailing slots, and hasError
            // follows them. The literal false and true and the trailing int flags are the same on
            // every call.
            FieldHelpers.outlinedTextField(phoneNumber, valueChangeFunction, textFieldModifier, this.$enabled, false, null, prefix, suffix,
                    this.$leadingSlot, this.$trailingSlot, hasError, textValueState, keyboardOptions, keyboardActions, true, 0, 0, null,
                    null, textFieldColors, paddingValues, composerImpl, 14155776, 196656, 0, 983088);
        }
        return UnitValue.INSTANCE;
    }
}
