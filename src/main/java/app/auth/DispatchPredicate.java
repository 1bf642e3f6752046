/*
 * Lets one of several callable delegates serve as a java.util.function.Predicate; selector decides
 * at each test how delegate is cast and called, and the returned Boolean is unboxed.
 */
package app.auth;

import app.cart.DestinationMatcher;
import app.media.SwitchFunction;

import java.util.function.Predicate;

public final class DispatchPredicate implements Predicate {
    public final Object delegate;
    public final int selector;

    /**
     * Nothing is checked here: a delegate that does not fit its selector fails with
     * ClassCastException only when test runs.
     */
    public DispatchPredicate(int selector, Object obj) {
        this.selector = selector;
        this.delegate = obj;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.selector) {
            case 0:
                return ((Boolean) ((SwitchFunction) this.delegate).invoke(obj)).booleanValue();
            case 1:
                // The delegate is the whole string and the argument the prefix: a delegate of
                // "report.pdf" accepts "rep" and rejects "pdf".
                return ((String) this.delegate).startsWith((String) obj);
            case 2:
                return ((Boolean) ((androidx.compose.foundation.text.E0_2) this.delegate).invoke(obj)).booleanValue();
            case 3:
                return ((Boolean) ((androidx.compose.foundation.text.E0_2) this.delegate).invoke(obj)).booleanValue();
            case 4:
                return ((Boolean) ((io.intercom.android.sdk.survey.ui.components.d_2) this.delegate).invoke(obj)).booleanValue();
            // Every selector other than 0 to 4, negatives included, ends here.
            default:
                return ((Boolean) ((DestinationMatcher) this.delegate).invoke(obj)).booleanValue();
        }
    }
}
