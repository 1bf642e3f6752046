/*
 * Account event carrying the index of a clicked product; it is compared, hashed and printed by
 * that int alone.
 */
package app.tallatro.state;

import app.state.AccountEvent;

import androidx.fragment.app.ToStringOutline;

public final class ProductClicked implements AccountEvent {
    public final int index;

    public ProductClicked(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductClicked)) {
            return false;
        }
        ProductClicked other = (ProductClicked) obj;
        return index == other.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(index);
    }

    @Override
    public final String toString() {
        // Builds text such as ProductClicked(index=3) by appending the int and a closing ')' char.
        return ToStringOutline.append(new StringBuilder("ProductClicked(index="), index, ')');
    }
}
