/*
 * A composable lambda whose $switching code picks one of two targets for the same captured list,
 * selected index, callback and changed flags. Code 0 replays CartScreensKt.ProductTypeSection with
 * the Composer and a changed mask rebuilt from $changed, then returns Unit. Any other code passes
 * the captured values plus the incoming Integer to PreviewBottomBarKt.c and returns whatever that
 * call returns.
 */
package app.cart.ui;

import composeruntime.Composer;
import composeruntime.RecomposeScopeImplKt;

import corelib.Unit;

import io.intercom.android.sdk.ui.preview.ui.PreviewBottomBarKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import lambdas.ComposableLambda;

public final class SwitchComposableLambda implements ComposableLambda {
    public final int $changed;
    public final List $items;
    public final Function1 $onItemSelected;
    public final int $selectedIndex;
    public final int $switching;

    public SwitchComposableLambda(List list, int i, Function1 function1, int i2, int i3) {
        this.$switching = i3;
        this.$items = list;
        this.$selectedIndex = i;
        this.$onItemSelected = function1;
        this.$changed = i2;
    }

    @Override
    public final Object invoke(Object $composer, Object obj) {
        switch (this.$switching) {
            case 0:
                {
                    Composer composer = (Composer) $composer;
                    ((Integer) obj).intValue();
                    // Bit 0 is forced on before updateChangedFlags. The Integer argument is
                    // ignored in this branch, whereas the default branch forwards it as $changed2.
                    int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    int i = this.$selectedIndex;
                    Function1 function1 = this.$onItemSelected;
                    CartScreensKt.ProductTypeSection(this.$items, i, function1, composer, $dirty);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) $composer;
                    int $changed2 = (Integer) obj;
                    return PreviewBottomBarKt.c(this.$items, this.$selectedIndex, this.$onItemSelected, this.$changed, composer, $changed2);
                }
        }
    }
}
