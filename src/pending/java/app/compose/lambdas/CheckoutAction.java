/*
 * Bundles up to five captured values with a tag, and invoke runs the branch chosen by that tag.
 * Branches pick a payment item or open a selection sheet, register a launcher callback and
 * dispatch, validate a three-field form, choose a month supply, forward a cart or order id, build
 * a payment plan, launch a settings action or clear a selection, and pass four flow values to a
 * composable block. The typed constructors fix the tag and field placement. The general
 * constructor must put each value in the slot that the chosen branch casts.
 */
package app.compose.lambdas;

import app.address.ui.SuggestionLambda;
import app.flow3.Flow;
import app.ui.settings.SettingsAction;

import app.async.Builders;
import app.async.CoroutineScope;
import app.cards.CardNetworks;
import app.checkout.Account;
import app.checkout.EmptySource;
import app.checkout.NewSource;
import app.checkout.PaymentSource;
import app.checkout.SavedSource;
import app.composable.ComposableLambda;
import app.functions.Callback2;
import app.functions.ClickAction;
import app.functions.ComposableBlock;
import app.functions.ComposableSlot;
import app.lang.Unit;
import app.link.LinkAccount;
import app.navigation.NavController;
import app.paymentflow.ActionHolder;
import app.paymentflow.Binder;
import app.paymentflow.CallbackWrapper;
import app.paymentflow.ChargeRequest;
import app.paymentflow.Launcher;
import app.paymentflow.PaymentPlan;
import app.paymentflow.Registrar;
import app.payments.CardDetails;
import app.payments.CardMethod;
import app.payments.ConfirmParams;
import app.payments.ParcelableToken;
import app.payments.PaymentMethodCreateParams;
import app.payments.PaymentMethodType;
import app.payments.PaymentRequest;
import app.payments.PaymentUsage;
import app.repository.PaymentRepository;
import app.runtime.MutableState;
import app.runtime.SnapshotMutableState;
import app.sequencing.Sequencer;
import app.text.StringUtils;

import android.content.Context;
import android.widget.Toast;

import com.velrevex.tallatro.model.store.TallatroPatientOrder;
import com.velrevex.tallatro.model.store.PackGroupSupplyPrice;
import com.velrevex.tallatro.model.v2.store.Cart;
import com.velrevex.tallatro.model.v2.store.CartItem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

// Holds the captured values of several no-argument lambdas; the tag selects which body runs.
public final class CheckoutAction implements ClickAction {
    public final int tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Tags 1, 2, 3, 5, 6 and the default are reachable only through this constructor; a value in
     * the wrong slot fails with ClassCastException at invoke.
     */
    public CheckoutAction(Object first, Object second, Object third, Object fourth, Object fifth, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Tag 4: the cart goes to fourth and the order to fifth, matching the casts in case 4.
     */
    public CheckoutAction(ClickAction copy, Cart cart, TallatroPatientOrder order,
                          Function1 onDone, Function1 onComplete) {
        this.tag = 4;
        this.first = copy;
        this.fourth = cart;
        this.fifth = order;
        this.second = onDone;
        this.third = onComplete;
    }

    /**
     * Tag 7: the scope goes to fifth and the nav controller to fourth.
     */
    public CheckoutAction(ComposableSlot slot, CoroutineScope scope, NavController nav,
                          Function1 onSelect, Function1 onResult) {
        this.tag = 7;
        this.first = slot;
        this.fifth = scope;
        this.fourth = nav;
        this.second = onSelect;
        this.third = onResult;
    }

    /**
     * Tag 0: onDismiss lands in fourth and the scope in fifth, and case 0 passes them to the sheet
     * in that order.
     */
    public CheckoutAction(PaymentMethodHolder holder, Function1 onSelect,
                          Function1 onSetWidget,
                          CoroutineScope scope, Function1 onDismiss) {
        this.tag = 0;
        this.first = holder;
        this.second = onSelect;
        this.third = onSetWidget;
        this.fifth = scope;
        this.fourth = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0: {
                PaymentMethodHolder pmc = (PaymentMethodHolder) this.first;

                // Exactly one item is selected straight away. With zero items or several, a sheet
                // is built and handed to onSetWidget, so an empty list still opens the sheet.
                if (pmc.items.size() == 1) {
                    ((Function1) this.second).invoke(pmc.items.get(0));
                } else {
                    // The sheet wraps the holder, the selection callback, the scope and the
                    // dismiss callback.
                    ComposableLambda sheetLambda =
                            new ComposableLambda(1251160851, new SuggestionLambda(pmc,
                                    (Function1) this.second,
                                    (CoroutineScope) this.fifth,
                                    (Function1) this.fourth,
                                    1), true);

                    ((Function1) this.third).invoke(sheetLambda);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ActionHolder binding = (ActionHolder) this.fourth;
                Registrar registrar = (Registrar) this.first;
                Object configuration = this.fifth;
                Launcher launcher = (Launcher) this.second;
                Binder payment = (Binder) this.third;

                // The callback is registered under the binding key before dispatch, so it is
                // already in place when the resolver runs.
                CallbackWrapper callback = new CallbackWrapper(launcher, payment, binding.key);
                registrar.registry.register(callback, registrar.options);

                registrar.resolver.dispatch(configuration, binding.value, launcher, payment);

                return Unit.INSTANCE;
            }
            case 2: {
                Context context = (Context) this.first;
                MutableState modelNumberValue = (MutableState) this.third;
                MutableState modelNameValue = (MutableState) this.fourth;
                MutableState vendorValue = (MutableState) this.fifth;
                ComposableSlot onDone = (ComposableSlot) this.second;

                // Length is checked before trimming, so a value of only spaces passes this check.
                if (((String) modelNumberValue.getValue()).length() > 0 &&
                        ((String) modelNameValue.getValue()).length() > 0 &&
                        ((String) vendorValue.getValue()).length() > 0) {
                    // The third field is parsed as the quantity. " 3 " gives 3, "0" or "-2" become
                    // 1, and "abc" keeps 1 and shows a toast.
                    int quantity = 1;
                    try {
                        int number = Integer.parseInt(StringUtils.trim((String) vendorValue.getValue()).toString());
                        if (number < 1) number = 1;
                        quantity = number;
                    } catch (Exception e) {
                        Toast.makeText(context, "Quantity must be a number, changing it to 1", Toast.LENGTH_SHORT).show();
                    }
                    // onDone gets the trimmed first two fields and the quantity.
                    onDone.invoke(StringUtils.trim((String) modelNumberValue.getValue()).toString(),
                            StringUtils.trim((String) modelNameValue.getValue()).toString(), quantity);
                } else {
                    Toast.makeText(context, "SKU, Vendor ID and Quantity must have a value", Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SnapshotMutableState showDialog = (SnapshotMutableState) this.first;
                SnapshotMutableState selectedMonths = (SnapshotMutableState) this.second;
                PackGroupSupplyPrice option = (PackGroupSupplyPrice) this.third;
                // Closes the dialog and stores the chosen supply, then reports the cart item with
                // that supply to the callback in fourth.
                showDialog.setValue(false);

                selectedMonths.setValue(option.getMonthSupply());
                CartItem item = (CartItem) this.fifth;
                ((Callback2) this.fourth).invoke(item, option.getMonthSupply());
                return Unit.INSTANCE;
            }
            case 4: {
                ClickAction extra = (ClickAction) this.first;

                // Without an override, a cart whose isNovusItemsOnly is true sends its pre-order
                // id to onDone; any other cart sends the order's id to onComplete. A null id,
                // order or handler makes this a no-op.
                if (extra == null) {
                    Cart cart = (Cart) this.fourth;
                    String orderId;
                    Function1 handler;
                    if (cart.isNovusItemsOnly()) {
                        orderId = cart.getPreOrderId();
                        if (orderId != null) {
                            handler = (Function1) this.second;
                            if (handler != null) handler.invoke(orderId);
                        }
                    } else {
                        TallatroPatientOrder order = (TallatroPatientOrder) this.fifth;
                        if (order != null) {
                            handler = (Function1) this.third;
                            if (handler != null) handler.invoke(order.getOrderId());
                        }
                    }
                } else {
                    // The override's result is cast to Unit, so it must return Unit or null.
                    Unit invoked = (Unit) extra.invoke();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                PaymentRepository repository = (PaymentRepository) this.first;
                PaymentSource source = (PaymentSource) this.second;

                // A saved source uses the repository's createPlan with the same account and
                // strings as case 6.
                if (source instanceof SavedSource) {
                    SavedSource saved = (SavedSource) source;
                    return repository.createPlan(saved.request,
                            (LinkAccount) this.third,
                            (String) this.fourth,
                            (String) this.fifth);
                }

                // A new card source builds the plan directly from the repository account's token,
                // logger and request parameters.
                if (source instanceof NewSource) {
                    NewSource payment = (NewSource) source;
                    Account accountData = (Account) repository.account;

                    ParcelableToken token = accountData.token;

                    CardMethod card = payment.method;
                    String brand = card.brand;
                    CardDetails cardDetails = new CardDetails(null, brand, new CardNetworks(brand), 3455);
                    PaymentMethodCreateParams params = new PaymentMethodCreateParams(card.id, null, false,
                            payment.details.code, PaymentMethodType.Card, null, null, cardDetails, null, null, null,
                            null, null, null, null, null, null, null, 819200);
                    // The fourth string goes into the confirm params only when it is non-null and
                    // the account is not linked; otherwise null is passed.
                    ConfirmParams confirmParams = new ConfirmParams(2,
                            PaymentUsage.OffSession,
                            ((String) this.fourth == null || accountData.linked) ? null : (String) this.fourth);

                    ChargeRequest chargeRequest = new ChargeRequest(params, confirmParams, false);

                    // Each plan gets its own new Sequencer.
                    return new PaymentPlan(token, chargeRequest, new Sequencer(), accountData.logger, accountData.requestParams);
                }

                // Any other source type, or a null source, fails both instanceof checks and ends
                // here.
                throw new NoWhenBranchMatchedException();
            }
            case 6: {
                PaymentRepository repository = (PaymentRepository) this.first;
                // Same call as the saved-source path of case 5, with the request taken directly
                // from second.
                return repository.createPlan((PaymentRequest) this.second, (LinkAccount) this.third,
                        (String) this.fourth,
                        (String) this.fifth);
            }
            case 7: {
                ComposableSlot slot = (ComposableSlot) this.first;

                // With a slot, a SettingsAction wrapping onResult is launched in the scope.
                // Without one, onSelect receives EmptySource only if the nav controller is not
                // empty. Otherwise nothing happens.
                if (slot != null) {
                    SettingsAction settingsAction = new SettingsAction((Function1) this.third, null);
                    Builders.launch((CoroutineScope) this.fifth, null, null, settingsAction, 3);
                } else if (!((NavController) this.fourth).isEmpty()) {
                    EmptySource state = EmptySource.INSTANCE;
                    ((Function1) this.second).invoke(state);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any tag outside 0 to 7 reads the current value of four flows and returns the
                // block's result.
                return ((ComposableBlock) this.first).invoke(((Flow) this.second).getValue(),
                        ((Flow) this.third).getValue(),
                        ((Flow) this.fourth).getValue(),
                        ((Flow) this.fifth).getValue());
            }
        }
    }
}
