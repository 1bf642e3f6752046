/*
 * Immutable card-form state holding the selected brand, whether the brand dropdown shows, the
 * available networks and the expiry-date state. equals compares all four fields, hashCode folds
 * them together with multiplier 31, and toString prints them in declaration order.
 */
package app.payment;

import java.util.List;

public final class CardDetailsState {
    public final CardBrand selectedCardBrand;
    public final boolean shouldShowCardBrandDropdown;
    /**
     * Declared Object although the constructor takes a List, so equality and hashing use the
     * list's own equals and hashCode.
     */
    public final Object availableNetworks;
    public final ExpiryDateState expiryDateState;

    public CardDetailsState(CardBrand selectedCardBrand, boolean shouldShowCardBrandDropdown, List availableNetworks, ExpiryDateState expiryDateState) {
        this.selectedCardBrand = selectedCardBrand;
        this.shouldShowCardBrandDropdown = shouldShowCardBrandDropdown;
        this.availableNetworks = availableNetworks;
        this.expiryDateState = expiryDateState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardDetailsState)) {
            return false;
        }
        CardDetailsState cardDetailsState = (CardDetailsState) obj;
        // All four fields are dereferenced without checks, so equals and hashCode need every one
        // of them non-null.
        if (!this.selectedCardBrand.equals(cardDetailsState.selectedCardBrand)) {
            return false;
        }
        if (this.shouldShowCardBrandDropdown != cardDetailsState.shouldShowCardBrandDropdown) {
            return false;
        }
        if (!this.availableNetworks.equals(cardDetailsState.availableNetworks)) {
            return false;
        }
        return this.expiryDateState.equals(cardDetailsState.expiryDateState);
    }

    public final int hashCode() {
        // combineHash receives the brand hash already multiplied by 31, the multiplier 31 and the
        // dropdown flag. The networks hash is added to that result, the sum is multiplied by 31,
        // and the expiry hash is added last.
        return this.expiryDateState.hashCode() + ((this.availableNetworks.hashCode() + runtime.ResultKtThrow.combineHash(this.selectedCardBrand.hashCode() * 31, 31, this.shouldShowCardBrandDropdown)) * 31);
    }

    public final String toString() {
        return "CardDetailsState(selectedCardBrand=" + this.selectedCardBrand + ", shouldShowCardBrandDropdown=" + this.shouldShowCardBrandDropdown + ", availableNetworks=" + this.availableNetworks + ", expiryDateState=" + this.expiryDateState + ")";
    }
}
