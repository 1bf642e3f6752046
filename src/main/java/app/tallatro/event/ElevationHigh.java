package app.tallatro.event;

import style.BaseElevation;

/**
 * BaseElevation subtype; its shared instance passes 23 to the base constructor, and other values
 * can be built directly.
 */
public final class ElevationHigh extends BaseElevation {
    public static final ElevationHigh instance = new ElevationHigh(23);

    public ElevationHigh(int value) {
        super(value);
    }
}
