/*
 * One Function2 class that, depending on kind, replays one of ten composable calls built from
 * three stored object slots, a boolean and two ints. Kinds 0 and 1 pass changed through
 * ComposeUtils.updateChangedFlags(changed | 1), pass changedFlags unchanged and return Unit. Kinds
 * 2 to 8 and the default hand changed, changedFlags and the incoming int straight to an Intercom
 * UI function and return whatever that function returns. The constructor used decides what each
 * slot holds, so the kind and the argument types must agree or the casts in invoke throw
 * ClassCastException.
 */
package app.payment;

import android.net.Uri;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

import app.composables.ComposableContent;
import app.lambdas.ComposableSlot;
import app.listeners.ChangeListener;
import app.recompose.ComposeUtils;
import app.util2.CategoryGrid;

import io.intercom.android.sdk.m5.components.IntercomPrimaryButtonKt;
import io.intercom.android.sdk.m5.conversation.ui.components.AnswerInfoDialogKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.BigTicketCardKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxEmptyScreenKt;
import io.intercom.android.sdk.models.AiAnswerInfo;
import io.intercom.android.sdk.models.EmptyState;
import io.intercom.android.sdk.survey.block.BlockRenderData;
import io.intercom.android.sdk.tickets.TicketDetailContentKt;
import io.intercom.android.sdk.tickets.TicketDetailState;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketCardKt;
import io.intercom.android.sdk.tickets.list.ui.TicketRowData;
import io.intercom.android.sdk.tickets.list.ui.TicketRowKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {

    /**
     * Holds a ChangeListener, a t_2, a Function0, an AiAnswerInfo, a ticket state or an
     * EmptyState, depending on kind; invoke casts it to the type that kind needs.
     */
    public final Object first;
    public final Object second;
    /**
     * The single boolean argument; most kinds pass it third, but kinds 3 and 5 pass it second and
     * kinds 6 and 8 pass it fourth.
     */
    public final boolean flag;
    public final Object third;
    public final int changed;
    /**
     * Second int argument, passed unchanged in every kind and always directly after changed.
     */
    public final int changedFlags;
    /**
     * 0 and 1 route to CategoryGrid.ScrollableContent and c_2.a, 2 to 8 to named Intercom
     * functions, and any other value, including negatives, to PreviewUriKt.b.
     */
    public final int kind;

    /**
     * Arguments are stored in declared order, with kind taken from the last one.
     */
    public ScreenContentLambda2(androidx.compose.ui.t_2 chain, Object buttonKind,
                                Object boosterKind, boolean allow, int changed, int tag,
                                int i) {
        this.kind = i;
        this.first = chain;
        this.second = buttonKind;
        this.third = boosterKind;
        this.flag = allow;
        this.changed = changed;
        this.changedFlags = tag;
    }

    /**
     * Unlike the other two constructors, the last parameter becomes kind and the fifth becomes
     * changed, so the int slots shift: new ScreenContentLambda2(a, s, true, c, 3, 0, 4) gives kind
     * 4, changed 3 and changedFlags 0.
     */
    public ScreenContentLambda2(Object action, Object state, boolean smRoot, Object smActive, int i, int changed, int tag) {
        this.kind = tag;
        this.first = action;
        this.second = state;
        this.flag = smRoot;
        this.third = smActive;
        this.changed = i;
        this.changedFlags = changed;
    }

    /**
     * The Function0 parameter lands in second and the fourth argument in third, which fits kinds
     * such as 3 and 5 where second is cast to Function0.
     */
    public ScreenContentLambda2(Object smBox, boolean v2, Function0 smQuizResult, Object completeBg, int changed, int tag, int i) {
        this.kind = i;
        this.first = smBox;
        this.flag = v2;
        this.second = smQuizResult;
        this.third = completeBg;
        this.changed = changed;
        this.changedFlags = tag;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) num).intValue();
                // Bit 0 of changed is forced on before updateChangedFlags, for example 6 becomes
                // 7; the flags argument changedFlags follows unmodified.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                ComposableContent content = (ComposableContent) this.third;
                int i = this.changedFlags;
                // The flag sits between the ScrollState and the content in this call.
                CategoryGrid.ScrollableContent((ChangeListener) this.first, (ScrollState) this.second, this.flag, content, composer2, updateChangedFlags, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Integer) num).intValue();
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.changed | 1);
                ComposableContent content2 = (ComposableContent) this.third;
                int i2 = this.changedFlags;
                // Same shape as kind 0, but the first two slots are cast to t_2 and g_2 and passed
                // to c_2.a.
                androidx.compose.foundation.layout.c_2.a((androidx.compose.ui.t_2) this.first, (androidx.compose.ui.g_2) this.second, this.flag, content2, composer3, updateChangedFlags2, i2);
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) composer;
                // From this kind on, the incoming int is kept and passed as the last argument, and
                // changed goes through without updateChangedFlags.
                int intValue = ((Integer) num).intValue();
                Function0 clickAction = (Function0) this.first;
                Object modifier = this.second;
                boolean enabled = this.flag;
                Object trailingIcon = this.third;
                int changed2 = this.changed;
                // The result of b is returned as is, so this lambda yields whatever that call
                // yields rather than Unit.
                return IntercomPrimaryButtonKt.b(clickAction, (androidx.compose.ui.t_2) modifier, enabled, (ComposableSlot) trailingIcon, changed2, this.changedFlags, composer4, intValue);
            case 3:
                Composer composer5 = (Composer) composer;
                int intValue2 = ((Integer) num).intValue();
                AiAnswerInfo aiAnswerInfo = (AiAnswerInfo) this.first;
                boolean flag3 = this.flag;
                Object second3 = this.second;
                Object third3 = this.third;
                int changed3 = this.changed;
                // The argument order differs from storage: flag comes second, then second and
                // third as two Function0 callbacks.
                return AnswerInfoDialogKt.a(aiAnswerInfo, flag3, (Function0) second3, (Function0) third3, changed3, this.changedFlags, composer5, intValue2);
            case 4:
                Composer composer6 = (Composer) composer;
                int intValue3 = ((Integer) num).intValue();
                TicketDetailState.TicketDetailContentState ticketDetailContentState = (TicketDetailState.TicketDetailContentState) this.first;
                Function0 clickAction2 = (Function0) this.second;
                boolean flag4 = this.flag;
                androidx.compose.ui.t_2 modifier4 = (androidx.compose.ui.t_2) this.third;
                int changed4 = this.changed;
                // Here third is cast to the t_2 modifier and placed after the flag.
                return BigTicketCardKt.e(ticketDetailContentState, clickAction2, flag4, modifier4, changed4, this.changedFlags, composer6, intValue3);
            case 5:
                Composer composer7 = (Composer) composer;
                int intValue4 = ((Integer) num).intValue();
                Object first5 = this.first;
                Object second5 = this.second;
                boolean flag5 = this.flag;
                Object third5 = this.third;
                int changed5 = this.changed;
                // As in kind 3, the flag moves ahead of second; first must be an EmptyState.
                return InboxEmptyScreenKt.a((EmptyState) first5, flag5, (Function0) second5, (androidx.compose.ui.t_2) third5, changed5, this.changedFlags, composer7, intValue4);
            case 6:
                Composer composer8 = (Composer) composer;
                int intValue5 = ((Integer) num).intValue();
                androidx.compose.ui.t_2 modifier6 = (androidx.compose.ui.t_2) this.first;
                TicketDetailState.TicketDetailContentState ticketDetailContentState2 = (TicketDetailState.TicketDetailContentState) this.second;
                Function1 function1 = (Function1) this.third;
                boolean flag6 = this.flag;
                int changed6 = this.changed;
                // This is the only kind that casts third to Function1; as in kind 8, the flag is
                // passed after the third slot.
                return TicketDetailContentKt.a(modifier6, ticketDetailContentState2, function1, flag6, changed6, this.changedFlags, composer8, intValue5);
            case 7:
                Composer composer9 = (Composer) composer;
                int intValue6 = ((Integer) num).intValue();
                androidx.compose.ui.t_2 modifier7 = (androidx.compose.ui.t_2) this.first;
                Object second7 = this.second;
                boolean flag7 = this.flag;
                Object third7 = this.third;
                int changed7 = this.changed;
                // second must be a BlockRenderData and third a Function0 for this kind.
                return CreateTicketCardKt.a(modifier7, (BlockRenderData) second7, flag7, (Function0) third7, changed7, this.changedFlags, composer9, intValue6);
            case 8:
                Composer composer10 = (Composer) composer;
                int intValue7 = ((Integer) num).intValue();
                androidx.compose.ui.t_2 modifier8 = (androidx.compose.ui.t_2) this.first;
                Object second8 = this.second;
                androidx.compose.foundation.layout.y0_2 third8 = (androidx.compose.foundation.layout.y0_2) this.third;
                boolean flag8 = this.flag;
                int changed8 = this.changed;
                // third is cast to y0_2 and passed before the flag.
                return TicketRowKt.b(modifier8, (TicketRowData) second8, third8, flag8, changed8, this.changedFlags, composer10, intValue7);
            default:
                Composer composer11 = (Composer) composer;
                int intValue8 = ((Integer) num).intValue();
                androidx.compose.ui.t_2 modifier9 = (androidx.compose.ui.t_2) this.first;
                Object second9 = this.second;
                boolean flag9 = this.flag;
                Object third9 = this.third;
                int changed9 = this.changed;
                // Every kind above 8, and any negative one, lands here, so second must be a Uri
                // and third an s_2 or the cast throws ClassCastException.
                return PreviewUriKt.b(modifier9, (Uri) second9, flag9, (androidx.compose.ui.layout.s_2) third9, changed9, this.changedFlags, composer11, intValue8);
        }
    }
}
