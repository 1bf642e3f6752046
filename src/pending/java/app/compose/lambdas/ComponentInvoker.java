/*
 * Dispatches by kind to one of thirty branches, each passing only the composer and flag values.
 * Kinds 0 to 7 call app composables with updateChangedFlags(changed | 1) and return Unit. Kinds 8
 * to 28 and every other value instead pass the raw changed field, the composer and the unboxed int
 * to Intercom library functions and return whatever those return.
 */
package app.compose.lambdas;

import app.payment.ProgressIndicator;

import io.intercom.android.sdk.helpcenter.articles.ReactionsComponentKt;
import io.intercom.android.sdk.m5.components.AvatarGroupKt;
import io.intercom.android.sdk.m5.components.AvatarTriangleGroupKt;
import io.intercom.android.sdk.m5.components.BotAndHumansFacePileKt;
import io.intercom.android.sdk.m5.components.ConversationEndedCardKt;
import io.intercom.android.sdk.m5.components.ConversationHistoryCardKt;
import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.m5.components.EmptyStateKt;

import app.cart.ui.CheckoutContent;
import app.cart.ui.SignUpScreens;
import app.util2.CategoryGrid;

import common.CommonUi;
import core.Unit;
import functions.ComposableLambda;
import widgets.Widgets;

import runtime.Composer;
import runtime.ComposeUtils;

// Calls one of several parameterless composables, chosen by kind.
public final class ComponentInvoker implements ComposableLambda {
    /**
     * Values 0 to 28 pick a case. Any other value, negatives and 29 upward included, runs the
     * default branch that calls EmptyStateKt.a.
     */
    public final int kind;
    /**
     * Flag bits kept from construction. For kinds 0 to 7 the lowest bit is set before
     * updateChangedFlags; for the rest the value is passed untouched.
     */
    public final int changed;

    /**
     * The argument order is changed then kind, the reverse of the field order. Both are ints, so
     * swapping them still compiles but selects a different branch.
     */
    public ComponentInvoker(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    /**
     * Every branch unboxes the second argument, so null throws NullPointerException and any
     * non-Integer throws ClassCastException. This holds even in kinds 0 to 7, where the value is
     * discarded after the check.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returned by kinds 0 to 7 after their call; the library branches return their callee's
        // result instead.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Worked case: changed 0 becomes 1 before updateChangedFlags, and changed 6
                // becomes 7. The composer from the first argument is passed straight through.
                CommonUi.ContentPreview(composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Widgets.WidgetPreview(composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CategoryGrid.LoadingSpinner(composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ProgressIndicator.Content(composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SignUpScreens.PasswordRequirements(composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SignUpScreens.LoadingIndicator(composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SignUpScreens.EmptySpacer(composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CheckoutContent.LoadingTotals(composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return unit;
            }
            // From here on no bit is set and no Unit is forced. The callee gets changed as stored
            // plus the caller's int, and its return value is passed back.
            case 8:
                // These library calls take changed first, then the composer, then the int, unlike
                // kinds 0 to 7, which pass the composer first.
                return ReactionsComponentKt.d(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return ReactionsComponentKt.c(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return ReactionsComponentKt.f(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return AvatarGroupKt.c(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return AvatarGroupKt.b(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return AvatarTriangleGroupKt.c(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return AvatarTriangleGroupKt.a(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return AvatarTriangleGroupKt.d(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return BotAndHumansFacePileKt.e(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return BotAndHumansFacePileKt.b(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return ConversationEndedCardKt.e(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return ConversationEndedCardKt.a(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return ConversationEndedCardKt.d(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return ConversationEndedCardKt.b(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return ConversationHistoryCardKt.b(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return ConversationHistoryCardKt.c(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return ConversationItemKt.e(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return ConversationItemKt.f(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return ConversationItemKt.a(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return ConversationItemKt.h(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return EmptyStateKt.c(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            // Reached for kind 29 and for every kind outside 0 to 28.
            default:
                return EmptyStateKt.a(this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
