package app.tallatro.event;

import style.BaseElevation;

/**
 * BaseElevation subtype whose shared instance passes 23 to the base constructor; other values can
 * be built directly.
 */
public final class ElevationMid extends BaseElevation {
    public static final ElevationMid instance = new ElevationMid(23);

    public ElevationMid(int value) {
        super(value);
    }
}
