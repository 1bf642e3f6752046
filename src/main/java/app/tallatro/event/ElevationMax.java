package app.tallatro.event;

import style.BaseElevation;

/**
 * BaseElevation subtype whose shared instance passes 23 to the base constructor; other values can
 * be built directly.
 */
public final class ElevationMax extends BaseElevation {
    public static final ElevationMax instance = new ElevationMax(23);

    public ElevationMax(int value) {
        super(value);
    }
}
