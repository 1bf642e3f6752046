/*
 * Packs the arguments for one of many composable calls into a single object so that they can be
 * invoked later through ComposableLambda. Each constructor stores up to three object arguments,
 * two int arguments and a kind number in final fields. invoke then switches on kind, casts the
 * stored objects to the types the chosen function expects, and calls that function with the
 * composer it receives. Kinds 0 to 5 return Unit.INSTANCE after the call, while kinds 6 to 27 and
 * the default branch return whatever the called function returns. Because every field is final,
 * repeated invoke calls replay the same arguments.
 */
package app.composable.wrappers;

import runtime.ComposeUtils;
import runtime.Composer;

import androidx.compose.foundation.layout.y0_2;
import androidx.compose.foundation.lazy.layout.N_2;
import androidx.compose.foundation.lazy.layout.W_2;
import androidx.compose.ui.graphics.Q_2;
import androidx.compose.ui.graphics.s_2;
import androidx.compose.ui.t_2;

import core.ScaffoldState;
import core.Unit;

import flow.FlowCollectorWrapper;

import functions.ComposableLambda;

import saveable.SaveableStateHolder;

import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse;

import app.cart.ui.CartScreensKt;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow;
import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.m5.components.ConversationEndedCardKt;
import io.intercom.android.sdk.m5.components.HomeCardScaffoldKt;
import io.intercom.android.sdk.m5.components.TicketHeaderKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;
import io.intercom.android.sdk.m5.conversation.states.ComposerState;
import io.intercom.android.sdk.m5.conversation.states.ConversationUiState;
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState;
import io.intercom.android.sdk.m5.conversation.ui.ConversationErrorScreenKt;
import io.intercom.android.sdk.m5.conversation.ui.components.InlineSourcesSheetContentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.TeammateSheetContentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.UploadSizeLimitDialogKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.EventRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinStreamingRowKt;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleResultRowComponentKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;
import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.FileType;
import io.intercom.android.sdk.models.StreamingPart;
import io.intercom.android.sdk.survey.TopBarState;
import io.intercom.android.sdk.survey.block.CodeBlockKt;
import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt;
import io.intercom.android.sdk.tickets.FIleAttachmentListKt;
import io.intercom.android.sdk.tickets.list.data.TicketsScreenUiState;
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenKt;
import io.intercom.android.sdk.ui.component.IntercomCardKt;
import io.intercom.android.sdk.ui.component.IntercomCardStyle;
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile;
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Generic dispatcher that invokes a compose function of different signatures.
 */
public final class ComposableCallDispatcher implements ComposableLambda {
    /**
     * Second int argument. Cases 0 and 1 pass it unchanged after the flags. Cases 2 to 5 set its
     * lowest bit and feed it through ComposeUtils.updateChangedFlags. From case 6 on it is passed
     * raw, just before the composer.
     */
    public final int changedBits2;
    /**
     * First int argument. In cases 0 and 1 its lowest bit is set and the result goes through
     * ComposeUtils.updateChangedFlags. In cases 2 to 5 it is passed as a plain int, and from case
     * 6 on it is passed raw, ahead of changedBits2.
     */
    public final int changedBits;
    /**
     * The runtime type must match the cast that the case selected by kind applies to first, or
     * invoke throws ClassCastException. A null value passes any cast and reaches the callee as
     * null.
     */
    public final Object first;
    public final Object second;
    /**
     * Most cases cast this slot to t_2. Cases 3, 5, 13, 16, 22 and 26 cast it to other types, and
     * case 4 passes it without a cast.
     */
    public final Object third;
    // Selects which composable invoke() calls.
    public final int kind;
    /**
     * Assigns first, second and third in parameter order. Because third is declared as t_2, kinds
     * whose case casts third to another type, such as 5 or 13, would throw on a non-null third.
     */
    public ComposableCallDispatcher(Object first, Object second, t_2 third, int changedBits, int changedBits2, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }
    /**
     * Fills the same fields as the constructor above, but third is taken first. Callers must line
     * the parameters up with the casts of the chosen case. For example, kind 13 expects third to
     * be a String, first a String and second a functions.ClickAction.
     */
    public ComposableCallDispatcher(Object third, Object first, Object second, int changedBits, int changedBits2, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }
    /**
     * Here changedBits sits between third and first, and second is declared as ScaffoldState. The
     * stored second must still satisfy whatever cast the selected case applies to it.
     */
    public ComposableCallDispatcher(Object third, int changedBits, Object first, ScaffoldState second, int changedBits2, int kind) {
        this.kind = kind;
        this.third = third;
        this.changedBits = changedBits;
        this.first = first;
        this.second = second;
        this.changedBits2 = changedBits2;
    }
    /**
     * Fixes kind to 3. Case 3 passes third as N_2, first as SaveableStateHolder and second without
     * a cast. changedBits goes in as a plain int, and changedBits2 supplies the changed flags.
     */
    public ComposableCallDispatcher(N_2 third, SaveableStateHolder first, int changedBits, Object second, int changedBits2) {
        this.kind = 3;
        this.third = third;
        this.first = first;
        this.changedBits = changedBits;
        this.second = second;
        this.changedBits2 = changedBits2;
    }
    /**
     * Fixes kind to 2. The parameter types match the casts in case 2, which passes changedBits
     * first as a plain int.
     */
    public ComposableCallDispatcher(int changedBits, s_2 first, androidx.compose.ui.g_2 second, t_2 third, int changedBits2) {
        this.kind = 2;
        this.changedBits = changedBits;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedBits2 = changedBits2;
    }

    /**
     * Every branch casts composer to Composer. Cases 0 to 5 ignore changed and build their flags
     * from the stored ints. All later cases cast changed to Integer, so there a null or
     * non-Integer changed throws.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Object result;
        switch(kind) {
            case 0:
                // Worked flags: with changedBits 6, the OR gives 7 before
                // ComposeUtils.updateChangedFlags. With 7 the OR changes nothing, so the value
                // passed in always has its lowest bit set.
                ActionButtons.Button(
                    (t_2)third
                    ,(ButtonColors)first
                    ,(Function1)second,
                    (Composer)composer,
                    ComposeUtils.updateChangedFlags(changedBits | 1)
                    ,changedBits2
                );
                // The called function's own return value is not used in cases 0 to 5, so the
                // dispatcher returns Unit.INSTANCE instead.
                result = Unit.INSTANCE;
            // Same argument shape as case 0: third, first and second in that order, then the
            // composer, the updated flags from changedBits and the raw changedBits2.
            break;case 1:
                elevation.BaseElevation.Content((FlowCollectorWrapper)first, (functions.ClickAction)second, (t_2)third, (Composer)composer, ComposeUtils.updateChangedFlags(changedBits | 1), changedBits2);
                result = Unit.INSTANCE;
            // changedBits is passed as the first plain argument here. Only changedBits2 goes
            // through the lowest-bit OR and ComposeUtils.updateChangedFlags.
            break;case 2:
                spacer.LinkSpacer.Spacer(changedBits, (s_2)first, (androidx.compose.ui.g_2)second, (t_2)third, (Composer)composer, ComposeUtils.updateChangedFlags(changedBits2 | 1));
                result = Unit.INSTANCE;
            // second is passed uncast, so any object or null is accepted for it. third and first
            // must be N_2 and SaveableStateHolder.
            break;case 3:
                androidx.compose.foundation.lazy.layout.m_2.f((N_2)third, (saveable.SaveableStateHolder)first, changedBits, second, (Composer)composer, ComposeUtils.updateChangedFlags(changedBits2 | 1));
                result = Unit.INSTANCE;
            // third is passed without a cast, while first must be a W_2 and second a
            // content.ItemContent. changedBits sits between third and first in the call.
            break;case 4:
                androidx.compose.foundation.lazy.layout.m_2.d(this.third, this.changedBits, (W_2)this.first, (content.ItemContent)this.second, (Composer)composer, ComposeUtils.updateChangedFlags(this.changedBits2 | 1));
                result = Unit.INSTANCE;
            // Both third and first are cast to ShippingOptionsResponse. A swap of the two stored
            // responses is therefore not caught by the casts and silently changes which value the
            // callee gets in each position.
            break;case 5:
                CartScreensKt.NovusShippingOptionRow((ShippingOptionsResponse) this.third, changedBits, (ShippingOptionsResponse) first,
                        (Function1) second, (Composer) composer, ComposeUtils.updateChangedFlags(changedBits2 | 1));
                result = Unit.INSTANCE;
            // From this case on, each branch passes changedBits and changedBits2 unmodified, then
            // the composer and the unboxed changed value. It returns the callee's result rather
            // than Unit.INSTANCE.
            break;case 6:
                result = ConversationEndedCardKt.c((t_2) this.third, (functions.ClickAction) this.first,
                        (ComposerState.ConversationEnded) this.second, changedBits, changedBits2, (Composer) composer, ((Integer) changed).intValue());
            // Case labels are not in numeric order (21, 26 and 27 come before 7), which has no
            // effect on how the switch selects a branch. When adding a kind, search every label
            // rather than scanning for a gap.
            break;case 21:
                result = ChatFullNotificationKt.f((Conversation) first, (AppConfig) second,
                        (t_2) third, changedBits, changedBits2, (Composer) composer, ((Integer) changed).intValue());
            break;case 26:
                result = TicketsScreenKt.a((TicketsScreenUiState.Content) this.third,
                    (y0_2) this.first,
                    (Function1) this.second,
                    changedBits,
                    changedBits2,
                    (Composer) composer,
                    ((Integer) changed).intValue());
            // second is cast to functions.ComposableSlot here, unlike the lambda and click types
            // used by neighbouring cases.
            break;case 27:
                result = IntercomCardKt.b((t_2) this.third,
                    (IntercomCardStyle.Style) this.first,
                    (functions.ComposableSlot) this.second,
                    changedBits,
                    changedBits2,
                    (Composer) composer,
                    ((Integer) changed).intValue());
            // first must be a String and second a functions.ComposableLambda, the same interface
            // this class implements, so another dispatcher instance can be stored there.
            break;case 7:
                result = HomeCardScaffoldKt.a((t_2) this.third, (String) this.first,
                        (functions.ComposableLambda) this.second,
                        changedBits,
                        changedBits2,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            break;case 8:
                result = TicketHeaderKt.d((t_2) this.third, (String) this.first,
                        (style.HeaderStyle) this.second,
                        changedBits,
                        changedBits2,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            // second must be a Q_2 and first an AvatarWrapper. Case 14 also takes an
            // AvatarWrapper, but in second rather than first.
            break;case 9:
                result = AvatarIconKt.m((t_2) this.third, (AvatarWrapper) this.first,
                        (Q_2) this.second,
                        changedBits,
                        changedBits2,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            break;case 10:
                result = ConversationErrorScreenKt.b((ConversationUiState.Error) this.first,
                        (functions.ClickAction) this.second,
                        (t_2) this.third,
                        changedBits,
                        changedBits2,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            // first and second are both cast to raw List, so their element types are not checked
            // here. A wrong element type only surfaces where the callee reads the elements.
            break;case 11:
                result = InlineSourcesSheetContentKt.a((List) this.first,
                        (List) this.second,
                        (t_2) this.third,
                        changedBits,
                        changedBits2,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            break;case 12:
                result = TeammateSheetContentKt.b((t_2) this.third,
                        (String) this.first,
                        (ExpandedTeamPresenceState) this.second,
                        changedBits,
                        changedBits2,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            // All of third, first and second must be a String, String and functions.ClickAction. A
            // dispatcher built with the t_2-typed constructor cannot serve this kind unless third
            // is null.
            break;case 13:
                result = UploadSizeLimitDialogKt.a((String) this.third,
                        (String) this.first,
                        (functions.ClickAction) this.second,
                        changedBits,
                        changedBits2,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            break;case 14:
                result = EventRowKt.a((t_2) this.third,
                        (List) this.first,
                        (AvatarWrapper) this.second,
                        changedBits,
                        changedBits2,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            break;case 15:
                result = FinStreamingRowKt.d((List) this.first,
                        (StreamingPart) this.second,
                        (t_2) this.third,
                        changedBits,
                        changedBits2,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            // third must be a HelpCenterViewModel here, one of the few cases that stores a non-t_2
            // object in third alongside a List in first.
            break;case 16:
                result = HelpCenterScreenKt.a((HelpCenterViewModel) this.third,
                        (List) this.first,
                        (functions.ClickAction) this.second,
                        changedBits,
                        changedBits2,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            break;case 17:
                result = ArticleResultRowComponentKt.b((ArticleSearchResultRow.ArticleResultRow) this.first,
                        (Function1) this.second,
                        (t_2) this.third,
                        changedBits,
                        changedBits2,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            break;case 18:
                result = ArticleRowComponentKt.d((t_2) this.third,
                        (CollectionDetailsRow.ArticleRow) this.first,
                        (Function1) this.second,
                        changedBits,
                        changedBits2,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            break;case 19:
                result = CollectionRowComponentKt.c((CollectionRowData) this.first,
                        (Function1) this.second,
                        (t_2) this.third,
                        changedBits,
                        changedBits2,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            break;case 20:
                result = HomeHeaderKt.c((t_2) this.third,
                        (HomeUiState.Error.ErrorHeader) this.first,
                        (functions.ClickAction) this.second,
                        changedBits,
                        changedBits2,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            // All three slots must hold String values, in the order third, first, second as passed
            // to the callee.
            break;case 22:
                result = InAppNotificationCardKt.d((String) this.third,
                        (String) this.first,
                        (String) this.second,
                        changedBits,
                        changedBits2,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            // This is the kind set by the constructor that takes a Block. first is cast to Block,
            // third to t_2 and second to Function1, matching that constructor's parameter types.
            break;case 23:
                result = CodeBlockKt.c((Block) this.first,
                        (t_2) this.third,
                        (Function1) this.second,
                        changedBits,
                        changedBits2,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            break;case 24:
                result = SurveyTopBarComponentKt.g((TopBarState) this.first,
                        (functions.ClickAction) this.second,
                        (t_2) this.third,
                        changedBits,
                        changedBits2,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            break;case 25:
                result = FIleAttachmentListKt.d((t_2) this.third,
                        (String) this.first,
                        (FileType) this.second,
                        changedBits,
                        changedBits2,
                        (Composer) composer,
                        ((Integer) changed).intValue());
            // Every kind not listed above, such as 28 or a negative number, lands here and calls
            // PreviewUriKt.h. Unless the slots hold a t_2, a layout s_2 and an
            // IntercomPreviewFile, the casts throw ClassCastException.
            break;default:
                result = PreviewUriKt.h((t_2)third, (androidx.compose.ui.layout.s_2)first, (IntercomPreviewFile)second, changedBits, changedBits2, (Composer)composer, (Integer)changed);
        }
        // Every branch, including default, assigns result, so it is always defined when returned.
        return result;
    }
    /**
     * Fixes kind to 23. The parameter types match the casts in case 23, so a dispatcher built here
     * cannot fail those casts unless a slot is null.
     */
    public ComposableCallDispatcher(Block first, t_2 third, Function1 second, int changedBits, int changedBits2) {
        this.kind = 23;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }
}
