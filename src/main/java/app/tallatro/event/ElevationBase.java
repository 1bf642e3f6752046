package app.tallatro.event;

import style.BaseElevation;

/**
 * BaseElevation subtype; its shared instance passes 23 to the base constructor, and other values
 * can be built directly.
 */
public final class ElevationBase extends BaseElevation {
    public static final ElevationBase instance = new ElevationBase(23);

    public ElevationBase(int value) {
        super(value);
    }
}
