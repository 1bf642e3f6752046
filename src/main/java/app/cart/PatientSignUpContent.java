/*
 * Compose content for the patient sign-up activity, called with a Composer and change flags and
 * picked by an int set at construction. Variant 0 remembers a nav controller and stores it on the
 * activity. It collects the loading state and dialog request as Compose state and remembers five
 * form field states. It then hosts a NavHost starting at the EcpLookup route, whose graph
 * NavHostBuilder builds from those states, and shows AlertDialogHost for the current dialog
 * request. Any other variant shows ConfirmationStep with two remembered PatientSignUpNavigator
 * callbacks.
 */
package app.cart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostKt;

import app.cart.ui.SignUpScreens;
import app.compose.BaseLayout;
import app.data.DataTypes;
import app.flow4.AlertDialogState;
import app.flow4.ConfigScreensKt;
import app.flow4.FieldState;
import app.input.InputValue;
import app.tallatro.nav.AppEndpoint;
import app.tallatro.state.MainState;
import app.tallatro.state.SignUpState;

import com.velrevex.tallatro.R;
import com.velrevex.tallatro.ui.activity.PatientSignUpActivity;

import java.lang.reflect.Type;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose content of the patient sign-up screen: variant 0 hosts the navigation graph,
 * the other variant shows the confirmation step.
 */
public final class PatientSignUpContent implements Function2{
        public final int variant;
        public final PatientSignUpActivity activity;

        public PatientSignUpContent(PatientSignUpActivity patientsignupactivity, int i) {
            variant = i;
            activity = patientsignupactivity;
        }

        @Override
        public final Object invoke(Object obj, Object obj1) {
            Unit unit = Unit.INSTANCE;
            // rememberedValue returns this empty marker for a slot never written, so comparing
            // against it tells the first composition from later ones.
            Object marker = Composer.Companion.getEmpty();
            switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj1;
                int stability = PatientSignUpActivity.stability;
                // Only the low two bits count: the value 2 means unchanged, while 0, 1 and 3 mean
                // changed. For example, flags 6 gives 6 & 3 = 2, so false.
                boolean parametersChanged = (changedFlags & 3) != 2;
                int executeFlag = 1 & changedFlags;
                ComposerImpl impl = (ComposerImpl) composer;
                // When W returns false, the else branch calls skipToGroupEnd and reuses what this
                // group emitted last time.
                if (impl.W(executeFlag, parametersChanged)) {
                    NavHostController navhostcontroller = BaseLayout.rememberNavController(new Navigator[0], impl);
                    PatientSignUpActivity activity = this.activity;
                    // This is set on every run of the body, so the activity always holds the
                    // controller remembered in the current composition.
                    activity.setNavController(navhostcontroller);
                    // collectAsState subscribes this content to the flow, so each new value
                    // triggers recomposition.
                    State mutablestate = SnapshotStateKt.collectAsState(((SignUpState) activity.getViewModel().getState()).getScreenLoadingState(), null, impl, 0, 1);
                    State mutablestate1 = SnapshotStateKt.collectAsState(((MainState) activity.getMainViewModel().getState()).getDialogRequest(), null, impl, 0, 1);
                    // Remembered slots are matched by call order, so these rememberedValue calls
                    // must keep the same sequence on every run. Making one of them conditional
                    // would hand stored states to the wrong field.
                    Object obj2 = impl.rememberedValue();
                    if (obj2 == marker) {
                        Type type = DataTypes.type;
                        InputValue inputvalue = new InputValue(7, 0L, null);
                        // Created only at first composition; later runs get the same MutableState
                        // back, so typed input survives recomposition.
                        obj2 = SnapshotStateKt.mutableStateOf(new FieldState(inputvalue, false, Integer.valueOf(6), 10, null, null, 112), SnapshotStateKt.structuralEqualityPolicy());
                        impl.updateRememberedValue(obj2);
                    }
                    MutableState fieldstate = (MutableState) obj2;
                    Object obj4 = impl.rememberedValue();
                    if (obj4 == marker) {
                        String s = activity.getString(R.string.ship_first_name);
                        InputValue inputvalue = new InputValue(7, 0L, null);
                        // The fields labelled by ship_first_name, ship_last_name and
                        // login_email_label differ only in their label string, which is looked up
                        // once, at first composition.
                        obj4 = SnapshotStateKt.mutableStateOf(new FieldState(inputvalue, false, null, 0, s, null, 108), SnapshotStateKt.structuralEqualityPolicy());
                        impl.updateRememberedValue(obj4);
                    }
                    MutableState fieldstate2 = (MutableState) obj4;
                    Object obj6 = impl.rememberedValue();
                    if (obj6 == marker) {
                        String s1 = activity.getString(R.string.ship_last_name);
                        InputValue inputvalue = new InputValue(7, 0L, null);
                        obj6 = SnapshotStateKt.mutableStateOf(new FieldState(inputvalue, false, null, 0, s1, null, 108), SnapshotStateKt.structuralEqualityPolicy());
                        impl.updateRememberedValue(obj6);
                    }
                    MutableState fieldstate3 = (MutableState) obj6;
                    Object obj8 = impl.rememberedValue();
                    if (obj8 == marker) {
                        String s2 = activity.getString(R.string.login_email_label);
                        InputValue inputvalue = new InputValue(7, 0L, null);
                        obj8 = SnapshotStateKt.mutableStateOf(new FieldState(inputvalue, false, null, 0, s2, null, 108), SnapshotStateKt.structuralEqualityPolicy());
                        impl.updateRememberedValue(obj8);
                    }
                    MutableState fieldstate4 = (MutableState) obj8;
                    Object obj10 = impl.rememberedValue();
                    if (obj10 == marker) {
                        InputValue inputvalue = new InputValue(7, 0L, null);
                        obj10 = SnapshotStateKt.mutableStateOf(new FieldState(inputvalue, false, null, 10, null, null, 116), SnapshotStateKt.structuralEqualityPolicy());
                        impl.updateRememberedValue(obj10);
                    }
                    MutableState fieldstate5 = (MutableState) obj10;
                    String endpoint = AppEndpoint.EcpLookup.getRoute();
                    // The single | evaluates both checks, so the composer records each comparison.
                    // The builder is rebuilt when the activity instance or the loading-state
                    // object changes, and is reused otherwise.
                    boolean groupkey = impl.changedInstance(activity) | impl.changed(mutablestate);
                    Object obj14 = impl.rememberedValue();
                    if (groupkey || obj14 == marker) {
                        impl.updateRememberedValue(obj14 = new NavHostBuilder(activity, mutablestate, fieldstate, fieldstate2, fieldstate3, fieldstate4, fieldstate5));
                    }
                    // The remembered builder becomes the graph, with the EcpLookup route as its
                    // start destination.
                    NavHostKt.NavHost(navhostcontroller, endpoint, null, null, null, null, null, null, null, null, (Function1) obj14, impl, 48, 0, 1020);
                    // Reading getValue here makes this content recompose whenever the dialog
                    // request changes.
                    AlertDialogState alertdialogstate = (AlertDialogState) mutablestate1.getValue();
                    boolean groupkey2 = impl.changedInstance(activity) | impl.changed(mutablestate1);
                    Object obj17 = impl.rememberedValue();
                    // Rebuilt on a new activity instance or a new dialog-state object, like the
                    // builder above.
                    if (groupkey2 || obj17 == marker) {
                        obj17 = new SignUpFieldHandler(activity, mutablestate1);
                        impl.updateRememberedValue(obj17);
                    }
                    ConfigScreensKt.AlertDialogHost(alertdialogstate, (Function1) obj17, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Every variant other than 0 takes this branch.
            default: {
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj1;
                int stability = PatientSignUpActivity.stability;
                boolean parametersChanged = (changedFlags & 3) != 2;
                int executeFlag = 1 & changedFlags;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.W(executeFlag, parametersChanged)) {
                    PatientSignUpActivity activity = this.activity;
                    boolean groupkey = impl.changedInstance(activity);
                    Object obj19 = impl.rememberedValue();
                    if (groupkey || obj19 == marker) {
                        // The navigators built with 7 and 8 are remembered separately and become
                        // ConfirmationStep's first and second callbacks. Each is recreated only
                        // when the activity instance changes.
                        obj19 = new PatientSignUpNavigator(activity, 7);
                        impl.updateRememberedValue(obj19);
                    }
                    Function0 firstAction = (Function0) obj19;
                    boolean groupkey2 = impl.changedInstance(activity);
                    Object obj20 = impl.rememberedValue();
                    if (groupkey2 || obj20 == marker) {
                        obj20 = new PatientSignUpNavigator(activity, 8);
                        impl.updateRememberedValue(obj20);
                    }
                    SignUpScreens.ConfirmationStep(firstAction, (Function0) obj20, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            }
        }
}
