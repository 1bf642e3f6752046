/*
 * Final ValueKind subclass holding nine shared constants: one for each primitive type name, plus
 * UnitValueKind.
 */
package app.serial.kinds;

public final class PrimitiveValueKind extends ValueKind {
    /**
     * Every constant below passes the same 11 to the superclass, so nothing in this class tells
     * them apart except object identity; a new kind needs its own new instance.
     */
    public static final PrimitiveValueKind IntKind = new PrimitiveValueKind(11);
    public static final PrimitiveValueKind LongKind = new PrimitiveValueKind(11);
    public static final PrimitiveValueKind ShortKind = new PrimitiveValueKind(11);
    public static final PrimitiveValueKind ByteKind = new PrimitiveValueKind(11);
    public static final PrimitiveValueKind FloatKind = new PrimitiveValueKind(11);
    public static final PrimitiveValueKind DoubleKind = new PrimitiveValueKind(11);
    public static final PrimitiveValueKind CharKind = new PrimitiveValueKind(11);
    public static final PrimitiveValueKind BooleanKind = new PrimitiveValueKind(11);
    public static final PrimitiveValueKind UnitValueKind = new PrimitiveValueKind(11);

    public PrimitiveValueKind(int i) {
        super(i);
    }
}
