/*
 * Value type with no fields whose instances all compare equal. hashCode combines three string
 * resource ids, so it never varies, and toString prints fixed numbers.
 */
package app.tallatro.state;

import com.velrevex.tallatro.R;

import app.util.IntHashHelper;

public final class ShipmentOption {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShipmentOption)) {
            return false;
        }
        ((ShipmentOption) obj).getClass();
        return true;
    }

    public final int hashCode() {
        // Passes two resource ids through combineHash, then adds the hash of a third; the result
        // depends only on those ids.
        int hash = IntHashHelper.combineHash(R.string.fedex_easy_returns_desc, Integer.hashCode(R.string.fedex_easy_returns) * 31, 31);
        return Integer.hashCode(R.string.fedex) + hash;
    }

    public final String toString() {
        return "ShipmentOption(title=2131952060, description=2131952061, provider=2131952059)";
    }
}
