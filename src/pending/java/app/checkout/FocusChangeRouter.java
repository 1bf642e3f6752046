/*
 * Focus listener whose kind routes each focus change to one field type, with $this_apply cast to
 * the type that kind expects. Kinds 0 to 2 delegate to static handlers of the card number, country
 * and CVC views. Kind 3 flags an expiry error on blur, and kind 4 fans the event out to a view's
 * listeners. Kind 5 and the default kind update two text-field helper types.
 */
package app.checkout;

import android.view.View;

import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.StripeEditText;

import java.util.ArrayList;

import reflect.PropertyRef;

public final class FocusChangeRouter implements View.OnFocusChangeListener {
    public final int kind;
    public final Object $this_apply;

    /**
     * The kind comes first, then the target. A target of the wrong type for its kind fails with
     * ClassCastException on the first focus change.
     */
    public FocusChangeRouter(int i, Object obj) {
        this.kind = i;
        this.$this_apply = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        Object obj = this.$this_apply;
        switch (this.kind) {
            case 0:
                CardNumberEditText.d((CardNumberEditText) obj, hasFocus);
                return;
            case 1:
                CountryTextInputLayout.y((CountryTextInputLayout) obj, hasFocus);
                return;
            case 2:
                CvcEditText.d((CvcEditText) obj, hasFocus);
                return;
            case 3:
                {
                    PropertyRef[] properties = ExpiryDateEditText.A;
                    // The expiry error is turned on only when focus is lost, the text is non-empty
                    // and w is false. Gaining focus never clears it here.
                    if (!hasFocus) {
                        ExpiryDateEditText editText = (ExpiryDateEditText) obj;
                        CharSequence text = editText.getText();
                        if (text != null && text.length() != 0 && !editText.w) {
                            editText.setShouldShowError(true);
                        }
                    }
                    return;
                }
            case 4:
                {
                    StripeEditText editText = (StripeEditText) obj;
                    // Every listener in s is notified first, then t if it is set, each receiving
                    // the original view and focus flag.
                    for (View.OnFocusChangeListener listener : (ArrayList<View.OnFocusChangeListener>) editText.s) {
                        listener.onFocusChange(view, hasFocus);
                    }
                    View.OnFocusChangeListener listener = editText.t;
                    if (listener != null) {
                        listener.onFocusChange(view, hasFocus);
                    }
                    return;
                }
            case 5:
                {
                    com.google.android.material.textfield.c_2 delegate = (com.google.android.material.textfield.c_2) obj;
                    // Ignores hasFocus; the delegate is updated from its own u() result.
                    delegate.t(delegate.u());
                    return;
                }
            default:
                {
                    com.google.android.material.textfield.i_2 helper = (com.google.android.material.textfield.i_2) obj;
                    // l is updated before q() runs. On blur, t(false) is applied and m is reset.
                    helper.l = hasFocus;
                    helper.q();
                    if (!hasFocus) {
                        helper.t(false);
                        helper.m = false;
                    }
                    return;
                }
        }
    }
}
