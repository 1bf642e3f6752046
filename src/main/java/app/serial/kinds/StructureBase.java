/*
 * Abstract s_2 subclass that only forwards its int argument to s_2's constructor.
 */
package app.serial.kinds;

import S3.s_2;

public abstract class StructureBase extends s_2 {
    public StructureBase(int i) {
        super(i);
    }
}
