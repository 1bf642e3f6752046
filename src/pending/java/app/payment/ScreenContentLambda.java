/*
 * Defers one of five composable screen calls until a composer is supplied: a constructor stores
 * the call's arguments in shared untyped fields and records a variant number, and invoke later
 * switches on that number, casts the fields back and forwards them with the composer. The variants
 * are 0 for appdynamicsBodyLocationWithStatus, 1 for formFields, 2 for ShippingOptions, 3 for
 * selectableList and 4 for titledActions. All fields are final and set once per constructor, so an
 * instance always replays the same call with the same arguments. Each call also receives the
 * stored flags with their lowest bit forced on.
 */
package app.payment;

import com.velrevex.tallatro.model.api.ApiReply;
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse;
import com.velrevex.tallatro.model.store.TallatroPatientOrder;

import androidx.compose.ui.Modifier;
import app.cart.ui.CartScreensKt;
import app.checkout.CheckoutLayout;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.content.BaseState;
import app.core.Unit;
import app.events.BaseEvent;
import app.functions.ClickAction;
import app.functions.ComposableLambda;
import app.runtime.ComposableBlock;
import app.sections.ParamsMapper;
import app.sections.SectionConfig;
import app.settings.PaymentSettings;
import app.state.FieldStateFlow;
import app.ui.form.ElementKey;
import app.ui.form.FormState;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Holds the arguments for one of five composable calls. The variant chosen by the constructor
 * decides which call invoke makes and what each untyped field holds.
 */
public final class ScreenContentLambda implements ComposableLambda {
    /**
     * These fields are Object because their types differ per variant. Each case in invoke casts
     * them back, so a field's role in a constructor must match its cast in the matching case.
     */
    public final Object primary, state, items, modifier, onClick, setter;
    /**
     * model holds a Function1 in variants 0 through 3 but a ComposableBlock in variant 4, which is
     * why it is typed Object like the other shared fields.
     */
    public final Object model;
    /**
     * enabled is passed straight through in every variant, but its position differs: first for
     * variants 0, 2 and 4, and second for variants 1 and 3.
     */
    public final boolean enabled;

    /**
     * Variant 1 keeps primary as a String and items as a Set, in the same order of arguments that
     * formFields receives in case 1.
     */
    public ScreenContentLambda(String primary, boolean enabled, Function1 model, FieldStateFlow state, Set items, List modifier, ElementKey setter, Modifier onClick, int flags) {
        super();
        // In variant 1 the onClick field holds a Modifier, and invoke passes it to formFields
        // last.
        this.variant = 1;
        this.primary = primary;
        this.enabled = enabled;
        this.model = model;
        this.state = state;
        this.items = items;
        this.modifier = modifier;
        this.setter = setter;
        this.onClick = onClick;
        this.flags = flags;
    }

    /**
     * Holds the bit flags handed back to each call after the lowest bit is set; for example, a
     * stored 4 is sent as 5, and a stored 5 stays 5, since or-ing with 1 changes only bit zero.
     */
    public final int flags;

    /**
     * Variant 4 has no case of its own and is handled by the default branch. That branch casts the
     * fields for titledActions, so only this constructor's layout may reach it.
     */
    public ScreenContentLambda(boolean enabled, String primary, String modifier, ClickAction onClick, ClickAction state, ComposableBlock items, ComposableBlock setter, ComposableBlock model, int flags) {
        super();
        // Any variant outside 0 to 3 falls into the default branch, and 4 is the only such value
        // any constructor sets.
        this.variant = 4;
        this.enabled = enabled;
        this.primary = primary;
        this.modifier = modifier;
        this.onClick = onClick;
        this.state = state;
        this.items = items;
        this.setter = setter;
        this.model = model;
        this.flags = flags;
    }

    /**
     * In variant 3 primary holds a FormState and state an Integer, so both are cast to those types
     * in selectableList's case.
     */
    public ScreenContentLambda(List modifier, boolean enabled, FormState primary, Integer state, SectionConfig items, ClickAction onClick, ClickAction setter, Function1 model, int flags) {
        // Here modifier carries a List rather than a Modifier, and it is passed first to
        // selectableList, ahead of enabled.
        super();
        this.variant = 3;
        this.modifier = modifier;
        this.enabled = enabled;
        this.primary = primary;
        this.state = state;
        this.items = items;
        this.onClick = onClick;
        this.setter = setter;
        this.model = model;
        this.flags = flags;
    }

    /**
     * In variant 2 onClick holds a ShippingOptionsResponse and setter a second List. Both are cast
     * back for ShippingOptions.
     */
    public ScreenContentLambda(boolean enabled, ApiReply primary, TallatroPatientOrder state, Map items, List modifier, List setter, ShippingOptionsResponse onClick, Function1 model, int flags) {
        // Variant 2 also uses primary for an ApiReply and state for a TallatroPatientOrder.
        super();
        this.variant = 2;
        this.enabled = enabled;
        this.primary = primary;
        this.state = state;
        this.items = items;
        this.modifier = modifier;
        this.setter = setter;
        this.onClick = onClick;
        this.model = model;
        this.flags = flags;
    }

    /**
     * In variant 0 setter holds the z0 value and items a CheckoutLayout, as
     * appdynamicsBodyLocationWithStatus expects.
     */
    public ScreenContentLambda(boolean enabled, String primary, List modifier, PaymentSettings state, CheckoutLayout items, androidx.compose.foundation.layout.z0 setter, Function1 model, ClickAction onClick, int flags) {
        // In this variant onClick holds a ClickAction and is the last stored argument, after the
        // Function1 in model.
        super();
        this.variant = 0;
        this.enabled = enabled;
        this.primary = primary;
        this.modifier = modifier;
        this.state = state;
        this.items = items;
        this.setter = setter;
        this.model = model;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The variant value alone decides which cast layout applies, so it must match the
        // constructor that filled the fields, or the first wrong cast throws ClassCastException.
        switch (this.variant) {
            case 0: {
                // This cast throws ClassCastException before the target call runs if the argument
                // is not a Composer.
                Composer composer2 = (Composer) composer;

                // Arguments are unpacked in the same order the variant 0 constructor takes them,
                // so the untyped fields line up with the callee's parameters.
                BaseState.appdynamicsBodyLocationWithStatus(
                        this.enabled,
                        (String) this.primary,
                        (List) this.modifier,
                        (PaymentSettings) this.state,
                        (CheckoutLayout) this.items,
                        (androidx.compose.foundation.layout.z0) this.setter,
                        (Function1) this.model,
                        (ClickAction) this.onClick,
                        composer2,
                        ComposeUtils.updateChangedFlags(this.flags | 1)
                );

                // Every branch returns Unit.INSTANCE, whatever call it made.
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer2 = (Composer) composer;

                // Unlike variant 0, primary comes before enabled here, matching the order
                // formFields takes.
                BaseEvent.formFields(
                        (String) this.primary,
                        this.enabled,
                        (Function1) this.model,
                        (FieldStateFlow) this.state,
                        (Set) this.items,
                        (List) this.modifier,
                        (ElementKey) this.setter,
                        (Modifier) this.onClick,
                        composer2,
                        ComposeUtils.updateChangedFlags(this.flags | 1)
                );

                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer2 = (Composer) composer;

                // Both Lists go to ShippingOptions, modifier first and then setter; swapping the
                // fields would still pass the casts but hand each list to the wrong parameter.
                CartScreensKt.ShippingOptions(
                        this.enabled,
                        (ApiReply) this.primary,
                        (TallatroPatientOrder) this.state,
                        (Map) this.items,
                        (List) this.modifier,
                        (List) this.setter,
                        (ShippingOptionsResponse) this.onClick,
                        (Function1) this.model,
                        composer2,
                        ComposeUtils.updateChangedFlags(this.flags | 1)
                );

                return Unit.INSTANCE;
            }

            case 3: {
                Composer composer2 = (Composer) composer;

                // state is cast to Integer, and a null Integer passes that cast, so a null stored
                // by the constructor reaches selectableList as is.
                ParamsMapper.selectableList(
                        (List) this.modifier,
                        this.enabled,
                        (FormState) this.primary,
                        (Integer) this.state,
                        (SectionConfig) this.items,
                        (ClickAction) this.onClick,
                        (ClickAction) this.setter,
                        (Function1) this.model,
                        composer2,
                        ComposeUtils.updateChangedFlags(this.flags | 1)
                );

                return Unit.INSTANCE;
            }

            // Among the values the constructors set, only variant 4 reaches this branch.
            default: {
                Composer composer2 = (Composer) composer;

                // The three ComposableBlock arguments come from items, setter and model in that
                // order, and the two ClickActions from onClick and then state.
                ParamsMapper.titledActions(
                        this.enabled,
                        (String) this.primary,
                        (String) this.modifier,
                        (ClickAction) this.onClick,
                        (ClickAction) this.state,
                        (ComposableBlock) this.items,
                        (ComposableBlock) this.setter,
                        (ComposableBlock) this.model,
                        composer2,
                        ComposeUtils.updateChangedFlags(this.flags | 1)
                );

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Each constructor sets this to a fixed number from 0 to 4, and only invoke's switch reads it.
     */
    public final int variant;
}
