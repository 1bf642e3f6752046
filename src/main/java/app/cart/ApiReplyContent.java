/*
 * Renders one of two sign-up sections for PatientSignUpActivity, picked by the index fixed at
 * construction. Index 0 draws SignUpScreens.EcpSelectionList from an ApiReply and a FieldState.
 * Any other index draws SignUpScreens.PhoneInputSection from a FieldState and a Boolean. Both
 * branches read the two held state objects through getValue and build their callbacks around the
 * same activity and field state. Each callback is reused across calls unless composerImpl.i flags
 * the activity or T returns the X.l_2.a marker. Every call returns cd.A_2.a.
 */
package app.cart;

import androidx.compose.runtime.ComposerImpl;

import app.cart.ui.SignUpScreens;
import app.checkout3.ContentLambda;
import app.flow4.FieldState;

import com.velrevex.tallatro.model.api.ApiReply;
import com.velrevex.tallatro.ui.activity.PatientSignUpActivity;

import kotlin.jvm.functions.Function1;

public final class ApiReplyContent implements rd.d_2 {
    /**
     * Chooses the branch in invoke: 0 selects the ECP list, and every other value selects the
     * phone input section.
     */
    public final int index;
    /**
     * Read as a FieldState in both branches, and handed to every SignUpFieldHandler and
     * ContentLambda built here.
     */
    public final X.c0_2 replyState;
    public final PatientSignUpActivity activity;
    /**
     * Cast to ApiReply in branch 0 and to Boolean otherwise, so what it holds has to match the
     * index this instance was built with.
     */
    public final X.c0_2 flagState;

    public ApiReplyContent(int i, X.c0_2 mutableState, X.c0_2 mutableState2, PatientSignUpActivity patientSignUpActivity) {
        this.index = i;
        this.replyState = mutableState;
        this.activity = patientSignUpActivity;
        this.flagState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        cd.A_2 unit = cd.A_2.a;
        X.g1_2 composeState = this.flagState;
        X.U_2 emptyMarker = X.l_2.a;
        PatientSignUpActivity patientSignUpActivity = this.activity;
        X.c0_2 mutableState = this.replyState;
        switch (this.index) {
            case 0: {
                X.m_2 composer = (X.m_2) obj;
                int intValue = ((Number) obj2).intValue();
                int i = PatientSignUpActivity.DEFAULT_INT;
                boolean z = false;
                // The low two bits of the second argument set z. For 2 it stays false; for 0, 1 or
                // 3 it becomes true. z and bit 0 then go to W, whose result picks between drawing
                // and calling Z.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W(intValue & 1, z)) {
                    ApiReply apiReply = (ApiReply) composeState.getValue();
                    FieldState fieldState = (FieldState) mutableState.getValue();
                    boolean handlerChanged = composerImpl.i(patientSignUpActivity);
                    Object fieldHandler = composerImpl.T();
                    // The handler is rebuilt and passed to q0 only when i flags the activity or T
                    // yields the X.l_2.a marker. Otherwise the object T returned is reused, so the
                    // same callback instance is passed on each call.
                    if (handlerChanged || fieldHandler == emptyMarker) {
                        // Code 2 here and code 3 in the other branch give the two sections
                        // distinct SignUpFieldHandler variants over the same state and activity.
                        fieldHandler = new SignUpFieldHandler(2, mutableState, patientSignUpActivity);
                        composerImpl.q0(fieldHandler);
                    }
                    boolean navChanged = composerImpl.i(patientSignUpActivity);
                    Object navHandler = composerImpl.T();
                    if (navChanged || navHandler == emptyMarker) {
                        navHandler = new PatientSignUpNavLambda(patientSignUpActivity, 8);
                        composerImpl.q0(navHandler);
                    }
                    SignUpScreens.EcpSelectionList(apiReply, fieldState, (Function1) fieldHandler, (Function1) navHandler, composerImpl, 0);
                } else {
                    composerImpl.Z();
                }
                break;
            }
            default: {
                X.m_2 composer = (X.m_2) obj;
                int intValue = ((Number) obj2).intValue();
                int i = PatientSignUpActivity.DEFAULT_INT;
                boolean z = false;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W(intValue & 1, z)) {
                    FieldState fieldState = (FieldState) mutableState.getValue();
                    boolean handlerChanged = composerImpl.i(patientSignUpActivity);
                    Object fieldHandler = composerImpl.T();
                    if (handlerChanged || fieldHandler == emptyMarker) {
                        fieldHandler = new SignUpFieldHandler(3, mutableState, patientSignUpActivity);
                        composerImpl.q0(fieldHandler);
                    }
                    Function1 function1 = (Function1) fieldHandler;
                    // In this branch the second state is read as a Boolean rather than an
                    // ApiReply.
                    Boolean bool = (Boolean) composeState.getValue();
                    boolean contentChanged = composerImpl.i(patientSignUpActivity);
                    Object contentLambda = composerImpl.T();
                    if (contentChanged || contentLambda == emptyMarker) {
                        // ContentLambda with code 3 fills the rd.e_2 parameter of
                        // PhoneInputSection.
                        contentLambda = new ContentLambda(3, mutableState, patientSignUpActivity);
                        composerImpl.q0(contentLambda);
                    }
                    rd.e_2 composableSlot = (rd.e_2) contentLambda;
                    boolean navigatorChanged = composerImpl.i(patientSignUpActivity);
                    Object navigator = composerImpl.T();
                    if (navigatorChanged || navigator == emptyMarker) {
                        // Code 10 falls into PatientSignUpNavigator's default case, which
                        // navigates to AppEndpoint.EcpPatientRegister1.
                        navigator = new PatientSignUpNavigator(patientSignUpActivity, 10);
                        composerImpl.q0(navigator);
                    }
                    SignUpScreens.PhoneInputSection(fieldState, function1, bool, composableSlot, (rd.a_2) navigator, composerImpl, 0);
                } else {
                    composerImpl.Z();
                }
                break;
            }
        }
        return unit;
    }
}
