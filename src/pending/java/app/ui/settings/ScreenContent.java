/*
 * Composable lambda that replays CardLayouts.renderScreen with sixteen captured inputs, in the
 * order the constructor takes them, followed by the composer and two folded flag words. The
 * Integer flags it is invoked with are ignored; only the stored changedFlags and changedFlags2
 * shape the flags passed on.
 */
package app.ui.settings;

import app.flow3.AuthEventFlow;

import forms.FormController;

import kotlin.jvm.functions.Function1;

import state.DetailState;
import functions.BinaryLambda;
import functions.ClickAction;
import accounts.LinkAccountInfo;

import androidx.compose.ui.Modifier;

import runtime.Composer;
import runtime.ComposeUtils;

import app.serialization.CardLayouts;

import core.Unit;

/**
 * Lambda re-invoking the screen composable with its captured inputs.
 */
public final class ScreenContent implements BinaryLambda {
    public final Modifier modifier;
    public final DetailState detailState;
    public final FormController formController;
    public final LinkAccountState linkAccountState;
    public final LinkAccountInfo linkAccountInfo;
    public final ClickAction onFirstClick;
    public final Function1 onFirstChange;
    public final ClickAction onSecondClick;
    public final Function1 onSecondChange;
    public final AuthEventFlow authEventFlow;
    public final Function1 onThirdChange;
    public final BinaryLambda content;
    public final ClickAction onThirdClick;
    public final Function1 onFourthChange;
    public final ClickAction onFourthClick;
    public final ClickAction onFifthClick;
    /**
     * Or-ed with 1 before updateChangedFlags, so its lowest bit is always set; for example, 8
     * becomes 9.
     */
    public final int changedFlags;
    /**
     * Passed to updateChangedFlags as stored, without the or with 1; for example, 8 stays 8 before
     * folding.
     */
    public final int changedFlags2;

    public ScreenContent(
        Modifier modifier,
        DetailState detailState,
        FormController formController,
        LinkAccountState linkAccountState,
        LinkAccountInfo linkAccountInfo,
        ClickAction onFirstClick,
        Function1 onFirstChange,
        ClickAction onSecondClick,
        Function1 onSecondChange,
        AuthEventFlow authEventFlow,
        Function1 onThirdChange,
        BinaryLambda content,
        ClickAction onThirdClick,
        Function1 onFourthChange,
        ClickAction onFourthClick,
        ClickAction onFifthClick,
        int changedFlags,
        int changedFlags2
    ) {
        this.modifier = modifier;
        this.detailState = detailState;
        this.formController = formController;
        this.linkAccountState = linkAccountState;
        this.linkAccountInfo = linkAccountInfo;
        this.onFirstClick = onFirstClick;
        this.onFirstChange = onFirstChange;
        this.onSecondClick = onSecondClick;
        this.onSecondChange = onSecondChange;
        this.authEventFlow = authEventFlow;
        this.onThirdChange = onThirdChange;
        this.content = content;
        this.onThirdClick = onThirdClick;
        this.onFourthChange = onFourthChange;
        this.onFourthClick = onFourthClick;
        this.onFifthClick = onFifthClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The second argument must be an Integer. It is unboxed, so null or another Number type
        // throws, even though its value is never used.
        Composer c = (Composer) composer;
        ((Integer) flags).intValue();
        // The argument order must match renderScreen's parameters exactly. Several neighbouring
        // arguments share a type, such as the ClickAction and Function1 callbacks, so a swap would
        // still compile but connect the wrong handler.
        CardLayouts.renderScreen(
            this.modifier,
            this.detailState,
            this.formController,
            this.linkAccountState,
            this.linkAccountInfo,
            this.onFirstClick,
            this.onFirstChange,
            this.onSecondClick,
            this.onSecondChange,
            this.authEventFlow,
            this.onThirdChange,
            this.content,
            this.onThirdClick,
            this.onFourthChange,
            this.onFourthClick,
            this.onFifthClick,
            c,
            ComposeUtils.updateChangedFlags(this.changedFlags | 1),
            ComposeUtils.updateChangedFlags(this.changedFlags2)
        );
        return Unit.INSTANCE;
    }
}
