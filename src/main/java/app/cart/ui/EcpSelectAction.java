/*
 * Runs one of two click behaviours, chosen by the constructor used. With an EcpPractice payload it
 * forwards that practice's ECP ID to one of two Function1 callbacks, picked by isPrimary. With a
 * Block it hands all four captured values to BlockViewKt.d. The payload and secondary fields are
 * typed Object, so invoke casts them back to the types its mode's constructor stored.
 */
package app.cart.ui;

import com.velrevex.tallatro.model.network.model.EcpPractice;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.survey.block.BlockViewKt;

import kotlin.jvm.functions.Function1;

/**
 * Click action that either passes an ECP practice ID to one of two callbacks
 * (mode 0) or renders an Intercom block view (mode 1).
 */
public final class EcpSelectAction implements rd.a_2 {

    public final int mode;
    public final boolean isPrimary;
    public final Function1 onSelect;
    public final Object payload;
    public final Object secondary;

    public EcpSelectAction(
            boolean isPrimary,
            Function1 onSelect,
            Block secondary,
            rd.a_2 payload) {
        this.mode = 1;
        this.isPrimary = isPrimary;
        this.onSelect = onSelect;
        this.secondary = secondary;
        this.payload = payload;
    }

    public EcpSelectAction(
            boolean isPrimary,
            Function1 onSelect,
            EcpPractice payload,
            Function1 secondary) {
        // In this mode secondary must be a Function1, because invoke casts it to one whenever
        // isPrimary is false.
        this.mode = 0;
        this.isPrimary = isPrimary;
        this.onSelect = onSelect;
        this.payload = payload;
        this.secondary = secondary;
    }

    @Override
    public Object invoke() {
        if (mode == 0) {
            boolean primary = isPrimary;
            EcpPractice practice = (EcpPractice) payload;
            if (primary) {
                String ecpId = practice.getEcpId();
                onSelect.invoke(ecpId);
            } else {
                String ecpId = practice.getEcpId();
                ((Function1) secondary).invoke(ecpId);
            }
        } else {
            Block block = (Block) secondary;
            // Only this path returns the callee's result; mode 0 falls through to cd.A_2.a.
            return BlockViewKt.d(isPrimary, onSelect, block, (rd.a_2) payload);
        }
        return cd.A_2.a;
    }
}
