/*
 * Holds two captured values and a changed int and, on invoke with an X.m_2 and an Integer, passes
 * them to one composable chosen by mode. Modes 0 to 4 and 13 to 20 cast the captured values, call
 * their target with changed whose lowest bit is set through X.b_2.F, and return cd.A_2.a. Modes 5
 * to 12 call Intercom composables with changed raw plus the unboxed second argument, and return
 * whatever the callee returns. Any other mode treats the first captured value as an A0 and calls
 * its a method.
 */
package app.cart.ui;

import android.content.Context;

import com.velrevex.tallatro.model.network.model.PatientShippingAddy;

import app.dispatch3.G1_2;
import app.dispatch3.c2_2;
import app.dispatch3.o1_2;

import y.A0;

import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.m5.ConfigurableIntercomThemeKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.ui.components.NewConversationCardKt;
import io.intercom.android.sdk.m5.home.ui.components.SpacesCardKt;
import io.intercom.android.sdk.m5.home.ui.components.TicketLinksCardKt;
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.OpenMessengerResponse;
import io.intercom.android.sdk.post.PostActivityV2Kt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadProgressComponentKt;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A composable lambda that stores two arguments and, depending on its mode,
 * forwards them to one specific composable.
 */
public final class ComposableDispatcher implements rd.d_2 {
    /**
     * Mode is read only in invoke. It is never range-checked, so an unexpected value reaches the
     * A0 fallback instead of failing.
     */
    public final int mode;

    /**
     * The static types of these values vary by mode, and each case casts them back. A mismatched
     * capture therefore fails with ClassCastException at invoke, not at construction.
     */
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * Constructor used by every mode.
     */
    public ComposableDispatcher(Object first, Object second, int changed, int mode) {
        // Parameters arrive as first, second, changed, mode, while mode is stored first.
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Inside invoke the parameters first and second shadow the captured fields, which is why
        // the captured values are read as this.first and this.second. Dropping the qualifier would
        // cast the X.m_2 argument instead.
        switch (mode) {
            case 0: {
                X.m_2 composer = (X.m_2) first;
                ((Integer) second).intValue();
                // The second argument is unboxed only so that a non-Integer fails early. These
                // modes pass changed with its lowest bit set, so a changed of 6 is handed to
                // X.b_2.F as 7.
                int flags = X.b_2.F(this.changed | 1);
                // Both captured values must be PatientShippingAddy and are passed first, then
                // second.
                CartScreensKt.SuggestedAddressCard(
                        (PatientShippingAddy) this.first,
                        (PatientShippingAddy) this.second,
                        composer, flags);
                return cd.A_2.a;
            }
            case 1: {
                X.m_2 composer = (X.m_2) first;
                ((Integer) second).intValue();
                int flags = X.b_2.F(this.changed | 1);
                h5.h_2.b(
                        (h5.l_2) this.first,
                        (androidx.compose.ui.t_2) this.second,
                        composer, flags);
                return cd.A_2.a;
            }
            case 2: {
                X.m_2 composer = (X.m_2) first;
                ((Integer) second).intValue();
                int flags = X.b_2.F(this.changed | 1);
                // Modes 1 to 4, 16 and 20 all take an androidx.compose.ui.t_2 as the second
                // captured value.
                td.a_2.a(
                        (ic.q) this.first,
                        (androidx.compose.ui.t_2) this.second,
                        composer, flags);
                return cd.A_2.a;
            }
            case 3: {
                X.m_2 composer = (X.m_2) first;
                ((Integer) second).intValue();
                int flags = X.b_2.F(this.changed | 1);
                Ke.d_2.g(
                        (o1_2) this.first,
                        (androidx.compose.ui.t_2) this.second,
                        composer, flags);
                return cd.A_2.a;
            }
            case 4: {
                X.m_2 composer = (X.m_2) first;
                ((Integer) second).intValue();
                int flags = X.b_2.F(this.changed | 1);
                Z7.a_2.g(
                        (c2_2) this.first,
                        (androidx.compose.ui.t_2) this.second,
                        composer, flags);
                return cd.A_2.a;
            }
            // Modes 5 through 12 share one pattern: captured first, captured second, raw changed,
            // composer, then the unboxed second argument. They return the callee's result rather
            // than cd.A_2.a. With changed 6 the callee gets 6, not 7.
            case 5: {
                X.m_2 composer = (X.m_2) first;
                int id = ((Integer) second).intValue();
                // The second captured value must be an rd.d_2, the same interface this class
                // implements.
                return ConfigurableIntercomThemeKt.a(
                        (AppConfig) this.first,
                        (rd.d_2) this.second,
                        this.changed, composer, id);
            }
            case 6: {
                X.m_2 composer = (X.m_2) first;
                int id = ((Integer) second).intValue();
                return FooterNoticeKt.b(
                        (String) this.first,
                        (List) this.second,
                        this.changed, composer, id);
            }
            case 7: {
                X.m_2 composer = (X.m_2) first;
                int id = ((Integer) second).intValue();
                return NewConversationCardKt.b(
                        (OpenMessengerResponse.NewConversationData.HomeCard) this.first,
                        (rd.a_2) this.second,
                        this.changed, composer, id);
            }
            case 8: {
                X.m_2 composer = (X.m_2) first;
                int id = ((Integer) second).intValue();
                return SpacesCardKt.a(
                        (HomeCards.HomeSpacesData) this.first,
                        (Function1) this.second,
                        this.changed, composer, id);
            }
            case 9: {
                X.m_2 composer = (X.m_2) first;
                int id = ((Integer) second).intValue();
                return TicketLinksCardKt.a(
                        (HomeCards.HomeTicketLinksData) this.first,
                        (Function1) this.second,
                        this.changed, composer, id);
            }
            case 10: {
                X.m_2 composer = (X.m_2) first;
                int id = ((Integer) second).intValue();
                // The second captured value must be an Android Context, and this instance keeps a
                // reference to it in its field for as long as the instance lives.
                return ChatFullNotificationKt.e(
                        (Conversation) this.first,
                        (Context) this.second,
                        this.changed, composer, id);
            }
            case 11: {
                X.m_2 composer = (X.m_2) first;
                int id = ((Integer) second).intValue();
                // Only this mode puts an androidx.compose.ui.t_2 in first position, with an rd.e_2
                // second.
                return PostActivityV2Kt.a(
                        (androidx.compose.ui.t_2) this.first,
                        (rd.e_2) this.second,
                        this.changed, composer, id);
            }
            case 12: {
                X.m_2 composer = (X.m_2) first;
                int id = ((Integer) second).intValue();
                // The upload progress component gets a String and an rd.a_2 callback, in that
                // order.
                return FileUploadProgressComponentKt.b(
                        (String) this.first,
                        (rd.a_2) this.second,
                        this.changed, composer, id);
            }
            // Modes 13 to 20 return to the pattern of modes 0 to 4, with changed bit-set and
            // cd.A_2.a returned.
            case 13: {
                X.m_2 composer = (X.m_2) first;
                ((Integer) second).intValue();
                int flags = X.b_2.F(this.changed | 1);
                H6.e_2.e(
                        (h0.o_2) this.first,
                        (Collection) this.second,
                        composer, flags);
                return cd.A_2.a;
            }
            case 14: {
                X.m_2 composer = (X.m_2) first;
                ((Integer) second).intValue();
                int flags = X.b_2.F(this.changed | 1);
                // Ke.d_2 is reached from modes 3, 14 and 18, each through a different method: g, l
                // and i.
                Ke.d_2.l(
                        (g0.c_2) this.first,
                        (f0.c_2) this.second,
                        composer, flags);
                return cd.A_2.a;
            }
            case 15: {
                X.m_2 composer = (X.m_2) first;
                ((Integer) second).intValue();
                int flags = X.b_2.F(this.changed | 1);
                ka.n0_2.a(
                        (ka.C_2) this.first,
                        (rc.p_2) this.second,
                        composer, flags);
                return cd.A_2.a;
            }
            case 16: {
                X.m_2 composer = (X.m_2) first;
                ((Integer) second).intValue();
                int flags = X.b_2.F(this.changed | 1);
                Qe.h_2.h(
                        (G1_2) this.first,
                        (androidx.compose.ui.t_2) this.second,
                        composer, flags);
                return cd.A_2.a;
            }
            case 17: {
                X.m_2 composer = (X.m_2) first;
                ((Integer) second).intValue();
                int flags = X.b_2.F(this.changed | 1);
                // Modes 14, 17 and 19 all take an f0.c_2 as the second captured value.
                ua.f_2.b(
                        (ka.G_2) this.first,
                        (f0.c_2) this.second,
                        composer, flags);
                return cd.A_2.a;
            }
            case 18: {
                X.m_2 composer = (X.m_2) first;
                ((Integer) second).intValue();
                int flags = X.b_2.F(this.changed | 1);
                Ke.d_2.i(
                        (ra.b_2) this.first,
                        (Function1) this.second,
                        composer, flags);
                return cd.A_2.a;
            }
            case 19: {
                X.m_2 composer = (X.m_2) first;
                ((Integer) second).intValue();
                int flags = X.b_2.F(this.changed | 1);
                app.ui.settings.D_2.b(
                        (T0.l_2) this.first,
                        (f0.c_2) this.second,
                        composer, flags);
                return cd.A_2.a;
            }
            case 20: {
                X.m_2 composer = (X.m_2) first;
                ((Integer) second).intValue();
                int flags = X.b_2.F(this.changed | 1);
                zc.n_2.a(
                        (xa.a_2) this.first,
                        (androidx.compose.ui.t_2) this.second,
                        composer, flags);
                return cd.A_2.a;
            }
        }
        // Every other mode renders through the captured A0
        {
            // Every mode outside 0 to 20, negative ones included, reaches this block. The captured
            // first must be an A0. Its a method receives the captured second, the composer and
            // changed with its lowest bit set.
            X.m_2 composer = (X.m_2) first;
            ((Integer) second).intValue();
            int flags = X.b_2.F(this.changed | 1);
            ((A0) this.first).a(this.second, composer, flags);
            return cd.A_2.a;
        }
    }
}
