/*
 * Holds a modifier, two ints and a set of change bits, and when invoked with a Composer and a
 * second value it renders one of four components chosen by kind. Kind 0 calls the app's
 * LoadingScreens with refreshed change flags and returns Unit. Kinds 1 and 2, and any other value,
 * pass the stored change bits and the second invoke argument to an imported SDK function and
 * return whatever that function returns.
 */
package app.ui.components;

import io.intercom.android.sdk.m5.components.LoadingScreenKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleCountComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.AddFileButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentDispatcher
    implements Function2
{
    /**
     * Chooses the branch in invoke; the first constructor always sets 0, and any value other than
     * 0, 1 or 2 falls to the default branch.
     */
    public final int kind;

    public final int arg1;

    public final int arg2;

    public final Modifier modifier;

    public final int changedBits;

    public ComponentDispatcher(
        final int arg1,
        final int arg2,
        final Modifier modifier,
        final int changedBits
    ) {

        this.kind = 0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    /**
     * Lets the caller choose kind; the modifier comes first here, unlike in the other constructor,
     * so an int passed in the wrong slot is silently taken as a different argument.
     */
    public ComponentDispatcher(
        final Modifier modifier,
        final int arg1,
        final int arg2,
        final int changedBits,
        final int kind
    ) {

        this.kind = kind;
        this.modifier = modifier;
        this.arg1 = arg1;
        this.arg2 = arg2;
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
                // The second invoke argument is not read in this branch; OR-ing in 1 before
                // updateChangedFlags turns, for example, changedBits 6 into 7.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

                DetailComponentsKt.LoadingScreens(
                    modifier,
                    arg1,
                    arg2,
                    composer,
                    changed
                );

                return Unit.INSTANCE;
            }

            case 1: {

                final Composer composer = (Composer) p1;
                // p2 must be a boxed Integer; a null throws NullPointerException on unboxing and
                // any other type throws ClassCastException.
                final int changed = (Integer) p2;

                return LoadingScreenKt.c(
                    modifier,
                    arg1,
                    arg2,
                    changedBits,
                    composer,
                    changed
                );
            }

            case 2: {

                final Composer composer = (Composer) p1;
                final int changed = (Integer) p2;

                return ArticleCountComponentKt.c(
                    modifier,
                    arg1,
                    arg2,
                    changedBits,
                    composer,
                    changed
                );
            }

            default: {

                final Composer composer = (Composer) p1;
                final int changed = (Integer) p2;

                return AddFileButtonKt.a(
                    modifier,
                    arg1,
                    arg2,
                    changedBits,
                    composer,
                    changed
                );
            }
        }
    }
}
