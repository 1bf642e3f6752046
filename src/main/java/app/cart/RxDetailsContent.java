/*
 * Composable body that forwards to host.renderScreen. On every pass it reads six state holders
 * fresh and combines their values with values fixed at construction. The integer argument feeds
 * the W check; when W returns false, nothing is rendered and Z is called instead.
 */
package app.cart;

import androidx.compose.material3.v4_2;
import androidx.compose.runtime.ComposerImpl;

import com.velrevex.tallatro.model.api.ApiReply;

import app.tallatro.event.ScreenContentState;
import app.tallatro.event.TopBarBuilder;

public final class RxDetailsContent implements rd.d_2 {

    public final BaseActivity host;
    public final boolean isEnabled;
    public final androidx.compose.material3.V_2 colors;
    public final rd.e_2 onSelect;
    public final float elevation;
    public final boolean showDivider;
    public final rd.a_2 onDismiss;
    public final rd.d_2 content;
    public final androidx.compose.material3.Z1_2 shape;
    public final f0.c_2 textStyle;
    /**
     * These holders are read on each invoke. Their values fill renderScreen's second, third,
     * fourth, eighth, tenth and thirteenth arguments, between the fixed fields.
     */
    public final X.c0_2 replyState;
    public final X.c0_2 profileState;
    public final X.c0_2 statusState;
    public final X.c0_2 themeState;
    public final X.c0_2 countState;
    public final X.c0_2 flagState;

    public RxDetailsContent(BaseActivity host, boolean z, androidx.compose.material3.V_2 v2, rd.e_2 composableSlot, float f, boolean z2, rd.a_2 clickAction, rd.d_2 composableLambda, androidx.compose.material3.Z1_2 shape, f0.c_2 composableLambda2, X.c0_2 replyState, X.c0_2 profileState, X.c0_2 statusState, X.c0_2 themeState, X.c0_2 countState, X.c0_2 flagState) {
        this.host = host;
        this.isEnabled = z;
        this.colors = v2;
        this.onSelect = composableSlot;
        this.elevation = f;
        this.showDivider = z2;
        this.onDismiss = clickAction;
        this.content = composableLambda;
        this.shape = shape;
        this.textStyle = composableLambda2;

        this.replyState = replyState;
        this.profileState = profileState;
        this.statusState = statusState;
        this.themeState = themeState;
        this.countState = countState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        X.m_2 composer = (X.m_2) obj;
        int intValue = (Integer) obj2;
        // Bit test on the integer argument: 6 has low bits 2 and gives z false, while 7 has low
        // bits 3 and gives z true. Bit 0 goes to W with it.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.W(i, z)) {
            ApiReply apiReply = (ApiReply) replyState.getValue();
            TopBarBuilder topBarBuilderVar = (TopBarBuilder) profileState.getValue();
            ScreenContentState screenContentStateVar = (ScreenContentState) statusState.getValue();
            v4_2 v4_2 = (v4_2) themeState.getValue();
            // countState may hold null, because its value is passed on boxed. flagState must hold
            // a non-null Boolean, because unboxing null throws.
            Integer num = (Integer) countState.getValue();
            boolean zBooleanValue = (Boolean) flagState.getValue();
            // The two trailing zeros sit where RxFormSection passes values built by X.b_2.F from
            // its stored flags.
            host.renderScreen(isEnabled, apiReply, topBarBuilderVar, screenContentStateVar, colors, onSelect, elevation, v4_2, showDivider, num, onDismiss, content, zBooleanValue, shape, textStyle, composerImpl, 0, 0);
        } else {
            composerImpl.Z();
        }
        return cd.A_2.a;
    }
}
