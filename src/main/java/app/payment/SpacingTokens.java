/*
 * Two float padding constants, 12 for small and 16 for large.
 */
package app.payment;

public abstract class SpacingTokens {
    public static final float smallPadding = 12;
    public static final float largePadding = 16;
}
