/*
 * Final StructureBase subclass with four shared constants for string, bool, enum and external
 * structures.
 */
package app.serial.kinds;

public final class StructureKind extends StructureBase {
    /**
     * All four pass the same 11, so they differ only by object identity.
     */
    public static final StructureKind StringKind = new StructureKind(11);
    public static final StructureKind BoolKind = new StructureKind(11);
    public static final StructureKind EnumKind = new StructureKind(11);
    public static final StructureKind ExternalKind = new StructureKind(11);

    public StructureKind(int i) {
        super(i);
    }
}
