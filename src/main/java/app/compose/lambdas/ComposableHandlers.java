/*
 * Composable body that hands a payment-method holder and a set of callbacks to ActionSheet.Show.
 * When the flag test passes and the composer's I() call returns true, it calls Z() and returns
 * Unit without building anything. Otherwise it gets two values, each reused from what the composer
 * hands back unless an input call reports true or the ComposerEmpty marker comes back. The first
 * is a ScreenLambda wrapping onSecond, the scope and onThird through onSixth, and the second is a
 * ConstantCallback of kind 1 around onSeventh. Those two values, store, onFirst and content go to
 * ActionSheet.Show.
 */
package app.compose.lambdas;

import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function1;

import callbacks.ClickAction;
import callbacks.ComposableLambda;
import composition.Composer;
import composition.ComposerEmpty;
import composition.EmptyMarker;
import core.Unit;
import coroutines.CoroutineScope;
import sheets.ActionSheet;

public final class ComposableHandlers implements ComposableLambda {
    public final ClickAction content;
    public final Function1 onFirst;
    public final Function1 onFourth;
    public final Function1 onSecond;
    public final Function1 onSeventh;
    public final Function1 onSixth;
    public final CoroutineScope scope;
    public final PaymentMethodHolder store;
    public final Function1 onThird;
    public final Function1 onFifth;

    public ComposableHandlers(PaymentMethodHolder paymentMethodHolder, Function1 function1, Function1 function12, CoroutineScope coroutineScope, Function1 function13, Function1 function14, Function1 function15, Function1 function16, ClickAction clickAction, Function1 function17) {
        this.store = paymentMethodHolder;
        this.onFirst = function1;
        this.onSecond = function12;
        this.scope = coroutineScope;
        this.onThird = function13;
        this.onFourth = function14;
        this.onFifth = function15;
        this.onSixth = function16;
        this.content = clickAction;
        this.onSeventh = function17;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits of the second argument are tested: 6 gives 6 & 3 = 2 and reaches
        // the composer check, while 7 gives 3 and always renders.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.I()) {
                composerImpl.Z();
                return Unit.INSTANCE;
            }
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.f0(-2036535555);
        boolean g = composerImpl2.g(this.onSecond);
        CoroutineScope coroutineScope = this.scope;
        // The results are joined with the non-short-circuiting |, so every composer call on a
        // captured value runs even after an earlier one returns true.
        boolean i = g | composerImpl2.i(coroutineScope) | composerImpl2.i(this.onThird) | composerImpl2.g(this.onFourth) | composerImpl2.g(this.onFifth) | composerImpl2.g(this.onSixth);
        Object T = composerImpl2.T();
        EmptyMarker emptyMarker = ComposerEmpty.INSTANCE;
        if (i || T == emptyMarker) {
            Function1 function1 = this.onThird;
            T = new ScreenLambda(this.onSecond, coroutineScope, function1, this.onFourth, this.onFifth, this.onSixth);
            composerImpl2.q0(T);
        }
        Function1 function12 = (Function1) T;
        composerImpl2.r(false);
        composerImpl2.f0(-2036496263);
        Function1 function13 = this.onSeventh;
        boolean g2 = composerImpl2.g(function13);
        Object T2 = composerImpl2.T();
        if (g2 || T2 == emptyMarker) {
            // Kind 1 makes this click action call onSeventh with Boolean.FALSE.
            T2 = new ConstantCallback(function13, 1);
            composerImpl2.q0(T2);
        }
        ClickAction clickAction = (ClickAction) T2;
        composerImpl2.r(false);
        ActionSheet.Show(this.store, this.onFirst, function12, this.content, clickAction, composerImpl2, 0);
        return Unit.INSTANCE;
    }
}
