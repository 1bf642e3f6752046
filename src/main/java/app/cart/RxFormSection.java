/*
 * Composable body that calls host.renderScreen with every argument fixed at construction, instead
 * of reading state holders as RxDetailsContent does. Only the composer is taken from the call; the
 * integer argument's value is not used.
 */
package app.cart;

import androidx.compose.material3.v4_2;

import com.velrevex.tallatro.model.api.ApiReply;

import app.tallatro.event.ScreenContentState;
import app.tallatro.event.TopBarBuilder;

public final class RxFormSection implements rd.d_2 {

    public final BaseActivity host;
    public final boolean enabled;
    public final ApiReply reply;
    public final TopBarBuilder profile;
    public final ScreenContentState status;
    public final androidx.compose.material3.V_2 colors;
    public final rd.e_2 onSelect;
    public final float elevation;
    public final v4_2 theme;
    public final boolean showDivider;
    public final Integer count;
    public final rd.a_2 onDismiss;
    public final rd.d_2 content;
    public final boolean isSelected;
    public final androidx.compose.material3.Z1_2 shape;
    public final f0.c_2 textStyle;
    /**
     * Stored flag pair. On each invoke, changedFlags gets bit 0 set before going through X.b_2.F,
     * so 4 becomes 5 and 5 stays 5. defaultFlags goes through F unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public RxFormSection(BaseActivity host, boolean z, ApiReply apiReply, TopBarBuilder profile,
                         ScreenContentState status, androidx.compose.material3.V_2 v2,
                         rd.e_2 composableSlot, float f, v4_2 v4_2, boolean z2,
                         Integer num, rd.a_2 clickAction, rd.d_2 composableLambda,
                         boolean isSelected, androidx.compose.material3.Z1_2 shape, f0.c_2 textStyle,
                         int changedFlags, int defaultFlags) {
        this.host = host;
        this.enabled = z;
        this.reply = apiReply;
        this.profile = profile;
        this.status = status;
        this.colors = v2;
        this.onSelect = composableSlot;
        this.elevation = f;
        this.theme = v4_2;
        this.showDivider = z2;
        this.count = num;
        this.onDismiss = clickAction;
        this.content = composableLambda;
        this.isSelected = isSelected;
        this.shape = shape;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        X.m_2 composer = (X.m_2) obj;
        ((Integer) obj2).getClass();
        int iI = X.b_2.F(changedFlags | 1);
        int iF = X.b_2.F(defaultFlags);
        rd.e_2 composableSlot = this.onSelect;
        f0.c_2 composableLambda = this.textStyle;
        // The argument order must match renderScreen: theme comes right after elevation, and
        // isSelected right after content. That is the position where RxDetailsContent places its
        // flag holder's value.
        host.renderScreen(enabled, reply, profile, status, colors, composableSlot, elevation, this.theme, showDivider, count, onDismiss, content, isSelected, this.shape, composableLambda, composer, iI, iF);
        return cd.A_2.a;
    }
}
