/*
 * Packs up to three captured objects, a flags int and a kind number into one callback, so one
 * class can stand in for many different two-argument composable calls. The constructors only store
 * values and every field is final. All work happens in invoke, which treats its first argument as
 * the CompositionHost and switches on kind. It then casts arg1 to arg3 to the types the chosen
 * target expects and calls that target with the composer and adjusted flags. Every case returns
 * VoidResult.INSTANCE.
 */
package app.address.ui;

import app.compose.lambdas.PaymentMethodHolder;

import bankaccount.BankAccountArgs;
import bankaccount.BankAccountFormState;

import content.ContentBlock;
import content.ContentItem;

import sepa.SepaDebitInfo;

import toolbar.ContentSingletons;
import toolbar.ToolbarLayouts;

import screens.MethodListState;
import screens.PaymentMethodsScreen;
import app.payment.PaymentMethodsState;
import app.payment.ScreenContent;

import surfaces.BaseElevation;

import runtime.CompositionHost;
import runtime.ComposeUtils;
import runtime.IconResources;

import androidx.compose.ui.t_2;
import androidx.compose.foundation.lazy.layout.m0_2;
import androidx.compose.foundation.text.selection.S;
import androidx.lifecycle.L_2;

import core.VoidResult;

import com.velrevex.tallatro.model.feature.FeatureConfig;
import com.velrevex.tallatro.model.network.model.OtcProduct;
import com.velrevex.tallatro.model.network.model.ShippingOption;
import com.velrevex.tallatro.model.v2.store.CartItem;
import com.stripe.android.paymentelement.embedded.manage.ManageActivity;

import maps.MapUtils2;

import manage.ManageScreenHandler;
import manage.ManageScreenState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import actions.ActionSheet;
import layouts.SectionLayouts;
import app.rules.RuleEntry;
import menu.MenuItems;
import menuactions.MenuActionType;
import rows.BaseLayout;
import paymentsheet.compose.ComposeHelpers;
import effects.TextToolbarHost;
import db.LinkSheetContent;
import db.LinkSheetState;
import slots.SlotHost;
import options.OptionGroup;
import com.velrevex.tallatro.model.store.ReturnRequest;
import testinstruction.PrecheckStatus;
import testing.TestInstructionData;

import app.composable.wrappers.ActionButtons;
import app.composable.wrappers.ButtonStyle;
import app.payment.ui.PaymentUiUtils;
import app.flow4.ConfigScreensKt;
import app.ui.components.ReturnsScreens;
import app.ui.components.ComponentKit;
import app.cart.ui.CartScreensKt;
import app.link.compose.ToolbarSession;
import app.eyecare.screens.VisionScreeningScreens;
import app.flows.ReturnFlows;
import app.ui3.VisionScreens;
import app.screens.AppScreensKt;

public final class ComposableLambdaWrapper
implements functions.ComposableCallback {
    /**
     * Selects the branch in invoke: each value from 0 to 28 has its own case, and any other value
     * falls through to the default branch that renders UpdatesSection.
     */
    public final int kind;
    /**
     * Flags supplied at construction. invoke always runs them through
     * ComposeUtils.updateChangedFlags and also sets bit 0, before that call in every case except
     * 23.
     */
    public final int changedFlags;
    /**
     * The three captured values have no fixed type; their meaning depends on kind and the matching
     * case casts each one. A value of the wrong type for its kind therefore fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Sets kind to 12, whose case passes arg1, arg2 and arg3 to ComposeHelpers.CompositionWrapper
     * in the same order as these parameters.
     */
    public ComposableLambdaWrapper(final t_2 navigationIcon, final IconResources showWithIcon, final lambdas.ContentLambda content, final int changedFlags) {
        this.kind = 12;
        final lambdas.ContentLambda singletonContent = ContentSingletons.defaultContent;
        this.arg1 = navigationIcon;
        this.arg2 = showWithIcon;
        this.arg3 = content;
        this.changedFlags = changedFlags;
    }

    /**
     * General form: the caller picks kind and must supply arguments whose types suit that kind's
     * case in invoke.
     */
    public ComposableLambdaWrapper(final Object arg1, final Object arg2, final Object arg3, final int changedFlags, final int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores the first click action in arg3 and the second in arg2. Cases 2, 9 and 21 pass arg3
     * before arg2, so their targets get the click actions back in the order given here. Java picks
     * this overload over the all-Object one whenever both middle arguments are statically
     * ClickAction, so which constructor is chosen decides the order the target sees.
     */
    public ComposableLambdaWrapper(final Object arg1, final functions.ClickAction arg2, final functions.ClickAction arg3, final int changedFlags, final int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg3 = arg2;
        this.arg2 = arg3;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind to 13 and stores the parameters out of position: the first goes in arg3, the
     * Function1 in arg1 and the last in arg2. Case 13 then calls notificationSettings with arg3,
     * arg1, arg2, which is the parameter order here.
     */
    public ComposableLambdaWrapper(final functions.ClickAction arg3, final Function1 arg4, final functions.ClickAction arg5, final int changedFlags) {
        this.kind = 13;
        this.arg3 = arg3;
        this.arg1 = arg4;
        this.arg2 = arg5;
        this.changedFlags = changedFlags;
    }

    /**
     * o must be the CompositionHost and o2 an Integer. o2 is only dereferenced, never read for its
     * value, so a null o2 throws NullPointerException in every case, while its number has no
     * effect on the flags passed on.
     */
    @Override
    public final Object invoke(Object o, final Object o2) {
        final VoidResult unit = VoidResult.INSTANCE;
        final Object arg1 = this.arg1;
        final Object arg3 = this.arg3;
        final Object arg2 = this.arg2;
        final int changedFlags = this.changedFlags;
        final int id = this.kind;
        final CompositionHost composer = (CompositionHost)o;
        final Integer updatedChangedFlags = (Integer)o2;
        switch (id) {
            case 25: {
                // intValue here and getClass in other cases have the same effect: the result is
                // discarded, and the only observable outcome is a NullPointerException when o2 is
                // null.
                updatedChangedFlags.intValue();
                // Every case except 23 has this shape. For example, with changedFlags 6 (binary
                // 110) the target gets updateChangedFlags(7), and with 7 it also gets
                // updateChangedFlags(7), since bit 0 was already set.
                final int updatedChangedFlags2 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                CartScreensKt.OtcCartItemCard((CartItem)arg1, (OtcProduct)arg2, (Function1)arg3, composer, updatedChangedFlags2);
                return unit;
            }
            case 14: {
                updatedChangedFlags.getClass();
                final int updatedChangedFlags3 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                final L_2 lifecycleEvent = (L_2)arg2;
                final functions.ClickAction clickAction = (functions.ClickAction)arg3;
                TextToolbarHost.LifecycleEffect((androidx.lifecycle.z_2)arg1, lifecycleEvent, clickAction, composer, updatedChangedFlags3);
                return unit;
            }
            case 19: {
                updatedChangedFlags.getClass();
                final int updatedChangedFlags4 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                final t_2 modifierChain = (t_2)arg2;
                final Function1 function1 = (Function1)arg3;
                androidx.compose.ui.viewinterop.p_2.c((functions.ComposableSlot)arg1, modifierChain, function1, composer, updatedChangedFlags4);
                return unit;
            }
            // Here arg1 is the receiver of the call and arg2 is handed over uncast, so Slot
            // receives whatever object was captured.
            case 27: {
                updatedChangedFlags.getClass();
                final int updatedChangedFlags5 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                final lambdas.ContentLambda composableLambda = (lambdas.ContentLambda)arg3;
                ((SlotHost)arg1).Slot(arg2, composableLambda, composer, updatedChangedFlags5);
                return unit;
            }
            // Reached from the kind-12 constructor. Its parameter types are exactly t_2,
            // IconResources and ContentLambda, so these casts cannot fail for instances built
            // there.
            case 12: {
                updatedChangedFlags.getClass();
                final int updatedChangedFlags6 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                final lambdas.ContentLambda infoLambda = ContentSingletons.defaultContent;
                final lambdas.ContentLambda composableLambda2 = (lambdas.ContentLambda)arg3;
                ComposeHelpers.CompositionWrapper((t_2)arg1, (IconResources)arg2, composableLambda2, composer, updatedChangedFlags6);
                return unit;
            }
            case 7: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags7 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                ToolbarLayouts.ToolbarContent((ToolbarSession)arg1, (MenuItems)arg2, (functions.ClickAction)arg3, composer, updatedChangedFlags7);
                return unit;
            }
            case 6: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags8 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                VisionScreeningScreens.CameraPreviewScreen((PrecheckStatus)arg1, (TestInstructionData)arg2, (functions.ClickAction)arg3, composer, updatedChangedFlags8);
                return unit;
            }
            case 5: {
                updatedChangedFlags.getClass();
                final int updatedChangedFlags9 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                final Function1 function3 = (Function1)arg2;
                final t_2 modifierChain3 = (t_2)arg3;
                BaseElevation.ContentBlockView((ContentBlock)arg1, function3, modifierChain3, composer, updatedChangedFlags9);
                return unit;
            }
            case 4: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags10 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                BaseLayout.ContentItemRow((ContentItem)arg1, (String)arg2, (functions.ClickAction)arg3, composer, updatedChangedFlags10);
                return unit;
            }
            case 11: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags11 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                PaymentUiUtils.SepaDebitUi((String)arg1, (String)arg2, (SepaDebitInfo)arg3, composer, updatedChangedFlags11);
                return unit;
            }
            case 17: {
                updatedChangedFlags.getClass();
                final int updatedChangedFlags12 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                final lambdas.ContentLambda composableLambda3 = (lambdas.ContentLambda)arg3;
                ((m0_2)arg1).a(arg2, composableLambda3, composer, updatedChangedFlags12);
                return unit;
            }
            case 21: {
                updatedChangedFlags.getClass();
                final int updatedChangedFlags13 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                final functions.ClickAction wrapperValue2 = (functions.ClickAction)arg3;
                final functions.ClickAction wrapperValue3 = (functions.ClickAction)arg2;
                // arg3 goes in the second slot and arg2 in the third, matching the swap done by
                // the ClickAction constructor.
                LinkSheetContent.LinkSheet((LinkSheetState)arg1, wrapperValue2, wrapperValue3, composer, updatedChangedFlags13);
                return unit;
            }
            // arg1 is the receiver here; the state, handler, composer and flags go to a method on
            // the captured ManageActivity.
            case 22: {
                updatedChangedFlags.intValue();
                final int activityField = ManageActivity.g;
                final int updatedChangedFlags28 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                ((ManageActivity)arg1).f((ManageScreenState)arg2, (ManageScreenHandler)arg3, composer, updatedChangedFlags28);
                return unit;
            }
            case 10: {
                updatedChangedFlags.getClass();
                final int updatedChangedFlags14 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                // The t_2 value sits in arg3 here and in cases 5 and the default, but in arg2 for
                // cases 1 and 19 and in arg1 for cases 12 and 28. Whoever creates an instance must
                // place it to suit the kind.
                PaymentMethodsScreen.MethodsContent((PaymentMethodsState)arg1, (MenuActionType)arg2, (t_2)arg3, composer, updatedChangedFlags14);
                return unit;
            }
            case 0: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags15 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                MapUtils2.ScreenSection((ScreenContent)arg1, (ScreenOptions)arg2, (functions.ClickAction)arg3, composer, updatedChangedFlags15);
                return unit;
            }
            // arg1 is itself the lambda being invoked, with arg2 and arg3 as its two inputs.
            case 23: {
                updatedChangedFlags.intValue();
                // the flag bit is set after the update here, unlike the other cases
                final int updatedChangedFlags29 = ComposeUtils.updateChangedFlags(changedFlags) | 0x1;
                ((lambdas.ContentLambda)arg1).invokeContent(arg2, arg3, composer, updatedChangedFlags29);
                return unit;
            }
            case 8: {
                updatedChangedFlags.getClass();
                final int updatedChangedFlags16 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                ActionSheet.MethodListSheet((MethodListState)arg1, (List)arg2, (Function1)arg3, composer, updatedChangedFlags16);
                return unit;
            }
            case 1: {
                updatedChangedFlags.getClass();
                final int updatedChangedFlags17 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                final lambdas.ContentLambda buttonContent = (lambdas.ContentLambda)arg3;
                ActionButtons.ButtonContainer((ButtonStyle)arg1, (t_2)arg2, buttonContent, composer, updatedChangedFlags17);
                return unit;
            }
            case 2: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags18 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                // Passes arg3 before arg2; for an instance built through the ClickAction
                // constructor, that restores the caller's order of the two click actions.
                ActionSheet.PaymentMethodSheet((PaymentMethodHolder)arg1, (functions.ClickAction)arg3, (functions.ClickAction)arg2, composer, updatedChangedFlags18);
                return unit;
            }
            case 3: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags19 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                PaymentUiUtils.BankAccountFormEffects((BankAccountArgs)arg1, (BankAccountFormState)arg2, (functions.ClickAction)arg3, composer, updatedChangedFlags19);
                return unit;
            }
            case 9: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags20 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                // Same arg3-before-arg2 order as case 2.
                SectionLayouts.RuleSection((RuleEntry)arg1, (functions.ClickAction)arg3, (functions.ClickAction)arg2, composer, updatedChangedFlags20);
                return unit;
            }
            case 13: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags21 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                // Argument order mirrors the kind-13 constructor, undoing its field shuffle.
                AppScreensKt.notificationSettings((functions.ClickAction)arg3, (Function1)arg1, (functions.ClickAction)arg2, composer, updatedChangedFlags21);
                return unit;
            }
            case 15: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags30 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                ReturnFlows.ReturnRequestForm((ReturnRequest)arg1, (Function1)arg2, (Function1)arg3, composer, updatedChangedFlags30);
                return unit;
            }
            case 16: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags22 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                VisionScreens.ResultsList((List)arg1, (Function1)arg2, (Function1)arg3, composer, updatedChangedFlags22);
                return unit;
            }
            case 20: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags23 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                ConfigScreensKt.FeatureRow((FeatureConfig)arg1, (functions.ComposableCallback)arg2, (functions.ComposableCallback)arg3, composer, updatedChangedFlags23);
                return unit;
            }
            case 18: {
                updatedChangedFlags.getClass();
                final int updatedChangedFlags24 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                final androidx.compose.ui.g_2 uiOption = (androidx.compose.ui.g_2)arg2;
                final lambdas.ContentLambda composableLambda4 = (lambdas.ContentLambda)arg3;
                S.b((androidx.compose.foundation.text.selection.k)arg1, uiOption, composableLambda4, composer, updatedChangedFlags24);
                return unit;
            }
            case 24: {
                updatedChangedFlags.getClass();
                final int updatedChangedFlags25 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                final List list3 = (List)arg2;
                final Function1 function6 = (Function1)arg3;
                // arg1 must be an ArrayList, not just any List, or the cast throws.
                CartScreensKt.OtcCartItemList((ArrayList)arg1, list3, function6, composer, updatedChangedFlags25);
                return unit;
            }
            case 26: {
                updatedChangedFlags.getClass();
                final int updatedChangedFlags26 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                CartScreensKt.ShippingOptionRow((ShippingOption)arg1, (ShippingOption)arg2, (Function1)arg3, composer, updatedChangedFlags26);
                return unit;
            }
            case 28: {
                updatedChangedFlags.getClass();
                final int updatedChangedFlags31 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                final OptionGroup optionGroup = (OptionGroup)arg2;
                final Function1 function7 = (Function1)arg3;
                ComponentKit.OptionPicker((t_2)arg1, optionGroup, function7, composer, updatedChangedFlags31);
                return unit;
            }
            // Catches every kind outside 0 to 28, so an unexpected kind is not rejected. It runs
            // UpdatesSection instead, which needs arg1 to be a String, arg2 an ArrayList and arg3
            // a t_2.
            default: {
                updatedChangedFlags.getClass();
                final int updatedChangedFlags27 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                final ArrayList list5 = (ArrayList)arg2;
                final t_2 modifierChain6 = (t_2)arg3;
                ReturnsScreens.UpdatesSection((String)arg1, list5, modifierChain6, composer, updatedChangedFlags27);
                return unit;
            }
        }
    }
}
