/*
 * Final s_2 subclass exposing one shared instance, NothingInstance, built with 11.
 */
package app.serial.kinds;

import S3.s_2;

public final class NothingKind extends s_2 {
    public static final NothingKind NothingInstance = new NothingKind(11);

    public NothingKind(int i) {
        super(i);
    }
}
