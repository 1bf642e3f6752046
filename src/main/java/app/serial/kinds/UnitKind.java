/*
 * Final s_2 subclass exposing one shared instance, UnitInstance, built with 11.
 */
package app.serial.kinds;

import S3.s_2;

public final class UnitKind extends s_2 {
    public static final UnitKind UnitInstance = new UnitKind(11);

    public UnitKind(int i) {
        super(i);
    }
}
