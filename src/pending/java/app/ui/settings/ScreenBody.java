/*
 * Composable lambda with two bodies, chosen by kind. Kind 0 wraps a ContentSection in a remembered
 * ComposableLambda and shows it in a first ContentScaffold. While the MutableState's value is a
 * non-null ComposableSlot, it adds a second scaffold that shows that slot with a stored
 * FormClickAction over the state. Kind 1 reads AppColors from the composer and shows a remembered
 * BodyLambda inside ContentScaffold.surfaceContent on the background colour. The shared fields
 * hold different types in each kind and invoke casts them back, so an instance must be used only
 * through the kind its constructor set.
 */
package app.ui.settings;

import runtime.ComposerEmpty;
import runtime.Composer;
import runtime.MutableState;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import scaffold.ContentScaffold;

import async.CoroutineScope;

import composables.ComposableLambda;
import composables.ComposableLambdaFactory;

import core.FunctionMarker;
import core.Unit;

import navigation.NavController;

import forms.FormController;

import kotlin.jvm.functions.Function1;

import actions.FormClickAction;

import state.DetailState;
import functions.BinaryLambda;
import functions.ClickAction;
import functions.ComposableSlot;

import theme.AppColors;
import theme.AppLocals;

/**
 * Lambda hosting two forms of the settings screen body.
 */
public final class ScreenBody implements BinaryLambda {
    /**
     * The constructors set this to 0 or 1. invoke treats every value other than 0 as kind 1.
     */
    public final int kind;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    /**
     * In kind 0 this is the MutableState holding the optional ComposableSlot; in kind 1 it is a
     * Function1 passed to BodyLambda.
     */
    public final Object extraState;
    public final Function1 onThirdChange;
    public final ClickAction onFirstClick;
    public final ClickAction onSecondClick;
    public final ClickAction onThirdClick;
    public final ClickAction onFifthClick;
    /**
     * Kind 0 stores a ClickAction here and kind 1 a Function1, and each branch casts the field to
     * its own type.
     */
    public final FunctionMarker extraClick;
    public final LinkAccountState linkAccountState;
    public final BinaryLambda content;
    public final Modifier modifier;
    public final FormController formController;
    public final NavController navController;
    /**
     * A DetailState for the first scaffold in kind 0, and a ComposableSlot for BodyLambda in kind
     * 1.
     */
    public final Object stateSource;
    /**
     * A DetailState used by ContentSection and the second scaffold in kind 0, and a CoroutineScope
     * in kind 1.
     */
    public final Object scopeSource;

    public ScreenBody(
        DetailState arg0,
        ClickAction arg1,
        Modifier arg2,
        NavController arg3,
        LinkAccountState arg4,
        DetailState arg5,
        Function1 arg6,
        BinaryLambda arg7,
        Function1 arg8,
        ClickAction arg9,
        ClickAction arg10,
        Function1 arg11,
        ClickAction onFifthClick,
        ClickAction arg13,
        FormController arg14,
        MutableState arg15
    ) {
        // Kind 0 keeps two DetailState values apart. arg0 drives the first scaffold, and arg5 goes
        // to ContentSection and the second scaffold.
        this.kind = 0;
        this.stateSource = arg0;
        this.onFirstClick = arg1;
        this.modifier = arg2;
        this.navController = arg3;
        this.linkAccountState = arg4;
        this.scopeSource = arg5;
        this.onFirstChange = arg6;
        this.content = arg7;
        this.onSecondChange = arg8;
        this.onSecondClick = arg9;
        this.onThirdClick = arg10;
        this.onThirdChange = arg11;
        this.onFifthClick = onFifthClick;
        this.extraClick = arg13;
        this.formController = arg14;
        this.extraState = arg15;
    }

    public ScreenBody(
        Modifier arg0,
        ComposableSlot arg1,
        CoroutineScope arg2,
        Function1 arg3,
        NavController arg4,
        Function1 arg5,
        LinkAccountState arg6,
        ClickAction arg7,
        ClickAction arg8,
        ClickAction arg9,
        BinaryLambda arg10,
        Function1 arg11,
        Function1 arg12,
        Function1 arg13,
        ClickAction arg14,
        FormController arg15
    ) {
        // Kind 1 takes its arguments in a different order from kind 0. Each goes to the field its
        // branch reads back, for example arg1's slot into stateSource and arg2's scope into
        // scopeSource.
        this.kind = 1;
        this.modifier = arg0;
        this.stateSource = arg1;
        this.scopeSource = arg2;
        this.onFirstChange = arg3;
        this.navController = arg4;
        this.onSecondChange = arg5;
        this.linkAccountState = arg6;
        this.onFirstClick = arg7;
        this.onSecondClick = arg8;
        this.onThirdClick = arg9;
        this.content = arg10;
        this.onThirdChange = arg11;
        this.extraClick = arg12;
        this.extraState = arg13;
        this.onFifthClick = arg14;
        this.formController = arg15;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0:
                Composer composer0 = (Composer) composer;
                int flag0 = ((Number) flags).intValue();
                boolean skip = (flag0 & 3) == 2;
                if (skip) {
                    ComposerImpl composer1 = (ComposerImpl) composer0;
                    if (composer1.I()) {
                        composer1.Z();
                        return Unit.INSTANCE;
                    }
                }

                // Both scaffolds in this branch receive the same 24.
                float f1 = 24;
                NavController navController = this.navController;
                FormController formController = this.formController;
                MutableState mutableState = (MutableState) this.extraState;
                Modifier modifier = this.modifier;
                LinkAccountState linkAccountState = this.linkAccountState;
                DetailState detailState = (DetailState) this.scopeSource;
                Function1 onFirstChange = this.onFirstChange;
                BinaryLambda content = this.content;
                Function1 onSecondChange = this.onSecondChange;
                ClickAction onSecondClick = this.onSecondClick;
                ClickAction onThirdClick = this.onThirdClick;
                Function1 onThirdChange = this.onThirdChange;
                ClickAction fifthClick = this.onFifthClick;
                ClickAction extraClick = (ClickAction) this.extraClick;

                // The click handlers shift by one name on the way into ContentSection:
                // this.onSecondClick becomes its onFirstClick, onThirdClick its onSecondClick,
                // onFifthClick its onThirdClick, and extraClick its onFourthClick.
                // this.onFirstClick goes to the first scaffold instead.
                ComposableLambda lambda4 = ComposableLambdaFactory.remember(-585057695, new ContentSection(modifier, navController, linkAccountState, detailState, onFirstChange, content, onSecondChange, onSecondClick, onThirdClick, onThirdChange, fifthClick, extraClick, formController, mutableState), composer0);
                // The trailing ints here are the fixed 24968 and 2, while the second scaffold uses
                // 28040 and 2.
                ContentScaffold.scaffold((DetailState) this.stateSource, null, f1, this.onFirstClick, lambda4, composer0, 24968, 2);

                // A second scaffold is shown while the slot holds content.
                ComposableSlot value = (ComposableSlot) mutableState.getValue();
                // The value is read after the first scaffold call. A null slot leaves only the
                // first scaffold, and the f0 and r(false) below are reached only when the slot is
                // non-null.
                if (value != null) {
                    ComposerImpl composer2 = (ComposerImpl) composer0;
                    composer2.f0(-645216949);
                    Object obj = composer2.T();
                    // FormClickAction(mutableState, 1) is built only on an EMPTY result, and it
                    // wraps the same state object that ContentSection receives.
                    if (obj == ComposerEmpty.EMPTY) {
                        obj = new FormClickAction(mutableState, 1);
                        composer2.q0(obj);
                    }
                    ClickAction action5 = (ClickAction) obj;
                    composer2.r(false);
                    
                    // InstructionInfo receives the slot value read just above, under its own fixed
                    // key.
                    ComposableLambda lambda5 = ComposableLambdaFactory.remember(1590282394, new InstructionInfo(value, 1), composer2);
                    ContentScaffold.scaffold((DetailState) this.scopeSource, null, f1, action5, lambda5, composer2, 28040, 2);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                int flag1 = ((Number) flags).intValue();
                boolean skip2 = (flag1 & 3) == 2;
                if (skip2) {
                    ComposerImpl composer4 = (ComposerImpl) composer3;
                    if (composer4.I()) {
                        composer4.Z();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl composer5 = (ComposerImpl) composer3;
                composer5.f0(-443512897);
                // The colours are read through k between f0(-443512897) and r(false), and only
                // their background field is used.
                AppColors appColors = (AppColors) composer5.k(AppLocals.LOCAL_COLORS);
                composer5.r(false);

                long background = appColors.background;
                CoroutineScope scope = (CoroutineScope) this.scopeSource;
                NavController navController2 = this.navController;
                ClickAction fifthClick2 = this.onFifthClick;
                FormController formController2 = this.formController;
                ComposableSlot slot = (ComposableSlot) this.stateSource;
                Function1 onFirstChange2 = this.onFirstChange;
                Function1 onSecondChange2 = this.onSecondChange;
                LinkAccountState linkAccountState2 = this.linkAccountState;
                ClickAction onFirstClick = this.onFirstClick;
                ClickAction onSecondClick2 = this.onSecondClick;
                ClickAction onThirdClick2 = this.onThirdClick;
                BinaryLambda content2 = this.content;
                Function1 onThirdChange2 = this.onThirdChange;
                Function1 extraClick2 = (Function1) this.extraClick;
                // Both fields are cast to Function1, which is the type the kind 1 constructor
                // stores in them.
                Function1 extraState = (Function1) this.extraState;

                // BodyLambda takes the slot first and the form controller last, an order different
                // from ContentSection's.
                ComposableLambda bodyLambda = ComposableLambdaFactory.remember(1908841358, new BodyLambda(slot, scope, onFirstChange2, navController2, onSecondChange2, linkAccountState2, onFirstClick, onSecondClick2, onThirdClick2, content2, onThirdChange2, extraClick2, extraState, fifthClick2, formController2), composer3);
                // bodyLambda fills the content position, alongside this.modifier and the
                // background that was read. The remaining arguments are fixed.
                ContentScaffold.surfaceContent(this.modifier, null, background, 0L, null, 0.0F, bodyLambda, composer3, 1572864, 58);
                return Unit.INSTANCE;
        }
    }
}
