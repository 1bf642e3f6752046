/*
 * Reacts to each emitted field validation state by adjusting a remembered card brand. A complete
 * state calls clearAction and empties brandState. An invalid state whose error is the
 * disallowed-card-brand message pushes the brand from viewModel.brandSource to brandCallback and
 * into brandState, but only when it differs from the stored one. Any other state just empties
 * brandState.
 */
package app.dispatch3;

import com.velrevex.tallatro.R;

import app.coroutine.SuspendLambda;
import app.ui.form.CompleteRequest;
import app.ui.form.InvalidRequest;
import app.ui.form.FieldValidationStates;
import app.payment.AddressKind;
import compose.MutableState;
import core.Unit;
import coroutines.Continuation;
import flows.DerivedValue;
import functions.Function2;
import listeners.BrandChangeListener;
import listeners.ClearListener;
import results.ResultChecks;

public final class BrandChoiceCollector extends SuspendLambda implements Function2 {
    public Object state;
    public final ClearListener clearAction;
    public final CardFormState viewModel;
    public final BrandChangeListener brandCallback;
    public final MutableState brandState;

    public BrandChoiceCollector(MutableState brandState, Continuation completion, CardFormState viewModel,
            BrandChangeListener brandCallback, ClearListener clearAction) {
        super(2, completion);
        this.clearAction = clearAction;
        this.viewModel = viewModel;
        this.brandCallback = brandCallback;
        this.brandState = brandState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BrandChoiceCollector collector = new BrandChoiceCollector(brandState, completion, viewModel, brandCallback,
                clearAction);
        collector.state = value;
        return collector;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each value gets a fresh collector, built by create with state already set, which runs at
        // once; the body never suspends, so Unit is returned directly.
        BrandChoiceCollector collector = (BrandChoiceCollector) create((FieldValidationStates) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultChecks.throwOnFailure(o);
        FieldValidationStates current = (FieldValidationStates) state;
        boolean complete = current instanceof CompleteRequest;
        MutableState selectedBrand = brandState;
        if (complete) {
            clearAction.onClear();
            selectedBrand.setValue(null);
        } else if (current instanceof InvalidRequest) {
            // A disallowed brand error reports the current brand once.
            if (((InvalidRequest) current).getError().messageRes == R.string.stripe_disallowed_card_brand) {
                AddressKind value = (AddressKind) selectedBrand.getValue();
                CardFormState form = viewModel;
                // Enum constants compare by identity. With brandState null and the source giving
                // some brand, the callback fires and that brand is stored; a repeat of the error
                // then finds them equal and does nothing.
                if (value != form.brandSource.compute.invoke()) {
                    DerivedValue source = form.brandSource;
                    AddressKind brand = (AddressKind) source.compute.invoke();
                    brandCallback.onBrandChanged(brand);
                    selectedBrand.setValue((AddressKind) source.compute.invoke());
                }
            }
        } else {
            // Dropping the stored brand here means a later disallowed-brand error reports again.
            selectedBrand.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
