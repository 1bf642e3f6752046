/*
 * Holds three click actions, a kind and captured changed flags so that one of two composables can
 * be re-run later with the same actions. invoke sets bit 0 of the stored flags before
 * updateChangedFlags and passes the result along with the Composer.
 */
package unnamed;

import app.eyecare.screens.VisionScreeningScreens;

import runtime.Composer;
import runtime.ComposeUtils;

import core.Unit;

import functions.ClickAction;
import functions.ComposableLambda;

/** Captured call of a composable taking three click actions; {@code kind} selects the composable. */
public final class PairComposableDispatcher implements ComposableLambda {
    public final int kind;
    public final ClickAction paramB;
    public final ClickAction paramC;
    public final ClickAction paramD;
    public final int changedFlags;

    public PairComposableDispatcher(
            ClickAction arg1,
            ClickAction arg2,
            ClickAction arg3,
            int changedFlags,
            int kind) {

        this.kind = kind;
        this.paramB = arg1;
        this.paramC = arg2;
        this.paramD = arg3;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Composer composer = (Composer) arg1;

        switch (kind) {

            case 0: {
                int changedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);

                TallatroScreensKt.eyeDryIntro(
                        paramB,
                        paramC,
                        paramD,
                        composer,
                        changedFlags);

                return Unit.INSTANCE;
            }

            // Any kind other than 0, including negative values, takes this branch.
            default: {
                int changedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);

                VisionScreeningScreens.YourAudioScreen(
                        paramB,
                        paramC,
                        paramD,
                        composer,
                        changedFlags);

                return Unit.INSTANCE;
            }
        }
    }
}
