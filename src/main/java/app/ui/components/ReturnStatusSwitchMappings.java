/*
 * Fills two int arrays once, when the class is first loaded, mapping enum ordinals to small case
 * numbers starting at 1. A slot left at 0 marks a constant with no assigned case.
 */
package app.ui.components;

import app.orders.OrderStatus;

/* Switch tables for return statuses and return timeline line styles. */
public abstract class ReturnStatusSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized to all OrderStatus constants; only ReturnsInitiated and Refunded receive 1 and 2,
        // and every other status stays 0.
        int[] statusMapping = new int[OrderStatus.values().length];
        // Each store sits in its own try block so that a constant missing at runtime raises
        // NoSuchFieldError, which is caught, leaving only that slot at 0 while the others are
        // still filled.
        try {
            statusMapping[OrderStatus.ReturnsInitiated.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[OrderStatus.Refunded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = statusMapping;
        // Indices are the ordinals of the ReturnTimelineLine constants.
        int[] lineMapping = new int[ReturnTimelineLine.values().length];
        try {
            ReturnTimelineLine line = ReturnTimelineLine.BothLines;
            lineMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ReturnTimelineLine line = ReturnTimelineLine.BothLines;
            lineMapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ReturnTimelineLine line = ReturnTimelineLine.BothLines;
            lineMapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ReturnTimelineLine line = ReturnTimelineLine.BothLines;
            // Slot 1 receives case 4 after slots 2 and 3 are filled, so an ordinal of 1 resolves
            // to 4; case numbers follow block order, not ordinal order.
            lineMapping[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ReturnTimelineLine line = ReturnTimelineLine.BothLines;
            lineMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ReturnTimelineLine line = ReturnTimelineLine.BothLines;
            lineMapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = lineMapping;
    }
}
