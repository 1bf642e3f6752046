/*
 * Keeps a card-number field formatted and validated as the user types. beforeTextChanged snapshots
 * the current input and the edit range. onTextChanged formats the new text and works out where the
 * cursor should land. afterTextChanged writes that text and cursor back and updates H, the error
 * display and the completion callback. For one edit the three callbacks must run in that order,
 * because each reads fields the previous one set, and afterTextChanged clears the pending text and
 * cursor.
 */
package app.checkout;

import android.text.Editable;
import android.text.InputFilter;

import api.ApiDispatcher;

import cardnumber.CardNumberInput;
import cardnumber.SpacePositions;

import app.payment.AddressKind;

import checks.CollectionChecks;

import collections.CollectionUtils;

import com.stripe.android.networking.PaymentAnalyticsEvent;
import com.stripe.android.view.CardNumberEditText;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import ranges.BaseLayout;

import reporting.PaymentAnalyticsRequests;

import requests.AnalyticsRequest;

import text.StringUtils;

public final class CardNumberTextWatcher extends SimpleTextWatcher {

    public final CardNumberEditText cardNumberEditText;

    /**
     * Cursor index computed by onTextChanged, capped at the formatted length; null when no edit is
     * pending.
     */
    public Integer cursorPosition;
    /**
     * Holds the fourth beforeTextChanged argument, which is the number of characters the edit
     * inserts, not an end position.
     */
    public int endIndex;

    public CardNumberInput lastCardNumberInputState;

    /**
     * Formatted text waiting to be written back; null outside an edit.
     */
    public String postFormattingDisplayText;
    /**
     * True when onTextChanged treats the edit as a paste of a whole number.
     */
    public boolean selectedCardImplicitly;
    public int startIndex;

    public CardNumberTextWatcher(CardNumberEditText cardNumberEditText) {
        this.cardNumberEditText = cardNumberEditText;
        this.lastCardNumberInputState = CardNumberEditText.e(cardNumberEditText);
    }

    @Override // checkout.SimpleTextWatcher
    public final void afterTextChanged(Editable s) {
        // Formatted text is written back when the input grew or h is false. A shrinking edit with
        // h set keeps the text as the user left it.
        if (CardNumberEditText.e(this.cardNumberEditText).length > this.lastCardNumberInputState.length || !this.cardNumberEditText.h) {
            String postFormattingDisplayText = this.postFormattingDisplayText;
            if (postFormattingDisplayText != null) {
                this.cardNumberEditText.setTextSilent$payments_core_release(postFormattingDisplayText);
                Integer cursorPosition = this.cursorPosition;
                if (cursorPosition != null) {
                    int position = cursorPosition.intValue();
                    CardNumberEditText cardNumberEditText = this.cardNumberEditText;
                    // coerceIn keeps the selection inside the text. For example, a cursor of 20 on
                    // a 19-character field selects at 19.
                    cardNumberEditText.setSelection(BaseLayout.coerceIn(position, 0, cardNumberEditText.getFieldText$payments_core_release().length()));
                }
            }
        }
        // Cleared after every edit so stale text is never applied to the next one.
        this.postFormattingDisplayText = null;
        this.cursorPosition = null;
        // Once the input reaches the PAN length, H and the error display follow
        // getValidatedCardNumber.
        if (CardNumberEditText.e(this.cardNumberEditText).length == this.cardNumberEditText.getPanLength$payments_core_release()) {
            // The previous H is kept so the completion callback fires only on a change from not
            // valid to complete or validated.
            boolean wasValid = this.cardNumberEditText.H;
            this.cardNumberEditText.H = this.cardNumberEditText.getValidatedCardNumber$payments_core_release() != null;
            this.cardNumberEditText.setShouldShowError(!(this.cardNumberEditText.getValidatedCardNumber$payments_core_release() != null));
            // A full-length, valid-length input while the account range service's a() is still
            // null reports CardMetadataLoadedTooSlow through x.
            if (this.cardNumberEditText.getAccountRangeService().a() == null && CardNumberEditText.e(this.cardNumberEditText).isValidLength) {
                CardNumberEditText cardNumberEditText2 = this.cardNumberEditText;
                AnalyticsRequest event = PaymentAnalyticsRequests.createRequest(cardNumberEditText2.y, PaymentAnalyticsEvent.CardMetadataLoadedTooSlow, null, null, null, null, 62);
                cardNumberEditText2.x.a(event);
            }
            if (!wasValid && (CardNumberEditText.e(this.cardNumberEditText).isComplete || (this.cardNumberEditText.getValidatedCardNumber$payments_core_release() != null && this.cardNumberEditText.getAccountRangeService().a() != null))) {
                this.cardNumberEditText.getCompletionCallback$payments_core_release().invoke();
            }
        } else {
            CardNumberInput input = CardNumberEditText.e(this.cardNumberEditText);
            int panLength = this.cardNumberEditText.getPanLength$payments_core_release();
            String normalized = input.normalized;
            // For input that is not full length, a normalized value that is blank or equal to the
            // PAN length shows no error.
            if (normalized.length() == panLength || StringUtils.isBlank(normalized)) {
                CardNumberEditText cardNumberEditText3 = this.cardNumberEditText;
                cardNumberEditText3.H = cardNumberEditText3.getValidatedCardNumber$payments_core_release() != null;
                this.cardNumberEditText.setShouldShowError(false);
            } else {
                String normalized2 = CardNumberEditText.e(this.cardNumberEditText).normalized;
                if (StringUtils.isBlank(normalized2)) {
                    CardNumberEditText cardNumberEditText4 = this.cardNumberEditText;
                    cardNumberEditText4.H = cardNumberEditText4.getValidatedCardNumber$payments_core_release() != null;
                    this.cardNumberEditText.setShouldShowError(true);
                } else {
                    // A non-blank partial number shows an error only when its first possible brand
                    // is Unknown, so a prefix that matches a known brand stays error-free while
                    // typing.
                    if (CollectionUtils.first(ApiDispatcher.possibleBrands(normalized2)) == AddressKind.Unknown) {
                        CardNumberEditText cardNumberEditText5 = this.cardNumberEditText;
                        cardNumberEditText5.H = cardNumberEditText5.getValidatedCardNumber$payments_core_release() != null;
                        this.cardNumberEditText.setShouldShowError(true);
                    } else {
                        CardNumberEditText cardNumberEditText6 = this.cardNumberEditText;
                        cardNumberEditText6.H = cardNumberEditText6.getValidatedCardNumber$payments_core_release() != null;
                        this.cardNumberEditText.setShouldShowError(false);
                    }
                }
            }
        }
    }

    @Override // checkout.SimpleTextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int end) {
        // Reset for each edit; onTextChanged sets it again.
        this.selectedCardImplicitly = false;
        this.lastCardNumberInputState = CardNumberEditText.e(this.cardNumberEditText);
        this.startIndex = start;
        this.endIndex = end;
    }

    @Override // checkout.SimpleTextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int removedAfterSpace = 0;
        String text;
        // A null sequence is treated as empty text.
        CardNumberInput input = new CardNumberInput((text = charSequence != null ? charSequence.toString() : null) == null ? "" : text);
        CardNumberEditText cardNumberEditText = this.cardNumberEditText;
        // The account range service receives every new input before formatting.
        cardNumberEditText.getAccountRangeService().b(input);
        boolean pasted;
        // A paste is an insertion at index 0 that leaves at least 14 normalized characters. For
        // example, pasting 16 digits into an empty field gives start 0, before 0 and count 16.
        if (count > before && start == 0 && input.normalized.length() >= 14) {
            pasted = true;
        } else {
            pasted = false;
        }
        this.selectedCardImplicitly = pasted;
        int panLength = input.length;
        if (pasted) {
            int maxLength = input.format(panLength).length();
            // For a paste, the length filter is tightened to the formatted length at the input's
            // own length, so the field cannot grow past it.
            cardNumberEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        if (!this.selectedCardImplicitly) {
            // Typed edits format against the field's PAN length instead of the input's.
            panLength = cardNumberEditText.getPanLength$payments_core_release();
        }
        String formatted = input.format(panLength);
        int length = formatted.length();
        int startIndex = this.startIndex;
        int endIndex = this.endIndex;
        // Space positions for this PAN length, or the defaults when no entry exists.
        Set set = (Set) ((Map) SpacePositions.byPanLength).get(panLength);
        Iterable spacePositions = (Iterable) (set == null ? SpacePositions.defaultPositions : set);
        boolean isCollection = spacePositions instanceof Collection;
        // number of space positions inside the edited range
        int spacesInRange;
        if (isCollection && ((Collection) spacePositions).isEmpty()) {
            spacesInRange = 0;
        } else {
            spacesInRange = 0;
            for (Number number : (Iterable<Number>) spacePositions) {
                int position = number.intValue();
                // Counts space positions in the closed range from startIndex to startIndex plus
                // the inserted count. The increment runs only for positions in range, and a wrap
                // to negative throws.
                if (startIndex <= position && startIndex + endIndex >= position && ++spacesInRange < 0) {
                    CollectionChecks.throwCountOverflow();
                    throw null;
                }
            }
        }
        // an edit with no inserted text right after a space position moves the cursor back one
        search: {
            if (!isCollection || !((Collection) spacePositions).isEmpty()) {
                Iterator iterator = spacePositions.iterator();
                int position;
                do {
                    if (!iterator.hasNext()) {
                        break search;
                    }
                    position = ((Number) iterator.next()).intValue();
                } while (endIndex != 0 || startIndex != position + 1);
                removedAfterSpace = 1;
            }
        }
        // With a space position at 4, inserting one character at start 4 counts that space, so
        // cursor = 4 + 1 + 1 = 6. Deleting at start 5 with nothing inserted matches 4 + 1, so the
        // cursor moves back from 5 to 4.
        int cursor = startIndex + endIndex + spacesInRange;
        if (removedAfterSpace != 0 && cursor > 0) {
            cursor--;
        }
        // The cursor never passes the formatted text's length.
        this.cursorPosition = cursor <= length ? cursor : length;
        this.postFormattingDisplayText = formatted;
    }
}
