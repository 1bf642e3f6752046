/*
 * Captures the arguments of one of four composable calls and replays that call when invoked with a
 * Composer. Each constructor fixes kind, and the Object fields arg2 and arg3 are cast back in
 * invoke to the types that constructor accepted, so every kind is tied to the constructor that
 * sets it. Kinds 0 and 3 call app composables with refreshed change bits and return Unit. Kinds 1
 * and 2 forward the second invoke argument and both change-bit fields to SDK functions and return
 * their result.
 */
package app.ui.components;

import io.intercom.android.sdk.m5.helpcenter.ui.components.HelpCenterTopBarKt;
import io.intercom.android.sdk.tickets.list.data.TicketsScreenUiState;
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenKt;
import io.intercom.android.sdk.ui.common.StringProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.settings.SettingsComponentsKt;

public final class ContentDispatcher
    implements Function2
{
    /**
     * The four constructors set 0, 3, 2 and 1 in declaration order, so the value is always one of
     * these; kind 3 is served by the default branch.
     */
    public final int kind;

    public final int arg1;

    /**
     * Typed as Object because its type depends on kind: a Modifier for kinds 0 and 3, a Function0
     * for kind 1 and a TicketsScreenUiState for kind 2.
     */
    public final Object arg2;

    /**
     * An Integer for kind 0, a StringProvider for kind 1, a Function1 for kind 2 and a String for
     * kind 3; invoke casts it back to match.
     */
    public final Object arg3;

    public final Function0 onClick;

    public final int changedBits;

    /**
     * Passed on unchanged in every branch, unlike changedBits, which kinds 0 and 3 run through
     * updateChangedFlags first.
     */
    public final int changedBits1;

    public ContentDispatcher(
        final int arg1,
        final Modifier arg2,
        final Integer arg3,
        final Function0 onClick,
        final int changedBits,
        final int changedBits1
    ) {

        this.kind = 0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }

    /**
     * Takes the same values as the kind 0 constructor except for a String in place of the Integer,
     * and the different parameter order is what selects kind 3.
     */
    public ContentDispatcher(
        final int arg1,
        final String arg3,
        final Modifier arg2,
        final Function0 onClick,
        final int changedBits,
        final int changedBits1
    ) {

        this.kind = 3;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }

    public ContentDispatcher(
        final TicketsScreenUiState arg2,
        final Function0 onClick,
        final Function1 arg3,
        final int arg1,
        final int changedBits,
        final int changedBits1
    ) {

        this.kind = 2;
        this.arg2 = arg2;
        this.onClick = onClick;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }

    public ContentDispatcher(
        final Function0 onClick,
        final Function0 arg2,
        final int arg1,
        final StringProvider arg3,
        final int changedBits,
        final int changedBits1
    ) {

        this.kind = 1;
        this.onClick = onClick;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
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
                // The second invoke argument is ignored here; changedBits gets its lowest bit set
                // before updateChangedFlags, so 4 becomes 5.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

                ProductComponentsKt.SettingsRow(
                    arg1,
                    (Modifier) arg2,
                    (Integer) arg3,
                    onClick,
                    composer,
                    changed,
                    changedBits1
                );

                return Unit.INSTANCE;
            }

            case 1: {

                final Composer composer = (Composer) p1;
                // p2 must be an Integer, since unboxing a null throws NullPointerException; it is
                // passed after the composer, while both stored change-bit words go before it.
                final int changed = (Integer) p2;

                return HelpCenterTopBarKt.b(
                    onClick,
                    (Function0) arg2,
                    arg1,
                    (StringProvider) arg3,
                    changedBits,
                    changedBits1,
                    composer,
                    changed
                );
            }

            case 2: {

                final Composer composer = (Composer) p1;
                final int changed = (Integer) p2;

                return TicketsScreenKt.d(
                    (TicketsScreenUiState) arg2,
                    onClick,
                    (Function1) arg3,
                    arg1,
                    changedBits,
                    changedBits1,
                    composer,
                    changed
                );
            }

            default: {

                final Composer composer = (Composer) p1;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

                // The call order differs from the constructor: the int arg1 and the refreshed
                // flags come before the composer, and the raw changedBits1 comes last.
                SettingsComponentsKt.ClickableIconButton(
                    (String) arg3,
                    (Modifier) arg2,
                    onClick,
                    arg1,
                    changed,
                    composer,
                    changedBits1
                );

                return Unit.INSTANCE;
            }
        }
    }
}
