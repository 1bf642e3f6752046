/*
 * Composable body that wraps the given modifier with a stored layout action over layoutState and
 * fetches stored LambdaFactory actions. It hands these, with the nav controller, start destination
 * and builder, to BaseAction.render. When disabled is true, the first LambdaFactory action is
 * neither looked up nor created, and null goes in its place.
 */
package app.ui.settings;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.EmptyMarker;
import runtime.MutableState;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.J_2;

import navigation.NavController;

import kotlin.jvm.functions.Function1;

import uikit.LambdaFactory;
import functions.BinaryLambda;
import helpers.IntHashHelper;
import screens.BaseAction;
import core.Unit;

/**
 * Composable body that tracks the layout of its modifier and renders the screen
 * with remembered transition lambdas.
 */
public final class ListItemContent implements BinaryLambda {
    public final Modifier modifier;
    public final boolean disabled;
    public final NavController navController;
    public final String startDestination;
    public final Function1 builder;
    public final MutableState layoutState;

    public ListItemContent(
        Modifier modifier,
        boolean disabled,
        NavController navController,
        String startDestination,
        Function1 builder,
        MutableState layoutState
    ) {
        this.modifier = modifier;
        this.disabled = disabled;
        this.navController = navController;
        this.startDestination = startDestination;
        this.builder = builder;
        this.layoutState = layoutState;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        int f = ((Number) flags).intValue();
        // (f & 3) == 2 holds for 2, 6 or 10 but not for 3. Only then can I() end the call early
        // through Z().
        boolean skip = (f & 3) == 2;
        if (skip) {
            ComposerImpl composer0 = (ComposerImpl) c;
            if (composer0.I()) {
                composer0.Z();
                return Unit.INSTANCE;
            }
        }

        ComposerImpl composer0 = (ComposerImpl) c;
        composer0.f0(1647448970);
        Object actions = composer0.T();
        EmptyMarker marker = ComposerEmpty.EMPTY;
        // The action is created on an EMPTY result and stored with q0. It is applied to
        // this.modifier through J_2.p before any other lookup.
        if (actions == marker) {
            actions = new io.intercom.android.sdk.m5.home.ui.header.c_2(this.layoutState, 5);
            composer0.q0(actions);
        }
        Function1 action6 = (Function1) actions;
        composer0.r(false);

        Modifier modifier = J_2.p(this.modifier, action6);

        // This f0 is matched by the r(false) after the third action, so the disabled check and
        // both nextGroupValue lookups fall between the two calls.
        composer0.f0(1647472411);
        Function1 action1;
        // A disabled item skips the nested f0 and r(false) pair entirely and passes null as
        // render's tenth argument.
        if (this.disabled) {
            action1 = null;
        } else {
            composer0.f0(1647474877);
            Object local1 = composer0.T();
            if (local1 == marker) {
                local1 = new LambdaFactory(19);
                composer0.q0(local1);
            }
            action1 = (Function1) local1;
            composer0.r(false);
        }

        // The result of nextGroupValue is compared with the EMPTY marker exactly as T()'s result
        // is above, and LambdaFactory(20) and LambdaFactory(21) are built only on that result.
        Object local2 = IntHashHelper.nextGroupValue(1647453570, composer0, false);
        if (local2 == marker) {
            local2 = new LambdaFactory(20);
            composer0.q0(local2);
        }
        Function1 action2 = (Function1) local2;

        Object local3 = IntHashHelper.nextGroupValue(1647455938, composer0, false);
        if (local3 == marker) {
            local3 = new LambdaFactory(21);
            composer0.q0(local3);
        }
        Function1 action3 = (Function1) local3;

        composer0.r(false);

        // action2 and action3 go in as the sixth and seventh arguments and action1 as the tenth.
        // The ints 1769472, 0 and 408 are fixed.
        BaseAction.render(this.navController, this.startDestination, modifier, null, null, action2, action3, null, null, action1, this.builder, composer0, 1769472, 0, 408);
        return Unit.INSTANCE;
    }
}
