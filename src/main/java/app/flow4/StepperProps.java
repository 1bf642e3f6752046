/*
 * Holds a stepper's bounds, step sizes, scale and default value as an immutable value. equals,
 * hashCode and toString all cover the same six fields.
 */
package app.flow4;

import hashing.IntHashHelper;

public final class StepperProps {
    public final double defaultValue;
    public final double incrementBy;
    public final double incrementLongPressBy;
    public final double min;
    public final double max;
    public final int scale;

    public StepperProps(double d, double d2, double d3, double d4, int i, double d5) {
        this.min = d;
        this.max = d2;
        this.incrementBy = d3;
        this.incrementLongPressBy = d4;
        this.scale = i;
        this.defaultValue = d5;
    }

    // Long-press increment defaults to 1.0 and the default value to 0.0.
    public StepperProps(double d, double d2, double d3, int i) {
        // scale is 2 when bit 16 of i is set and 0 otherwise: i = 16 or 17 gives 2, and i = 15
        // gives 0. No other bit of i is used.
        this(d, d2, d3, 1.0d, (i & 16) != 0 ? 2 : 0, 0.0d);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepperProps)) {
            return false;
        }
        StepperProps stepperProps = (StepperProps) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        return Double.compare(this.min, stepperProps.min) == 0 && Double.compare(this.max, stepperProps.max) == 0 && Double.compare(this.incrementBy, stepperProps.incrementBy) == 0 && Double.compare(this.incrementLongPressBy, stepperProps.incrementLongPressBy) == 0 && this.scale == stepperProps.scale && Double.compare(this.defaultValue, stepperProps.defaultValue) == 0;
    }

    @Override
    public final int hashCode() {
        // Double.hashCode follows those same rules, so equal instances hash alike. min through
        // incrementLongPressBy are folded with multiplier 31 and combined with scale in
        // IntHashHelper.hash, and defaultValue is added last. Int overflow simply wraps.
        return Double.hashCode(this.defaultValue) + IntHashHelper.hash(this.scale, (Double.hashCode(this.incrementLongPressBy) + ((Double.hashCode(this.incrementBy) + ((Double.hashCode(this.max) + (Double.hashCode(this.min) * 31)) * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // The label printed is TallatroStepperProps, not the class name.
        return "TallatroStepperProps(min=" + this.min + ", max=" + this.max + ", incrementBy=" + this.incrementBy + ", incrementLongPressBy=" + this.incrementLongPressBy + ", scale=" + this.scale + ", defaultValue=" + this.defaultValue + ")";
    }
}
