/*
 * Holds one shared spacing constant, a gap of 12 stored as a float.
 */
package app.payment;

public abstract class CompactTokens {

    public static final float gap = 12;
}
