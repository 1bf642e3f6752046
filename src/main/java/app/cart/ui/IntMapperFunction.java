/*
 * A function of one Integer, selected by the $switching code. The constructor takes the token
 * first and the code second. Code 0 ignores the input's value and returns $token. Any other code
 * returns TransitionsKt.a applied to $token and the input.
 */
package app.cart.ui;

import io.intercom.android.sdk.ui.common.TransitionsKt;

import kotlin.jvm.functions.Function1;

public final class IntMapperFunction implements Function1 {
    public final int $switching;
    public final int $token;

    public IntMapperFunction(int i, int i2) {
        this.$switching = i2;
        this.$token = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches unbox the input, so a null argument throws in either case.
        Integer value = (Integer) obj;
        switch (this.$switching) {
            case 0:
                value.intValue();
                return Integer.valueOf(this.$token);
            default:
                int it = value;
                return TransitionsKt.a(this.$token, it);
        }
    }
}
