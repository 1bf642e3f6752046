/*
 * Builds, once at class load, two ordinal-to-case tables. One covers the four order statuses from
 * Ordered to Delivered and the other covers the six timeline line slots. Any ordinal not assigned
 * below stays 0, which matches none of the numbered cases.
 */
package app.ui.components;

import app.orders.OrderStatus;

/* Switch tables for order statuses and order timeline line styles. */
public abstract class StatusSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized to all OrderStatus constants, so ReturnsInitiated and Refunded keep 0 in this
        // table.
        int[] statusMapping = new int[OrderStatus.values().length];
        try {
            // Ordered maps to 1, Shipped to 2, OutForDelivery to 3 and Delivered to 4; a
            // NoSuchFieldError from a constant missing at runtime is caught and leaves that slot
            // at 0 without stopping the later stores.
            statusMapping[OrderStatus.Ordered.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[OrderStatus.Shipped.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[OrderStatus.OutForDelivery.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[OrderStatus.Delivered.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = statusMapping;
        // Indices are the ordinals of the OrderTimelineLine constants.
        int[] lineMapping = new int[OrderTimelineLine.values().length];
        try {
            OrderTimelineLine line = OrderTimelineLine.BothLines;
            lineMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OrderTimelineLine line = OrderTimelineLine.BothLines;
            lineMapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OrderTimelineLine line = OrderTimelineLine.BothLines;
            lineMapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            OrderTimelineLine line = OrderTimelineLine.BothLines;
            // Slot 1 receives case 4 even though it is set after slots 2 and 3, so an ordinal of 1
            // resolves to 4.
            lineMapping[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            OrderTimelineLine line = OrderTimelineLine.BothLines;
            lineMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            OrderTimelineLine line = OrderTimelineLine.BothLines;
            lineMapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = lineMapping;
    }
}
