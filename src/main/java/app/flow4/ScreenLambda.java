/*
 * Stores the arguments of one of six composable calls and replays it when invoked with a Composer
 * and an int. Each constructor fixes a kind from 0 to 5 and spreads its arguments over the shared
 * fields first to seventh, callback, function, flagsA and flagsB. A field's type therefore depends
 * on kind, and invoke must cast it back with the same mapping. Kinds 0 and 5 set bit 0 of flagsA,
 * pass it through updateChangedFlags, ignore the int and return Unit. Kinds 1 to 4 pass flagsA,
 * flagsB, the composer and the int unchanged, and return whatever the callee returns.
 */
package app.flow4;

import app.flow3.AccountViewModel;

import com.velrevex.tallatro.model.User;
import com.velrevex.tallatro.model.api.ApiReply;
import com.google.android.gms.internal.measurement.f2_2;

import core.Unit;
import functions.ClickAction;
import functions.ComposableLambda;
import functions.ComposableSlot;

import io.intercom.android.sdk.m5.components.HomeItemKt;
import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import io.intercom.android.sdk.m5.conversation.states.BottomBarUiState;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt;
import io.intercom.android.sdk.m5.home.states.HomeItemBadge;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.HomeContentScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import runtime.ComposeUtils;
import runtime.Composer;
import app.tallatro.event.TopBarBuilder;

public final class ScreenLambda implements ComposableLambda {
    public final Object second;
    public final int kind;
    public final Object fourth;
    public final Object fifth;
    public final Object first;
    public final Object seventh;
    /**
     * Passed unchanged in all six kinds. Only flagsA is ever altered, and only in kinds 0 and 5.
     */
    public final int flagsB;
    public final Object callback;
    public final Object third;
    public final Object sixth;
    public final Object function;
    public final int flagsA;

    /**
     * Kind 5 puts its three strings in first, second and fourth, the reply in third, the list in
     * fifth and the modifier in seventh. invoke casts them back in that order for f2_2.J.
     */
    public ScreenLambda(String str, String str2, ApiReply apiReply, String str3, List list, Function1 function1, ClickAction clickAction, ComposableLambda composableLambda, androidx.compose.ui.t_2 modifier, int i, int i2) {
        this.kind = 5;
        this.first = str;
        this.second = str2;
        this.third = apiReply;
        this.fourth = str3;
        this.fifth = list;
        this.sixth = function1;
        this.callback = clickAction;
        this.function = composableLambda;
        this.seventh = modifier;
        this.flagsA = i;
        this.flagsB = i2;
    }

    /**
     * Kind 4 puts the modifier in first and the HomeUiState.Content in fifth. invoke hands fifth
     * over as the second argument, and the ClickAction stored in fourth goes out seventh.
     */
    public ScreenLambda(androidx.compose.ui.t_2 modifier, HomeUiState.Content content, ClickAction clickAction, ClickAction clickAction2, ClickAction clickAction3, Function1 function1, ClickAction clickAction4, Function1 function12, Function1 function13, int i, int i2) {
        this.kind = 4;
        this.first = modifier;
        this.fifth = content;
        this.callback = clickAction;
        this.second = clickAction2;
        this.third = clickAction3;
        this.function = function1;
        this.fourth = clickAction4;
        this.sixth = function12;
        this.seventh = function13;
        this.flagsA = i;
        this.flagsB = i2;
    }

    /**
     * Kind 2 keeps the modifier in fourth, not first. Its four Function1 values go in fifth,
     * function, sixth and seventh, which is the order invoke passes them in.
     */
    public ScreenLambda(ConversationViewModel conversationViewModel, androidx.compose.ui.t_2 modifier, ClickAction clickAction, ClickAction clickAction2, ClickAction clickAction3, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i, int i2) {
        this.kind = 2;
        this.first = conversationViewModel;
        this.fourth = modifier;
        this.callback = clickAction;
        this.second = clickAction2;
        this.third = clickAction3;
        this.fifth = function1;
        this.function = function12;
        this.sixth = function13;
        this.seventh = function14;
        this.flagsA = i;
        this.flagsB = i2;
    }

    /**
     * Kind 0 keeps its four rd.a_2 values in callback, second, third and fourth. invoke passes
     * them in that order right after the TopBarBuilder.
     */
    public ScreenLambda(TopBarBuilder topBarBuilder, rd.a_2 clickAction, rd.a_2 clickAction2, rd.a_2 clickAction3, rd.a_2 clickAction4, User user, rd.d_2 composableLambda, rd.d_2 composableLambda2, rd.e_2 composableSlot, int i, int i2) {
        this.kind = 0;
        this.first = topBarBuilder;
        this.callback = clickAction;
        this.second = clickAction2;
        this.third = clickAction3;
        this.fourth = clickAction4;
        this.fifth = user;
        this.function = composableLambda;
        this.sixth = composableLambda2;
        this.seventh = composableSlot;
        this.flagsA = i;
        this.flagsB = i2;
    }

    /**
     * Kind 3 keeps the BottomBarUiState in fourth and its third ClickAction in third. invoke
     * passes third after the two Function1 values and before the AccountViewModel in seventh.
     */
    public ScreenLambda(androidx.compose.ui.t_2 modifier, ComposableLambda composableLambda, BottomBarUiState bottomBarUiState, ClickAction clickAction, ClickAction clickAction2, Function1 function1, Function1 function12, ClickAction clickAction3, AccountViewModel accountViewModel, int i, int i2) {
        this.kind = 3;
        this.first = modifier;
        this.function = composableLambda;
        this.fourth = bottomBarUiState;
        this.callback = clickAction;
        this.second = clickAction2;
        this.fifth = function1;
        this.sixth = function12;
        this.third = clickAction3;
        this.seventh = accountViewModel;
        this.flagsA = i;
        this.flagsB = i2;
    }

    /**
     * Kind 1 stores two modifiers, in first and third, and two Integer values, in second and
     * fourth. Its ClickAction is stored in callback and passed ninth.
     */
    public ScreenLambda(androidx.compose.ui.t_2 modifier, Integer num, ComposableLambda composableLambda, androidx.compose.ui.t_2 modifier2, Integer num2, String str, String str2, HomeItemBadge homeItemBadge, ClickAction clickAction, int i, int i2) {
        this.kind = 1;
        this.first = modifier;
        this.second = num;
        this.function = composableLambda;
        this.third = modifier2;
        this.fourth = num2;
        this.fifth = str;
        this.sixth = str2;
        this.seventh = homeItemBadge;
        this.callback = clickAction;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // With flagsA = 2, HomeTopBar receives updateChangedFlags(3); flagsB goes through
                // as stored.
                ConfigScreensKt.HomeTopBar((TopBarBuilder) this.first, (rd.a_2) this.callback, (rd.a_2) this.second, (rd.a_2) this.third, (rd.a_2) this.fourth, (User) this.fifth, (rd.d_2) this.function, (rd.d_2) this.sixth, (rd.e_2) this.seventh, composer, ComposeUtils.updateChangedFlags(this.flagsA | 1), this.flagsB);
                return Unit.INSTANCE;
            case 1:
                // Unlike kinds 0 and 5, the flags arrive without bit 0 set, the int argument is
                // passed along, and the callee's return value becomes the result of invoke.
                return HomeItemKt.c((androidx.compose.ui.t_2) this.first, (Integer) this.second, (ComposableLambda) this.function, (androidx.compose.ui.t_2) this.third, (Integer) this.fourth, (String) this.fifth, (String) this.sixth, (HomeItemBadge) this.seventh, (ClickAction) this.callback, this.flagsA, this.flagsB, (Composer) obj, ((Number) obj2).intValue());
            case 2:
                return ConversationScreenKt.D((ConversationViewModel) this.first, (androidx.compose.ui.t_2) this.fourth, (ClickAction) this.callback, (ClickAction) this.second, (ClickAction) this.third, (Function1) this.fifth, (Function1) this.function, (Function1) this.sixth, (Function1) this.seventh, this.flagsA, this.flagsB, (Composer) obj, ((Number) obj2).intValue());
            case 3:
                return MessageComposerKt.l((androidx.compose.ui.t_2) this.first, (ComposableLambda) this.function, (BottomBarUiState) this.fourth, (ClickAction) this.callback, (ClickAction) this.second, (Function1) this.fifth, (Function1) this.sixth, (ClickAction) this.third, (AccountViewModel) this.seventh, this.flagsA, this.flagsB, (Composer) obj, ((Number) obj2).intValue());
            case 4:
                return HomeContentScreenKt.h((androidx.compose.ui.t_2) this.first, (HomeUiState.Content) this.fifth, (ClickAction) this.callback, (ClickAction) this.second, (ClickAction) this.third, (Function1) this.function, (ClickAction) this.fourth, (Function1) this.sixth, (Function1) this.seventh, this.flagsA, this.flagsB, (Composer) obj, ((Number) obj2).intValue());
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Reached only by kind 5, the one value the constructors can set that the cases
                // above do not handle.
                f2_2.J((String) this.first, (String) this.second, (ApiReply) this.third, (String) this.fourth, (List) this.fifth, (Function1) this.sixth, (ClickAction) this.callback, (ComposableLambda) this.function, (androidx.compose.ui.t_2) this.seventh, composer2, ComposeUtils.updateChangedFlags(this.flagsA | 1), this.flagsB);
                return Unit.INSTANCE;
        }
    }
}
