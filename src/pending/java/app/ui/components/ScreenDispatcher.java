/*
 * Replays one of twenty stored composable calls, chosen by kind, when invoked with a Composer.
 * Three Object fields hold the captured arguments, and invoke casts them back to the types each
 * branch expects, so a dispatcher must be built with values whose runtime types match its kind or
 * invoke throws ClassCastException. Kinds 1 to 4 forward the second invoke argument as an Integer,
 * together with the raw changedBits, to imported SDK functions and return their result. Every
 * other kind sets the lowest bit of changedBits, runs it through updateChangedFlags, calls an app
 * composable and returns Unit.
 */
package app.ui.components;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;

import app.dispatch3.ErrorContent;

import io.intercom.android.sdk.helpcenter.search.ArticleSearchState;
import io.intercom.android.sdk.helpcenter.search.HelpCenterSearchTopBarKt;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchScreenKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiQuestionKt;

import java.util.List;

import app.input.InputState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.filter.ui.MeasurementGuideScreens;
import app.filter.ui.UiState;

import app.orders.ReturnReason;

import app.forms.AddressState;
import app.ui.form.FormState;
import app.ui.form.FormFieldState;

import app.address.AddressLauncherState;
import app.address.AutocompleteState;
import app.address.AddressLauncherResultHandler;
import app.address.ParamsMapper;
import app.address.config.AddressConfig;

import app.animation.TransitionState;
import app.compose.ComposableContent;
import app.compose.UiHelpers;
import app.detail.DetailState;
import app.navigation.BackStackEntry;
import app.navigation.NavigationController;
import app.linkpayment.PaymentMethodState;
import app.payments.ui.PaymentComponentsKt;
import app.settings.SettingsState;
import paymentsheet.compose.ComposeHelpers;

import app.ui.settings.LinkAccountState;
import app.ui.settings.SettingsComponentsKt;

public final class ScreenDispatcher
    implements Function2
{
    /**
     * The typed constructors set 13 or 11, and the two generic constructors take it from the
     * caller; any value below 0 or above 18 reaches the FormField branch.
     */
    public final int kind;

    /**
     * The first captured argument; for example a String in kinds 0, 3, 13 and 16, or the activity
     * instance in kind 10.
     */
    public final Object arg1;

    /**
     * The second captured argument; it holds a Function in kinds 5, 7, 8 and 15 and a state object
     * in kinds 6, 10 and 12.
     */
    public final Object arg2;

    /**
     * Holds the Modifier in kinds 0, 5, 7, 8, 9, 11 and 15, but a plain argument elsewhere, such
     * as the Integer in kinds 12 and 14.
     */
    public final Object arg3;

    /**
     * Raw change flags; kinds 1 to 4 pass them unchanged, and every other kind refreshes them
     * before use.
     */
    public final int changedBits;

    /**
     * The storage order differs from the parameter order: the String goes to arg1, the config to
     * arg2 and the handler to arg3, matching the casts in case 13.
     */
    public ScreenDispatcher(
        final AddressConfig arg2,
        final AddressLauncherResultHandler arg3,
        final String arg1,
        final int changedBits
    ) {

        this.kind = 13;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.changedBits = changedBits;
    }

    /**
     * Puts the Modifier in arg3 and the e_2 value in arg1, matching the casts in case 11.
     */
    public ScreenDispatcher(
        final Modifier arg3,
        final androidx.compose.ui.e_2 arg1,
        final ComposableContent arg2,
        final int changedBits
    ) {

        this.kind = 11;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedBits = changedBits;
    }

    /**
     * Stores values the same way as the generic constructor below, but its types place a Modifier
     * in arg3 and a Function in arg2, which fits the casts for kinds 5, 7, 8 and 15.
     */
    public ScreenDispatcher(
        final Object arg1,
        final Modifier arg3,
        final Function arg2,
        final int changedBits,
        final int kind
    ) {

        this.kind = kind;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.changedBits = changedBits;
    }

    /**
     * Stores the three values by position; the caller must choose kind so that each lands where
     * invoke will cast it.
     */
    public ScreenDispatcher(
        final Object arg1,
        final Object arg2,
        final Object arg3,
        final int changedBits,
        final int kind
    ) {

        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(
        final Object p1,
        final Object p2
    ) {

        // The shared return value for every branch that calls an app composable.
        final Unit unit = Unit.INSTANCE;

        switch (
            kind
        ) {

            case 0: {

                final Composer composer = (Composer) p1;
                // As in each Unit-returning branch, the second invoke argument is ignored, and
                // changedBits gets its lowest bit set before updateChangedFlags, so 0 becomes 1.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

                // arg2 must hold an HttpErrorBody and arg3 the Modifier.
                DetailComponentsKt.Detail(
                    (String) arg1,
                    (HttpErrorBody) arg2,
                    (Modifier) arg3,
                    composer,
                    changed
                );

                return unit;
            }

            case 1: {

                final Composer composer = (Composer) p1;
                // Only kinds 1 to 4 read p2; a null here fails on unboxing with
                // NullPointerException.
                final int changed = (Integer) p2;

                return HelpCenterSearchTopBarKt.a(
                    (Function0) arg1,
                    (Function1) arg2,
                    (Function1) arg3,
                    changedBits,
                    composer,
                    changed
                );
            }

            case 2: {

                final Composer composer = (Composer) p1;
                final int changed = (Integer) p2;

                // arg1 must be the search state, arg2 a Function0 and arg3 a Function1.
                return IntercomArticleSearchScreenKt.a(
                    (ArticleSearchState) arg1,
                    (Function0) arg2,
                    (Function1) arg3,
                    changedBits,
                    composer,
                    changed
                );
            }

            case 3: {

                final Composer composer = (Composer) p1;
                final int changed = (Integer) p2;

                return FooterNoticeKt.a(
                    (String) arg1,
                    (List) arg2,
                    (Function0) arg3,
                    changedBits,
                    composer,
                    changed
                );
            }

            case 4: {

                final Composer composer = (Composer) p1;
                final int changed = (Integer) p2;

                // arg1 must be a List, arg2 the Answer and arg3 a Function1; the callee's result
                // is returned as is.
                return EmojiQuestionKt.a(
                    (List) arg1,
                    (Answer) arg2,
                    (Function1) arg3,
                    changedBits,
                    composer,
                    changed
                );
            }

            case 5: {

                final Composer composer = (Composer) p1;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

                // The Function1 stored in arg2 is passed after the Modifier, so the call order
                // differs from the field order.
                ErrorContent.Row(
                    (ReturnReason) arg1,
                    (Modifier) arg3,
                    (Function1) arg2,
                    composer,
                    changed
                );

                return unit;
            }

            case 6: {

                final Composer composer = (Composer) p1;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

                // The back-stack entry, the transition state and the content are read in field
                // order, with no Modifier involved.
                ComposeHelpers.NavDestinationContent(
                    (BackStackEntry) arg1,
                    (TransitionState) arg2,
                    (ComposableContent) arg3,
                    composer,
                    changed
                );

                return unit;
            }

            case 7: {

                final Composer composer = (Composer) p1;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

                MeasurementGuideScreens.InfoIconButton(
                    (UiState) arg1,
                    (Modifier) arg3,
                    (Function1) arg2,
                    composer,
                    changed
                );

                return unit;
            }

            case 8: {

                final Composer composer = (Composer) p1;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

                // arg2 is cast to a Function0 here, while kinds 5 and 7 expect a Function1 in the
                // same field.
                UiHelpers.BottomBar(
                    (AddressState) arg1,
                    (Modifier) arg3,
                    (Function0) arg2,
                    composer,
                    changed
                );

                return unit;
            }

            case 9: {

                final Composer composer = (Composer) p1;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

                // The refreshed flags and the composer come first here, followed by the Modifier
                // and then the two stored contents in arg1, arg2 order.
                ErrorContent.CloseButton(
                    changed,
                    composer,
                    (Modifier) arg3,
                    (ComposableContent) arg1,
                    (ComposableContent) arg2
                );

                return unit;
            }

            case 10: {

                final Composer composer = (Composer) p1;
                final int activityFlags = AddressElementActivity.e_3;
                // arg1 must be the AddressElementActivity instance, and its e method receives the
                // stored state, the controller, the composer and the refreshed flags.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

                ((AddressElementActivity) arg1).e(
                    (DetailState) arg2,
                    (NavigationController) arg3,
                    composer,
                    changed
                );

                return unit;
            }

            case 11: {

                final Composer composer = (Composer) p1;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

                // The casts mirror the four-argument constructor that sets kind 11.
                ParamsMapper.ContentBox(
                    (Modifier) arg3,
                    (androidx.compose.ui.e_2) arg1,
                    (ComposableContent) arg2,
                    composer,
                    changed
                );

                return unit;
            }

            case 12: {

                final Composer composer = (Composer) p1;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

                // arg3 must hold an Integer in this kind and in kind 14.
                ParamsMapper.AutocompleteContent(
                    (AutocompleteState) arg1,
                    (AddressLauncherState) arg2,
                    (Integer) arg3,
                    composer,
                    changed
                );

                return unit;
            }

            case 13: {

                final Composer composer = (Composer) p1;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

                // The fields are read in arg2, arg3, arg1 order, matching how the kind 13
                // constructor stored them.
                ParamsMapper.AddressLauncherContent(
                    (AddressConfig) arg2,
                    (AddressLauncherResultHandler) arg3,
                    (String) arg1,
                    composer,
                    changed
                );

                return unit;
            }

            case 14: {

                final Composer composer = (Composer) p1;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

                // Like kind 12, but arg2 holds a result handler in place of the launcher state.
                ParamsMapper.AutocompleteResultContent(
                    (AutocompleteState) arg1,
                    (AddressLauncherResultHandler) arg2,
                    (Integer) arg3,
                    composer,
                    changed
                );

                return unit;
            }

            case 15: {

                final Composer composer = (Composer) p1;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

                SettingsComponentsKt.LinkAccountRow(
                    (LinkAccountState) arg1,
                    (Modifier) arg3,
                    (Function0) arg2,
                    composer,
                    changed
                );

                return unit;
            }

            case 16: {

                final Composer composer = (Composer) p1;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

                ComposeHelpers.LabeledInput(
                    (String) arg1,
                    (InputState) arg2,
                    (Function1) arg3,
                    composer,
                    changed
                );

                return unit;
            }

            case 17: {

                final Composer composer = (Composer) p1;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

                // All three fields must be Function1 values.
                ComposeHelpers.ActionRow(
                    (Function1) arg1,
                    (Function1) arg2,
                    (Function1) arg3,
                    composer,
                    changed
                );

                return unit;
            }

            case 18: {

                final Composer composer = (Composer) p1;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

                // arg2 must be a Function1 and arg3 a Function0.
                PaymentComponentsKt.PaymentMethodRow(
                    (PaymentMethodState) arg1,
                    (Function1) arg2,
                    (Function0) arg3,
                    composer,
                    changed
                );

                return unit;
            }

            default: {

                final Composer composer = (Composer) p1;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

                // Reached by kind 19 or by any value outside 0 to 18; all three fields must hold
                // the form, field and settings types cast here.
                ErrorContent.FormField(
                    (FormFieldState) arg1,
                    (FormState) arg2,
                    (SettingsState) arg3,
                    composer,
                    changed
                );

                return unit;
            }
        }
    }
}
