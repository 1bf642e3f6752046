/*
 * The submit action for a shipping address form. It checks seven FieldState values in a fixed
 * order. If all pass, it builds a PatientShippingAddy from their trimmed texts and hands it to
 * onSubmit; otherwise it shows the first invalid field's error in a short Toast. The states and
 * context are read only when invoke runs, so each tap sees the current form values. An invalid
 * field whose error is null ends the action with nothing submitted or shown.
 */
package app.cart.ui;

import android.content.Context;
import android.widget.Toast;

import app.compose.UiHelpers;

import com.velrevex.tallatro.model.network.model.PatientShippingAddy;

import composeruntime.MutableState;

import corelib.Pair;
import corelib.Unit;

import app.flow4.FieldState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import lambdas.ClickAction;

import text.StringUtils;

public final class ShippingAddressSubmitAction implements ClickAction {
    public final MutableState addressLine1;
    public final MutableState addressLine2;
    public final MutableState city;
    public final Context context;
    public final MutableState firstName;
    public final MutableState lastName;
    public final Function1 onSubmit;
    public final MutableState phone;
    public final MutableState postalCode;

    /**
     * The argument order differs from the field order: first and last name, address lines 1 and 2,
     * then the postal code (kept as phone), city and state (kept as postalCode), the order in which
     * the address below reads them.
     */
    public ShippingAddressSubmitAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, Context context, Function1 function1) {
        this.firstName = mutableState;
        this.lastName = mutableState2;
        this.addressLine1 = mutableState3;
        this.addressLine2 = mutableState4;
        this.phone = mutableState5;
        this.city = mutableState6;
        this.postalCode = mutableState7;
        this.onSubmit = function1;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Pair validationResult;
        // The array is created as a FieldState array so the later cast succeeds. If any getValue
        // result were not a FieldState, storing it would throw ArrayStoreException.
        Object[] values = new FieldState[7];
        values[0] = this.firstName.getValue();
        values[1] = this.lastName.getValue();
        values[2] = this.addressLine1.getValue();
        values[3] = this.addressLine2.getValue();
        values[4] = this.phone.getValue();
        values[5] = this.city.getValue();
        values[6] = this.postalCode.getValue();
        FieldState[] fields = (FieldState[]) values;
        // The first invalid field decides the result and supplies the error message.
        int index = 0;
        while (true) {
            // Reaching index 7 means all seven fields passed, which gives (TRUE, null). If, say,
            // only city at index 5 is invalid, the loop stops there with (FALSE, city's error).
            if (index >= 7) {
                validationResult = new Pair(Boolean.TRUE, null);
                break;
            }
            FieldState field = fields[index];
            if (!field.isValid) {
                validationResult = new Pair(Boolean.FALSE, field.error);
                break;
            }
            index++;
        }
        // The Pair's second slot is null on success, so error carries a message only when valid is
        // false.
        boolean valid = ((Boolean) validationResult.first).booleanValue();
        String error = (String) validationResult.second;
        if (valid) {
            // Only address lines with a non-zero untrimmed length are added, each after trimming.
            // An empty second line leaves a one-element list, and a line of only spaces passes the
            // length check and is added as an empty string.
            ArrayList value = new ArrayList();
            if (((FieldState) this.addressLine1.getValue()).fieldValue.a.b.length() > 0) {
                value.add(StringUtils.trim(((FieldState) this.addressLine1.getValue()).fieldValue.a.b).toString());
            }
            if (((FieldState) this.addressLine2.getValue()).fieldValue.a.b.length() > 0) {
                value.add(StringUtils.trim(((FieldState) this.addressLine2.getValue()).fieldValue.a.b).toString());
            }
            // Every form text is trimmed with StringUtils.trim before it goes into the address,
            // and the list built above supplies the address lines.
            PatientShippingAddy patientShippingAddy = new PatientShippingAddy((String) null, StringUtils.trim(((FieldState) this.firstName.getValue()).fieldValue.a.b).toString(), StringUtils.trim(((FieldState) this.lastName.getValue()).fieldValue.a.b).toString(), (List) value, (String) StringUtils.trim(((FieldState) this.postalCode.getValue()).fieldValue.a.b).toString(), (String) StringUtils.trim(((FieldState) this.postalCode.getValue()).fieldValue.a.b).toString(), (String) StringUtils.trim(((FieldState) this.city.getValue()).fieldValue.a.b).toString(), (String) null, (String) StringUtils.trim(((FieldState) this.phone.getValue()).fieldValue.a.b).toString(), 129, (DefaultConstructorMarker) null);
            this.onSubmit.invoke(patientShippingAddy);
        } else if (error != null) {
            Toast.makeText(this.context, error, 0).show();
        }
        return Unit.INSTANCE;
    }
}
