/*
 * A value type for a primary button's corner radius, border stroke width and height. equals
 * compares the three fields pairwise through Dimensions.equal, hashCode combines them starting
 * from the radius, and toString formats each through Dimensions.describe, so all three methods
 * depend on the same three fields.
 */
package app.payment;

import app.compose.ResultKtThrow;
import app.unit.Dimensions;

public final class PrimaryButtonShape {
    public final float borderStrokeWidth;
    public final float cornerRadius;
    public final float height;

    /**
     * The middle parameter is named width but is stored as borderStrokeWidth; callers must pass
     * radius, stroke width and height in that order.
     */
    public PrimaryButtonShape(float cornerRadius, float width, float height) {
        super();
        this.cornerRadius = cornerRadius;
        this.borderStrokeWidth = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise a non-PrimaryButtonShape or any
        // mismatching field returns false, checked in radius, stroke, height order.
        if (this != obj) {
            if (!(obj instanceof PrimaryButtonShape)) {
                return false;
            }

            PrimaryButtonShape other = (PrimaryButtonShape) obj;

            if (!Dimensions.equal(this.cornerRadius, other.cornerRadius)) {
                return false;
            }

            if (!Dimensions.equal(this.borderStrokeWidth, other.borderStrokeWidth)) {
                return false;
            }

            if (!Dimensions.equal(this.height, other.height)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The radius hash is multiplied by 31 and passed with the stroke width and 31 to
        // hashWithFloat; the height's Float.hashCode is then added to that result.
        int hashCode = Float.hashCode(this.cornerRadius);
        hashCode = ResultKtThrow.hashWithFloat(hashCode * 31, this.borderStrokeWidth, 31);
        return Float.hashCode(this.height) + hashCode;
    }

    @Override
    public final String toString() {
        // Each dimension goes through Dimensions.describe, so the output shows the formatted
        // dimensions rather than the raw float values.
        String cornerRadius = Dimensions.describe(this.cornerRadius);
        String borderStrokeWidth = Dimensions.describe(this.borderStrokeWidth);
        String height = Dimensions.describe(this.height);

        StringBuilder builder = new StringBuilder();

        builder.append("PrimaryButtonShape(cornerRadius=");
        builder.append(cornerRadius);
        builder.append(", borderStrokeWidth=");
        builder.append(borderStrokeWidth);
        builder.append(", height=");
        builder.append(height);
        builder.append(")");

        return builder.toString();
    }
}
