package app.tallatro.event;

import style.BaseElevation;

/**
 * BaseElevation subtype whose shared instance passes 23 to the base constructor; other values can
 * be built directly.
 */
public final class ElevationLow extends BaseElevation {
    public static final ElevationLow instance = new ElevationLow(23);

    public ElevationLow(int value) {
        super(value);
    }
}
