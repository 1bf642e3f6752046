/*
 * Gathers 38 PaymentOption instances from the Ha package into one set built by Qe.h_2.e0. It also
 * keeps a second value that V_2.A makes from a B.c_2 built with 13.
 */
package app.payment.intent;

import Ha.B_2;
import Ha.C_2;
import Ha.D_2;
import Ha.E_2;
import Ha.F_2;
import Ha.G_2;
import Ha.H_2;
import Ha.I_2;
import Ha.J_2;
import Ha.K_2;
import Ha.L_2;
import Ha.M_2;
import Ha.N_2;
import Ha.O_2;
import Ha.P_2;
import Ha.Q_2;

import java.util.Set;

import s5.V_2;

public abstract class PaymentOptionRegistry {

    /**
     * Each option must appear in this array to be part of ALL_OPTIONS, and the array order is the
     * order handed to e0.
     */
    public static final Set<PaymentOption> ALL_OPTIONS = Qe.h_2.e0(new PaymentOption[]{Ha.a_2.a, Ha.c_2.a, Ha.d_2.a, Ha.e_2.a, Ha.f_2.a, Ha.g_2.a, Ha.h_2.a, Ha.i_2.a, Ha.j_2.a, Ha.k.a, Ha.m_2.a, Ha.n_2.a, Ha.o_2.a, Ha.q.a, Ha.s_2.a, Ha.t_2.a, Ha.u_2.a, Ha.v_2.a, Ha.w_2.a, Ha.x_2.a, Ha.y_2.a, Ha.z_2.a, B_2.a, C_2.a, D_2.a, E_2.a, F_2.a, G_2.a, H_2.a, I_2.a, J_2.a, K_2.a, L_2.a, M_2.a, N_2.a, O_2.a, P_2.a, Q_2.a});

    public static final cd.p_2 optionsLazy = V_2.A(new B.c_2(13));
}
