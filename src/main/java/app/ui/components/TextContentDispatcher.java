/*
 * Replays one of four text-and-click composable calls when invoked with a Composer. The four
 * constructors take the same five values in different parameter orders, and that order alone
 * decides kind; the fields are stored the same way in each, so only kind tells invoke which target
 * to call. Kinds 0 and 1 call app composables with refreshed flags and return Unit. Kinds 2 and 3
 * forward the second invoke argument and the raw changedBits to SDK functions and return their
 * result.
 */
package app.ui.components;

import io.intercom.android.sdk.m5.conversation.ui.components.AnswerInfoDialogKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.PrivacyPolicyKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextContentDispatcher
    implements Function2
{
    /**
     * Fixed by the constructor overload that was used, so it is always 0 to 3; kind 3 is handled
     * by the default branch.
     */
    public final int kind;
    public final String text;

    /**
     * Sent to every target; kinds 0 and 1 place it after the composer, while kinds 2 and 3 place
     * it before changedBits.
     */
    public final int arg1;

    public final Modifier modifier;

    public final Function0 onClick;

    public final int changedBits;

    /**
     * The order text, int, Modifier, Function0 selects kind 0.
     */
    public TextContentDispatcher(
        final String text,
        final int arg1,
        final Modifier modifier,
        final Function0 onClick,
        final int changedBits
    ) {

        this.kind = 0;
        this.text = text;
        this.arg1 = arg1;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    /**
     * The order text, Modifier, int, Function0 selects kind 1.
     */
    public TextContentDispatcher(
        final String text,
        final Modifier modifier,
        final int arg1,
        final Function0 onClick,
        final int changedBits
    ) {

        this.kind = 1;
        this.text = text;
        this.modifier = modifier;
        this.arg1 = arg1;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    /**
     * The order text, Modifier, Function0, int selects kind 3, which runs the default branch.
     */
    public TextContentDispatcher(
        final String text,
        final Modifier modifier,
        final Function0 onClick,
        final int arg1,
        final int changedBits
    ) {

        this.kind = 3;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.arg1 = arg1;
        this.changedBits = changedBits;
    }

    /**
     * The order text, Function0, Modifier, int selects kind 2.
     */
    public TextContentDispatcher(
        final String text,
        final Function0 onClick,
        final Modifier modifier,
        final int arg1,
        final int changedBits
    ) {

        this.kind = 2;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.arg1 = arg1;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(
        final Object p1,
        final Object p2
    ) {
        switch (
            kind
        ) {

            case 0: {

                final Composer composer = (Composer) p1;
                // The second invoke argument goes unused; the lowest bit is set before
                // updateChangedFlags, so 2 becomes 3.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

                ProductComponentsKt.titleBadgeButton(
                    text,
                    modifier,
                    onClick,
                    composer,
                    arg1,
                    changed
                );

                return Unit.INSTANCE;
            }

            case 1: {

                final Composer composer = (Composer) p1;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

                // Takes the same arguments in the same order as kind 0, and only the target
                // composable differs.
                DetailComponentsKt.ReadersInfo(
                    text,
                    modifier,
                    onClick,
                    composer,
                    arg1,
                    changed
                );

                return Unit.INSTANCE;
            }

            case 2: {

                final Composer composer = (Composer) p1;
                // p2 must be an Integer; a null throws NullPointerException on unboxing.
                final int changed = (Integer) p2;

                return AnswerInfoDialogKt.f(
                    text,
                    modifier,
                    onClick,
                    arg1,
                    changedBits,
                    composer,
                    changed
                );
            }

            default: {

                final Composer composer = (Composer) p1;
                final int changed = (Integer) p2;

                // This is reached by kind 3; it takes the same argument order as kind 2 and
                // returns the callee's result unchanged.
                return PrivacyPolicyKt.c(
                    text,
                    modifier,
                    onClick,
                    arg1,
                    changedBits,
                    composer,
                    changed
                );
            }
        }
    }
}
