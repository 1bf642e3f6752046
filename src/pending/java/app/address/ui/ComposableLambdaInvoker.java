/*
 * Captures one payload object, a flags int and a kind; invoke switches on kind and calls one
 * target with the payload cast to that target's type. The target also gets the CompositionHost
 * from the first argument. Most cases check the Integer argument for null, OR bit 0 into the
 * stored flags, pass them through ComposeUtils.updateChangedFlags and return VoidResult.INSTANCE.
 * Cases 16 to 22 differ: they hand the stored flags, composer and raw Integer to a static helper
 * and return whatever it returns.
 */
package app.address.ui;

import categories.CategoryClickHandler;

import content.ContentSlot;

import updates.AppUpdateCallback;

import app.payment.ScreenContent;

import bottomsheets.SheetModel;

import surfaces.BaseElevation;

import runtime.CompositionHost;
import runtime.ComposeUtils;

import androidx.compose.foundation.layout.I0_2;
import androidx.compose.foundation.text.L0_2;
import androidx.compose.foundation.text.q;
import androidx.compose.foundation.text.selection.g0_2;

import core.VoidResult;

import com.velrevex.tallatro.model.network.model.TallatroCartItem;
import com.velrevex.tallatro.model.network.model.store.Product;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.m5.components.ErrorState;
import io.intercom.android.sdk.m5.components.IntercomPrimaryButton;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterLoadingScreen;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponent;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.ui.components.ExternalLinkCardKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxScreenKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt;

import java.util.ArrayList;

import config.AppConfigSaver;

import kotlin.jvm.functions.Function1;

import app.tallatro.state.ReturnsSummary;

import models.ViewModelScreen;
import models.ViewModelState;

import panels.HandlerPanels;
import panels.ScreenPanels;

import mappers.ParamsMapper;

import maps.MapUtils2;

import layouts.SectionLayouts;

import builders.ContentBuilder;

import actions.ActionSheet;

import app.parcelwriter.AddressTextField;

import factories.Factory;

import app.cart.ui.CartScreensKt;
import app.ui.settings.SettingsScreen;
import app.util2.CategoryGrid;
import app.eyecare.screens.VisionScreeningScreens;
import app.ui.settings.PaymentSheetDependencies;
import app.instructions.InstructionInfo;

public final class ComposableLambdaInvoker
implements functions.ComposableCallback {
    /**
     * Branch selector: 0 to 27 have their own cases. Any other value, negative ones included, goes
     * to the default, which needs an InstructionInfo payload.
     */
    public final int kind;
    /**
     * Untyped single argument that each case casts, so a payload that does not suit its kind
     * throws ClassCastException at invoke time, not in the constructor. A null payload survives
     * the cast and reaches the target as null. Where the payload is the receiver (case 13 and the
     * default), it throws NullPointerException instead.
     */
    public final Object payload;
    public final int changedFlags;

    /**
     * Parameter order (flags, kind, payload) differs from field order. Both ints are plain int, so
     * the compiler cannot catch callers that swap them.
     */
    public ComposableLambdaInvoker(final int changedFlags, final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    /**
     * o must be a CompositionHost and o2 an Integer. Outside cases 16 to 22, o2's value is
     * discarded after it is dereferenced, so a null o2 fails there with NullPointerException.
     */
    @Override
    public final Object invoke(Object o, final Object o2) {
        final int id = this.kind;
        final CompositionHost composer = (CompositionHost)o;
        final Integer updatedChangedFlags = (Integer)o2;
        switch (id) {
            case 0: {
                updatedChangedFlags.intValue();
                // With stored flags 4 (binary 100) the target gets updateChangedFlags(5); flags 5
                // give the same input because bit 0 is already set.
                final int updatedChangedFlags2 = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                MapUtils2.ItemsSection((ItemsContent)this.payload, composer, updatedChangedFlags2);
                return VoidResult.INSTANCE;
            }
            case 1: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags3 = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                SectionLayouts.CategorySection((CategoryClickHandler)this.payload, composer, updatedChangedFlags3);
                return VoidResult.INSTANCE;
            }
            case 2: {
                // getClass here and intValue elsewhere have the same effect: the result is unused,
                // and a null o2 throws NullPointerException.
                updatedChangedFlags.getClass();
                final int updatedChangedFlags4 = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                BaseElevation.ContentSlotView((ContentSlot)this.payload, composer, updatedChangedFlags4);
                return VoidResult.INSTANCE;
            }
            case 3: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags5 = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                BaseElevation.CallbackView((Function1)this.payload, composer, updatedChangedFlags5);
                return VoidResult.INSTANCE;
            }
            case 4: {
                updatedChangedFlags.getClass();
                final int updatedChangedFlags6 = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                ContentBuilder.UpdatePrompt((AppUpdateCallback)this.payload, composer, updatedChangedFlags6);
                return VoidResult.INSTANCE;
            }
            case 5: {
                updatedChangedFlags.getClass();
                final int updatedChangedFlags7 = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                // The payload must be an ArrayList specifically; any other List type fails the
                // cast.
                VisionScreeningScreens.ResultsList((ArrayList)this.payload, composer, updatedChangedFlags7);
                return VoidResult.INSTANCE;
            }
            case 6: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags8 = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                ScreenPanels.ScreenPanel((ScreenContent)this.payload, composer, updatedChangedFlags8);
                return VoidResult.INSTANCE;
            }
            case 7: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags9 = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                CategoryGrid.ScreenWithViewModel((ViewModelScreen)this.payload, composer, updatedChangedFlags9);
                return VoidResult.INSTANCE;
            }
            case 8: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags10 = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                CategoryGrid.PrimaryButtonSection((lists.ListContent)this.payload, composer, updatedChangedFlags10);
                return VoidResult.INSTANCE;
            }
            case 9: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags11 = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                CategoryGrid.ViewModelContent((ViewModelState)this.payload, composer, updatedChangedFlags11);
                return VoidResult.INSTANCE;
            }
            case 10: {
                updatedChangedFlags.getClass();
                final int updatedChangedFlags12 = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                HandlerPanels.HandlerPanel((handlers.EventHandler)this.payload, composer, updatedChangedFlags12);
                return VoidResult.INSTANCE;
            }
            case 11: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags13 = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                BaseElevation.SheetView((SheetModel)this.payload, composer, updatedChangedFlags13);
                return VoidResult.INSTANCE;
            }
            case 12: {
                updatedChangedFlags.intValue();
                final int changedFlags = this.changedFlags;
                final Object payload = this.payload;
                final int updatedChangedFlags14 = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                q.k((g0_2)payload, composer, updatedChangedFlags14);
                return VoidResult.INSTANCE;
            }
            // Here the payload itself is the receiver of the call, with only the composer and
            // flags as arguments.
            case 13: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags15 = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                ((L0_2)this.payload).a(composer, updatedChangedFlags15);
                return VoidResult.INSTANCE;
            }
            case 14: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags16 = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                CartScreensKt.FrameSpecsSection((Product)this.payload, composer, updatedChangedFlags16);
                return VoidResult.INSTANCE;
            }
            case 15: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags17 = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                CartScreensKt.ContactLensParameters((TallatroCartItem)this.payload, composer, updatedChangedFlags17);
                return VoidResult.INSTANCE;
            }
            // Cases 16 to 22 skip the local flag update. The stored changedFlags and the untouched
            // Integer go straight to the helper, and its return value, not VoidResult.INSTANCE,
            // becomes the result of invoke. This method does no null check on o2 for these kinds.
            case 16: {
                return IntercomPrimaryButton.f((IntercomPrimaryButton)this.payload, this.changedFlags, composer, updatedChangedFlags);
            }
            case 17: {
                return HelpCenterLoadingScreen.e((HelpCenterLoadingScreen)this.payload, this.changedFlags, composer, updatedChangedFlags);
            }
            case 18: {
                return TeamPresenceComponent.e((TeamPresenceComponent)this.payload, this.changedFlags, composer, updatedChangedFlags);
            }
            // Cases 16 to 18 pass a payload of the helper's own declaring type. Cases 19 to 22
            // instead pass a value of another type to a Kotlin file-level helper class.
            case 19: {
                return TeamPresenceComponentKt.g((ArticleViewState.TeamPresenceState)this.payload, this.changedFlags, composer, updatedChangedFlags);
            }
            case 20: {
                return ExternalLinkCardKt.b((HomeCards.HomeExternalLinkData)this.payload, this.changedFlags, composer, updatedChangedFlags);
            }
            case 21: {
                return InboxScreenKt.d((ErrorState)this.payload, this.changedFlags, composer, updatedChangedFlags);
            }
            case 22: {
                return FileActionSheetKt.f((Answer.MediaAnswer.FileUploadStatus)this.payload, this.changedFlags, composer, updatedChangedFlags);
            }
            case 23: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags18 = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                ActionSheet.ReturnsSummarySheet((ReturnsSummary)this.payload, composer, updatedChangedFlags18);
                return VoidResult.INSTANCE;
            }
            case 24: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags19 = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                AddressTextField.AddressField((AppConfigSaver)this.payload, composer, updatedChangedFlags19);
                return VoidResult.INSTANCE;
            }
            case 25: {
                updatedChangedFlags.getClass();
                final int updatedChangedFlags20 = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                ParamsMapper.ParamsSection((Factory)this.payload, composer, updatedChangedFlags20);
                return VoidResult.INSTANCE;
            }
            case 26: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags21 = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                PaymentSheetDependencies.InsetsContent((I0_2)this.payload, composer, updatedChangedFlags21);
                return VoidResult.INSTANCE;
            }
            case 27: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags22 = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                SettingsScreen.ValueLabel((Integer)this.payload, composer, updatedChangedFlags22);
                return VoidResult.INSTANCE;
            }
            // Every kind outside 0 to 27 lands here, so an unexpected kind runs Content on the
            // payload rather than failing early; a payload of another type throws
            // ClassCastException.
            default: {
                updatedChangedFlags.intValue();
                final int updatedChangedFlags23 = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                ((InstructionInfo)this.payload).Content(composer, updatedChangedFlags23);
                return VoidResult.INSTANCE;
            }
        }
    }
}
