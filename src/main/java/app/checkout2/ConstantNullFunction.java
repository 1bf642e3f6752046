/*
 * Single shared function that casts its argument to ButtonUiState and always returns null; an
 * argument of another type throws ClassCastException.
 */
package app.checkout2;

import app.payment.ButtonUiState;

import kotlin.jvm.functions.Function1;

public final class ConstantNullFunction implements Function1 {
    public static final ConstantNullFunction INSTANCE = new ConstantNullFunction();

    @Override
    public final Object invoke(Object o) {
        ButtonUiState state = (ButtonUiState) o;
        return null;
    }
}
