/*
 * Holds two padding constants, 12 horizontal and 8 vertical.
 */
package app.flow2;

public abstract class PollingDimens {
   public static final float horizontalPadding = 12;
   public static final float verticalPadding = 8;
}
