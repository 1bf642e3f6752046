/*
 * Final PrimitiveKind subclass with two shared instances, Default and Alternate; both pass 11 to
 * the superclass yet are distinct objects.
 */
package app.serial.kinds;

public final class NumericPrimitive extends PrimitiveKind {
    public static final NumericPrimitive Default = new NumericPrimitive(11);
    public static final NumericPrimitive Alternate = new NumericPrimitive(11);

    public NumericPrimitive(int i) {
        super(i);
    }
}
