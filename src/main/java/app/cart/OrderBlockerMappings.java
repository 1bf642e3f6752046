/*
 * Builds, once at class load, two int lookup tables sized to the DialogButton and OrderBlocker
 * constants, which switches over those enums read to find their branch number. Each assignment
 * sits in its own try, so a constant missing at run time raises NoSuchFieldError only for that
 * entry and the rest are still filled. Slots never assigned stay zero.
 */
package app.cart;

import app.flow4.DialogButton;
import com.velrevex.tallatro.model.store.OrderBlocker;

// Ordinal-to-branch tables for the when expressions over DialogButton and OrderBlocker.
public abstract class OrderBlockerMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] buttonMapping = new int[DialogButton.values().length];
        try {
            DialogButton button = DialogButton.DISMISS;
            buttonMapping[6] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DialogButton button = DialogButton.DISMISS;
            buttonMapping[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DialogButton button = DialogButton.DISMISS;
            buttonMapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = buttonMapping;
        // Example: OrderBlocker.None maps to 1 and PatientMaxSupply to 6; a constant not listed
        // here, or one whose entry failed, reads 0 and matches no branch.
        int[] blockerMapping = new int[OrderBlocker.values().length];
        try {
            blockerMapping[OrderBlocker.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            blockerMapping[OrderBlocker.EcpIsOffBoarded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            blockerMapping[OrderBlocker.EcpHardHoldOrPending.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            blockerMapping[OrderBlocker.EcpCancelledOrNotFromCurrentEcp.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            blockerMapping[OrderBlocker.EcpOrderingDisabled.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            blockerMapping[OrderBlocker.PatientMaxSupply.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = blockerMapping;
    }
}
